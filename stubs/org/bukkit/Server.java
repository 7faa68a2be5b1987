// Stand-in for a Minecraft server: starts the plugin that plugin.yml names, passes it commands and events.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final World world = new World("world");
	final List<Listener> listeners = new ArrayList<>();
	final File pluginsFolder;
	JavaPlugin plugin;

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}

	public Server getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored; Bukkit ties listeners to their plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void enable() throws Exception {
		Properties description = new Properties();
		description.load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.getProperty("name") + "/config.yml"));
		plugin.onEnable();
	}

	public boolean command(CommandSender sender, String line) {
		String[] words = line.split(" ");
		return plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public boolean fire(PlayerInteractEvent event) throws Exception {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
		return event.isCancelled();
	}

	public void disable() { plugin.onDisable(); }

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.enable();
		server.command(new Player("Admin", new Location(server.world, 0, 64, 10), true), "setender 1");
		server.command(new Player("Admin", new Location(server.world, 10, 64, 0), true), "setender 2");
		System.out.println("Pearl cancelled: " + server.fire(new PlayerInteractEvent(new Player("Steve", new Location(server.world, 5, 64, 5), false), new ItemStack(Material.ENDER_PEARL))));
		server.disable();
	}
}
