/*
 * Harvests melons that grow beside a piston. When a block grows, a task five ticks later checks
 * that it is a melon, and checkMelon passes each of its four horizontal piston neighbours to
 * checkPiston. checkPiston accepts a piston only if it has glowstone on a side across its facing
 * axis and a melon in front. It then drops that melon's items one block beyond it and sets the
 * melon to air.
 */
package net.telletec.melonfarm;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class MelonEvent implements Listener {
	/**
	 * Stops at the first piston that harvests, so each call removes at most one melon.
	 */
	private void checkMelon(Block block) {
		// Check melon
		if(!block.getType().equals(Material.MELON_BLOCK)) {
			return;
		}
		
		// Check around for pistons
		Location loc = block.getLocation();
		// Location.add changes the location it is called on, so clone keeps loc at the melon for
		// every neighbour check.
		Location checkloc = loc.clone().add(new Vector(0, 0, 1));

		// z+1 piston
		if(checkloc.getBlock().getType().equals(Material.PISTON_BASE)) {
			if(checkPiston(checkloc.getBlock())) {
				return;
			}
		}

		// z-1 piston
		checkloc = loc.clone().add(new Vector(0, 0, -1));
		if(checkloc.getBlock().getType().equals(Material.PISTON_BASE)) {
			if(checkPiston(checkloc.getBlock())) {
				return;
			}
		}

		// x+1 piston
		checkloc = loc.clone().add(new Vector(1, 0, 0));
		if(checkloc.getBlock().getType().equals(Material.PISTON_BASE)) {
			if(checkPiston(checkloc.getBlock())) {
				return;
			}
		}

		// x-1 piston
		checkloc = loc.clone().add(new Vector(-1, 0, 0));
		if(checkloc.getBlock().getType().equals(Material.PISTON_BASE)) {
			if(checkPiston(checkloc.getBlock())) {
				return;
			}
		}
	}

	// Check the piston's sides for glowstone, the block in front for melon
	private boolean checkPiston(Block block) {
		Location loc = block.getLocation();
		Location nloc = block.getLocation();
		byte dir = block.getData();

		// For data 2 or 3 the piston points along z, so glowstone must be at x+1 or x-1, and one
		// side is enough.
		if (dir == 2 || dir == 3) {
			if (!loc.clone().add(new Vector(1, 0, 0)).getBlock().getType().equals(Material.GLOWSTONE) && !loc.clone().add(new Vector(-1, 0, 0)).getBlock().getType().equals(Material.GLOWSTONE))
				return false;
		} else if (dir == 4 || dir == 5) {
			if (!loc.clone().add(new Vector(0, 0, -1)).getBlock().getType().equals(Material.GLOWSTONE) && !loc.clone().add(new Vector(0, 0, 1)).getBlock().getType().equals(Material.GLOWSTONE))
				return false;
		} else
			return false;

		Block melon;
		switch (dir) {
		case 0x2:
			// loc is moved in place here, which works only because the glowstone checks above used
			// clones.
			melon = loc.add(new Vector(0, 0, -1)).getBlock();
			// For data 2, a piston at z=10 faces a melon at z=9 and drops land at z=8.
			nloc = nloc.add(new Vector(0, 0, -2));
			break;
		case 0x3:
			melon = loc.add(new Vector(0, 0, 1)).getBlock();
			nloc = nloc.add(new Vector(0, 0, 2));
			break;
		case 0x4:
			melon = loc.add(new Vector(-1, 0, 0)).getBlock();
			nloc = nloc.add(new Vector(-2, 0, 0));
			break;
		case 0x5:
			melon = loc.add(new Vector(1, 0, 0)).getBlock();
			nloc = nloc.add(new Vector(2, 0, 0));
			break;
		default:
			return false;
		}

		// Correct melon?
		if(!melon.getType().equals(Material.MELON_BLOCK)) {
			return false;
		}

		// Drop items
		for (ItemStack stack : melon.getDrops()) {
			nloc.getWorld().dropItemNaturally(nloc, stack);
		}

		// Clear melon block
		melon.setType(Material.AIR);
		
		return true;
	}
	
	/**
	 * The grow event fires before the new block is set, so its type is read again five ticks later
	 * on the server thread.
	 */
	@EventHandler
	public void melonGrow(BlockGrowEvent event) {
		// Delayed task
		Bukkit.getScheduler().scheduleSyncDelayedTask(MelonFarm.instance, () -> {
			// Melon?
			if(!event.getBlock().getType().equals(Material.MELON_BLOCK)) {
				return;
			}
			
			// Check around melon for piston
			checkMelon(event.getBlock());
		}, 5L);
	}
}
