package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

// Stand-in for the Bukkit API's FileConfiguration: a YAML document read by dotted paths.
public record FileConfiguration(Object root) {
	Object get(String path) {
		Object value = root;
		for(String key : path.split("\\.")) {
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		}
		return value;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/**
	 * Converts every item, unlike Bukkit, which keeps only strings and primitive wrappers.
	 */
	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}
}
