// Stand-in for Bukkit's block grow event.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockGrowEvent {
	private final Block block;

	public BlockGrowEvent(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
