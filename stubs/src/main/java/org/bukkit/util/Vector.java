// Stand-in for Bukkit's vector.
package org.bukkit.util;

public class Vector {
	public final int x, y, z;

	public Vector(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
