/*
 * Handles the giveall command: a copy of the player's held stack goes into the inventory of each
 * other online player, recipients get a chat line whose item text shows the stack's lore on hover,
 * and the sender gets a plain confirmation. Console senders and players with an empty hand only
 * get an error message.
 */
package commands;

import main.HydraGiveall;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveallCMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			// A stack with amount 0 counts as an empty hand and leads to the error message in the
			// else branch.
			if(p.getItemInHand().getAmount() > 0) {
				ItemStack hand = p.getItemInHand();
				String name = "";
				// Without a custom display name, the material's enum name is shown instead, such
				// as DIAMOND_SWORD.
				if(hand.getItemMeta().getDisplayName() == null) {
					name = hand.getType().name();
				} else {
					name = hand.getItemMeta().getDisplayName();
				}
				String lore = "";
				if(hand.getItemMeta().hasLore()) {
					for(String s : hand.getItemMeta().getLore()) {
						lore = lore+"\n"+s;
					}
					// Each lore line was prefixed with a newline, so only the leading one is
					// removed: lines A and B first build newline-A-newline-B, then A-newline-B.
					lore = lore.replaceFirst("\n", "");
				}
				TextComponent tcITEM = new TextComponent();
				tcITEM.setText("§8§l» §7"+name+" §8§l« §7(x"+hand.getAmount()+")");
				tcITEM.setColor(ChatColor.YELLOW);
				// Hovering over the item text shows the joined lore; an item without lore gets
				// empty hover text.
				tcITEM.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT,new ComponentBuilder(lore).create()));
				TextComponent tc = new TextComponent();
				tc.setText(HydraGiveall.PREFIX+"Everyone on the server recieved ");
				tc.addExtra(tcITEM);
				// The sender keeps their item and only gets a confirmation
				for(Player t : Bukkit.getOnlinePlayers()) {
						// Players are told apart by name, so the sender gets no copy of the item.
						if(!t.getName().equals(p.getName())) {
							// A copy of the hand stack goes to every other player, so each one
							// receives the full amount while the sender's stack is left unchanged.
							t.getInventory().addItem(hand.clone());
							t.spigot().sendMessage(tc);
						} else if(t.getName().equals(p.getName())) {
							t.sendMessage(HydraGiveall.PREFIX+"Everyone on the server succsessfully recieved §8§l» §7"+name+" §8§l« §7(x"+hand.getAmount()+")");
						}
				}
			} else {
				p.sendMessage(HydraGiveall.PREFIX+"You must hold an item in your hand.");
			}
		} else {
			sender.sendMessage(HydraGiveall.PREFIX+"Only players can execute this command.");
		}
		// True is returned on every path, so Bukkit never prints the command's usage text.
		return true;
	}

}
