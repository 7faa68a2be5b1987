/*
 * Drives the MinaEnder plugin through the stub server, reading player messages from captured
 * standard output. After admins set two corners, pearl use between them should be cancelled except
 * for bypassing players, ops and other worlds, also after a restart.
 */
package Qc.Adnaram.MinaEnder;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MinaEnderTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before public void enable() throws Exception {
		System.setOut(new PrintStream(out));
		server = new Server(folder.getRoot());
		server.enable();
	}

	Player player(int x, int z, String... permissions) {
		return new Player("P", new Location(Bukkit.getWorld("world"), x, 64, z), false, permissions);
	}

	boolean pearl(Player player) throws Exception {
		return server.fire(new PlayerInteractEvent(player, new ItemStack(Material.ENDER_PEARL)));
	}

	void corners() {
		// (5,5) lies between these corners; (5,20) does not.
		server.command(player(0, 10, "MinaEnder.Admin"), "setender 1");
		server.command(player(10, 0, "MinaEnder.Admin"), "setender 2");
	}

	@Test public void setEnder() {
		corners();
		server.command(player(5, 5), "setender 1");
		server.command(player(5, 5, "MinaEnder.Admin"), "setender 3");
		// (?s) lets .* span lines; the four replies must come in this order.
		assertTrue(out.toString().matches("(?s).*position 1.*position 2.*You do not have.*Use : /setender <1:2>.*"));
		// Any message to this lambda sender fails the test; the command must still return true.
		assertTrue(server.command(message -> fail(message), "setender 1"));
	}

	@Test public void pearls() throws Exception {
		assertFalse(pearl(player(5, 5)));
		corners();
		assertTrue(pearl(player(5, 5)) && out.toString().contains("prohibited"));
		assertFalse(pearl(player(5, 20)) || pearl(new Player("P", new Location(new World("end"), 5, 64, 5), false)));
		assertFalse(pearl(player(5, 5, "MinaEnder.bypass")) || pearl(new Player("Op", new Location(null, 5, 64, 5), true)));
	}

	@Test public void cornersLast() throws Exception {
		corners();
		server.disable();
		// Same folder, new server: corners can only come from the saved config.
		enable();
		assertTrue(pearl(player(5, 5)));
	}
}
