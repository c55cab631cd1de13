// Stand-in for a Bukkit world: blocks by position.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
	private final Map<String, Block> blocks = new HashMap<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(new Location(this, x, y, z)));
	}

	/**
	 * Adds the item to a block's list; Bukkit spawns an item entity.
	 */
	public void dropItemNaturally(Location location, ItemStack item) {
		location.getBlock().items.add(item);
	}
}
