/*
 * Plugin entry point: onEnable sets the static instance that MelonEvent schedules with before
 * registering that listener, then logs the version.
 */
package net.telletec.melonfarm;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class MelonFarm extends JavaPlugin {
	
	static MelonFarm instance;
	
	public void onEnable() {
		// Plugin instance
		instance = this;
		
		// Register events
		getServer().getPluginManager().registerEvents(new MelonEvent(), this);
		
		// Enabled message
		Bukkit.getLogger().info("Loaded MelonFarm v" + getDescription().getVersion());
	}
}
