/*
 * Tests the plugin loaded from plugin.yml against the stub server: each case builds a fresh world
 * with a piston and a glowstone, grows a melon at the origin, and checks whether the melon broke
 * and where its item dropped.
 */
package net.telletec.melonfarm;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.junit.BeforeClass;
import org.junit.Test;

public class MelonEventTest {
	@BeforeClass
	public static void load() throws Exception {
		Bukkit.server.load();
	}

	// Grows a melon at 0,0,0; c is piston data, piston x, z, glowstone x, z.
	private World grow(int[] c) throws Exception {
		World world = new World();
		Block piston = world.getBlockAt(c[1], 0, c[2]);
		piston.setType(Material.PISTON_BASE);
		piston.setData((byte) c[0]);
		world.getBlockAt(c[3], 0, c[4]).setType(Material.GLOWSTONE);
		// Returns only after the stub has run the listeners, placed the melon and run every queued
		// task, so the asserts see the final state.
		Bukkit.server.growMelon(world.getBlockAt(0, 0, 0));
		return world;
	}

	@Test
	public void pistonFacingMelonBreaksIt() throws Exception {
		// In the first case the piston sits at 0,0,1 with glowstone beside it at 1,0,1, so the
		// drop is expected on the far side, at 0,0,-1.
		for (int[] c : new int[][] {{2, 0, 1, 1, 1}, {3, 0, -1, -1, -1}, {4, 1, 0, 1, 1}, {5, -1, 0, -1, -1}}) {
			World world = grow(c);
			assertEquals(Material.AIR, world.getBlockAt(0, 0, 0).getType());
			assertEquals(Material.MELON_BLOCK, world.getBlockAt(-c[1], 0, -c[2]).items.get(0).type);
		}
	}

	// Glowstone behind the piston, not at its side; piston facing away; extended piston
	@Test
	public void melonStaysOtherwise() throws Exception {
		for (int[] c : new int[][] {{4, 1, 0, 2, 0}, {5, 1, 0, 1, 1}, {12, 1, 0, 1, 1}}) {
			World world = grow(c);
			assertEquals(Material.MELON_BLOCK, world.getBlockAt(0, 0, 0).getType());
			assertTrue(world.getBlockAt(-1, 0, 0).items.isEmpty());
		}
	}
}
