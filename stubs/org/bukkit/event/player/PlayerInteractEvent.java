// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent {
	final Player player;
	final ItemStack item;
	boolean cancelled;

	/**
	 * Takes only player and item, unlike Bukkit's constructor.
	 */
	public PlayerInteractEvent(Player player, ItemStack item) { this.player = player; this.item = item; }

	public Player getPlayer() { return player; }
	public ItemStack getItem() { return item; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
