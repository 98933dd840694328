// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public String header;

	public FileConfiguration options() {
		return this;
	}

	public void header(String header) {
		this.header = header;
	}

	public boolean isSet(String key) {
		return containsKey(key);
	}

	/**
	 * Bukkit's getString returns toString of any value, while this cast throws on non-strings.
	 */
	public String getString(String key) {
		return (String)get(key);
	}

	public void set(String key, Object value) {
		put(key, value);
	}
}
