// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	final FileConfiguration config = new FileConfiguration();
	Server server;
	File configFile;

	public void init(Server server, File configFile) throws IOException {
		this.server = server;
		this.configFile = configFile;
		// Loads properties format, not YAML as Bukkit does.
		if (configFile.exists()) try (Reader reader = new FileReader(configFile)) { config.load(reader); }
	}

	public Server getServer() { return server; }
	public FileConfiguration getConfig() { return config; }

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		// Throws on a failed write, where Bukkit's saveConfig only logs it.
		try (Writer writer = new FileWriter(configFile)) { config.store(writer, null); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
