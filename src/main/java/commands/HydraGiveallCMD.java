/*
 * Serves the plugin's main command: with no arguments it prints a help page built from the prefix
 * and plugin.yml data, and with "reload" it rereads the config through HydraGiveall.reload, which
 * can change the prefix used by both commands.
 */
package commands;

import main.HydraGiveall;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HydraGiveallCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(args.length == 0) {
			sender.sendMessage(" ");
			// The prefix loses its square brackets to form a title, followed by the version from
			// plugin.yml.
			sender.sendMessage("      "+(HydraGiveall.PREFIX.replace("[", "")).replace("]", "")+"v"+HydraGiveall.getPlugin().getDescription().getVersion());
			sender.sendMessage("         §7§oMade by "+HydraGiveall.getPlugin().getDescription().getAuthors().toString().replace("[","").replace("]", ""));
			sender.sendMessage(" ");
			sender.sendMessage(" §3§l» §b/HydraGiveall Reload §f- §7Reloads the config");
			sender.sendMessage(" §3§l» §b/Giveall §f- §7Gives everyone on the server the item you are holding in your hand");
			sender.sendMessage(" ");
			return true;
		} else if(args.length > 0 && args[0].equalsIgnoreCase("reload")) {
			HydraGiveall.reload();
			sender.sendMessage(HydraGiveall.PREFIX+"Succsessfully reloaded the config!");
			return true;
		}
		// Any other first argument returns false, which makes Bukkit show the command's usage
		// text.
		return false;
	}

}
