// Stand-in for Bukkit's plugin base class.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	/**
	 * Public here; Bukkit keeps it private.
	 */
	public PluginDescriptionFile description;

	public void onEnable() {
	}

	public Bukkit getServer() {
		return Bukkit.server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}
}
