// Stand-in for a Bukkit block: type, data and the items dropped into it.
package org.bukkit.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Block {
	public final List<ItemStack> items = new ArrayList<>();
	private final Location location;
	private Material type = Material.AIR;
	private byte data;

	public Block(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location.clone();
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public byte getData() {
		return data;
	}

	public void setData(byte data) {
		this.data = data;
	}

	/**
	 * One item of the block's own type; Bukkit gives the material's real drops.
	 */
	public List<ItemStack> getDrops() {
		return Collections.singletonList(new ItemStack(type));
	}
}
