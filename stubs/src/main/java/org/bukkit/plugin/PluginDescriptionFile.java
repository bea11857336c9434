package org.bukkit.plugin;

import java.util.Map;

// Stand-in for the Bukkit API's PluginDescriptionFile: what a plugin.yml declares.
public record PluginDescriptionFile(Map<String, Object> yaml) {
	public String getVersion() {
		return (String) yaml.get("version");
	}
}
