// Stand-in for Bukkit's materials.
package org.bukkit;

public enum Material {
	AIR, GLOWSTONE, MELON_BLOCK, PISTON_BASE
}
