// Bukkit API stand-in.
package org.bukkit;

public class Bukkit {
	static Server server;

	/**
	 * Knows only the stub's one world; Bukkit searches all loaded worlds.
	 */
	public static World getWorld(String name) { return server.world.getName().equals(name) ? server.world : null; }
}
