// Stand-in for the Bukkit server and its console.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Map<String, Player> players = new LinkedHashMap<>();

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Bukkit has no main method. This stub enables the plugin, parses join and command lines from
	 * standard input, then disables it.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main")).newInstance();
		plugin.init(description, args.length > 0 ? args[0] : "plugins");
		players.clear();
		plugin.onEnable();
		Scanner in = new Scanner(System.in, "UTF-8");
		for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] words = line.split(" ");
			if(words[0].equals("join")) {
				ItemStack hand = new ItemStack(Material.valueOf(words.length > 2 ? words[2] : "AIR"), words.length > 3 ? Integer.parseInt(words[3]) : 0, words.length > 4 ? words[4] : null, Arrays.asList(words).subList(Math.min(5, words.length), words.length));
				players.put(words[1], new Player(words[1], hand));
			} else {
				CommandSender sender = line.startsWith("/") ? getConsoleSender() : players.get(line.substring(0, line.indexOf(':')));
				words = line.substring(line.indexOf('/') + 1).split(" ");
				plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
