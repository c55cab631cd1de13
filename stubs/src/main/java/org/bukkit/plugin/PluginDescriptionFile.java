// Stand-in for Bukkit's plugin description: plugin.yml's flat lines as properties.
package org.bukkit.plugin;

import java.util.Properties;

public class PluginDescriptionFile extends Properties {
	public String getVersion() {
		return getProperty("version");
	}
}
