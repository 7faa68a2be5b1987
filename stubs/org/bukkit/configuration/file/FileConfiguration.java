// Bukkit API stand-in.
package org.bukkit.configuration.file;

/**
 * Holds flat Properties keys, not Bukkit's YAML sections.
 */
public class FileConfiguration extends java.util.Properties {
	public void set(String path, String value) { setProperty(path, value); }
	public String getString(String path) { return getProperty(path); }
}
