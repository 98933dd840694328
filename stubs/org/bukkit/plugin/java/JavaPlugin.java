// Stand-in for the Bukkit API: a plugin is its own description.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private Map<String, Object> description;
	private Map<String, Command> commands = new LinkedHashMap<>();
	private File configFile;
	private FileConfiguration config;

	public void init(Map<String, Object> description, String pluginsFolder) {
		this.description = description;
		for(Object name : ((Map<?, ?>)description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new Command());
		}
		configFile = new File(pluginsFolder, description.get("name")+"/config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public JavaPlugin getDescription() {
		return this;
	}

	public String getVersion() {
		return description.get("version")+"";
	}

	public List<String> getAuthors() {
		return (List<String>)description.get("authors");
	}

	public String getFullName() {
		return description.get("name")+" v"+getVersion();
	}

	/**
	 * Bukkit loads config.yml on the first call, while this returns null until reloadConfig has
	 * run.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Unlike Bukkit, this applies no defaults from a config.yml bundled with the plugin.
	 */
	public void reloadConfig() {
		config = new FileConfiguration();
		try(FileInputStream in = new FileInputStream(configFile)) {
			Map<String, Object> values = new Yaml().load(in);
			if(values != null) {
				config.putAll(values);
			}
		} catch(IOException e) {
			// No config.yml yet
		}
	}

	public void saveConfig() {
		String text = "# "+config.header.replace("\n", "\n# ")+"\n"+new Yaml().dump(new LinkedHashMap<>(config));
		try {
			configFile.getParentFile().mkdirs();
			Files.write(configFile.toPath(), text.getBytes("UTF-8"));
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
	}
}
