/*
 * Plugin entry point that registers both command executors and keeps the chat prefix in a static
 * field read by every message. onEnable must store the instance before calling reload, since
 * reload and the getter used by the commands both go through that static field.
 */
package main;

import commands.GiveallCMD;
import commands.HydraGiveallCMD;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class HydraGiveall  extends JavaPlugin {
	public static String PREFIX = "§3[§b§lHydra§f§lGiveall§3] §b";
	
	private static HydraGiveall plugin;
	
	public static HydraGiveall getPlugin() {
		return plugin;
	}
	
	@Override
	public void onEnable() {
		plugin = this;
		reload();
		
		getCommand("HydraGiveall").setExecutor(new HydraGiveallCMD());
		getCommand("Giveall").setExecutor(new GiveallCMD());
		
		Bukkit.getConsoleSender().sendMessage(PREFIX+"Succsessfully enabled the "+plugin.getDescription().getFullName()+" by "+plugin.getDescription().getAuthors());
	}
	
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(PREFIX+"Succsessfully disabled the "+plugin.getDescription().getFullName()+" by "+plugin.getDescription().getAuthors());
	}
	
	public static void reload() {
		plugin.reloadConfig();
		FileConfiguration config = plugin.getConfig(); 
		// The header is set on each reload so that saveConfig writes it at the top of the file.
		config.options().header("\n \n "+plugin.getDescription().getFullName()+" by "+plugin.getDescription().getAuthors()+" \n \nEdit everything you want.\n \n ");
		if(config.isSet("prefix")) {
			// Ampersand codes become section-sign colour codes, so "&3[" turns into "§3[".
			PREFIX = config.getString("prefix").replace('&','§');
		} else {
			// A missing prefix key gets this default written back, while PREFIX keeps its current
			// value.
			config.set("prefix", "&3[&b&lHydra&f&lGiveall&3] &b");
		}
		// Saving after each reload persists the header and any default that was added.
		plugin.saveConfig();
	}
	
}
