// Stand-in for the Bukkit API: a player prints what they get and are told.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private String name;
	private ItemStack hand;

	public Player(String name, ItemStack hand) {
		this.name = name;
		this.hand = hand;
	}

	public String getName() {
		return name;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public Player getInventory() {
		return this;
	}

	public Player spigot() {
		return this;
	}

	/**
	 * Prints the stack instead of storing it, while Bukkit's addItem returns a map of items that
	 * did not fit.
	 */
	public void addItem(ItemStack stack) {
		System.out.println(name+" gets "+stack);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println(name+"> "+message);
	}

	public void sendMessage(BaseComponent message) {
		sendMessage(message.toLegacyText());
		for(BaseComponent part : message.getExtra()) {
			if(part.getHoverEvent() != null) {
				sendMessage("hover: "+BaseComponent.toPlainText(part.getHoverEvent().getValue()));
			}
		}
	}
}
