// Stand-in for the Bukkit server: loads the plugin and grows melons.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static final Bukkit server = new Bukkit();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();

	public static Logger getLogger() {
		return Logger.getLogger("Bukkit");
	}

	public static Bukkit getScheduler() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Ignores the delay, unlike Bukkit; growMelon runs queued tasks once the melon is placed.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(task);
	}

	public void load() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.description = description;
		plugin.onEnable();
	}

	public void growMelon(Block block) throws Exception {
		// Calls every handler with a grow event, whatever its parameter type; Bukkit matches event
		// classes.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class))
					method.invoke(listener, new BlockGrowEvent(block));
		block.setType(Material.MELON_BLOCK);
		while (!tasks.isEmpty())
			tasks.remove(0).run();
	}

	public static void main(String[] args) throws Exception {
		server.load();
	}
}
