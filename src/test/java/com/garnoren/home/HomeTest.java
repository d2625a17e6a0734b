/*
 * Drives the plugin through the stub server by typing command lines as Steve or the console. Each
 * test then checks Steve's home file under plugins/Home/homes, his location and fall distance, or
 * the last message a sender received. setUp deletes every home file before each test, so a home
 * saved by one test cannot make sethome refuse in another.
 */
package com.garnoren.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Location;
import org.junit.Before;
import org.junit.Test;

import stub.StubServer;

public class HomeTest {

	static final String PREFIX = "§e[§cWarp§e]§r ";
	StubServer server;
	StubServer.StubPlayer steve;
	File file;

	@Before
	public void setUp() throws Exception {
		// listFiles gives null when the folder does not exist yet, such as on a first run, hence
		// the null check.
		File[] homes = new File("plugins/Home/homes").listFiles();
		if (homes != null) for (File home : homes) home.delete();
		server = new StubServer();
		steve = server.player("Steve");
		// The stub derives the UUID from the name alone, so Steve's home file has the same path in
		// every test.
		file = new File("plugins/Home/homes/" + steve.getUniqueId() + ".hme");
	}

	/**
	 * Expects at least one message; an empty list makes get(-1) throw IndexOutOfBoundsException.
	 */
	String last(List<String> messages) {
		return messages.get(messages.size() - 1);
	}

	@Test
	public void sethomeThenHomeBringsPlayerBack() throws Exception {
		server.run("Steve /tp 10.5 70 -3.25");
		server.run("Steve /sethome");
		// The file holds the world name and then x, y and z as doubles, one per line, with no
		// trailing newline, so 70 is written as 70.0.
		assertEquals("world\n10.5\n70.0\n-3.25", new String(Files.readAllBytes(file.toPath())));
		server.run("Steve /tp 100 64 100 world_nether");
		// A nonzero fall distance is needed here, so the final check can show that /home resets it
		// to 0.
		steve.fallDistance = 5;
		server.run("Steve /home");
		Location at = steve.getLocation();
		assertSame(server.getWorld("world"), at.getWorld());
		assertEquals(10.5, at.getX(), 0);
		assertEquals(70, at.getY(), 0);
		assertEquals(-3.25, at.getZ(), 0);
		assertEquals(0, steve.fallDistance, 0);
		assertEquals(PREFIX + "Du bist nun bei deinem Home!", last(steve.messages));
	}

	@Test
	public void sethomeKeepsExistingHome() throws Exception {
		server.run("Steve /sethome");
		server.run("Steve /tp 1 2 3");
		server.run("Steve /sethome");
		assertEquals(PREFIX + "Du besitzt bereits ein Home!", last(steve.messages));
		// The file still holds the default spawn 0, 64, 0 in world from the first sethome, not 1,
		// 2, 3.
		assertEquals("world\n0.0\n64.0\n0.0", new String(Files.readAllBytes(file.toPath())));
	}

	@Test
	public void delhomeRemovesHome() {
		server.run("Steve /sethome");
		server.run("Steve /delhome");
		assertFalse(file.exists());
		assertEquals(PREFIX + "Dein Home wurde gelöscht!", last(steve.messages));
		server.run("Steve /home");
		assertEquals(PREFIX + "Du besitzt keinen Home!", last(steve.messages));
	}

	@Test
	public void refusals() {
		server.run("console /home");
		assertEquals(PREFIX + "Du bist kein Spieler!", last(server.console.messages));
		// In the stub, op alone decides hasPermission, so clearing it denies every permission.
		steve.op = false;
		server.run("Steve /sethome");
		assertEquals(PREFIX + "Dazu hast du keine Berechtigung!", last(steve.messages));
		assertFalse(file.exists());
		steve.op = true;
		// One extra argument is enough for delhome to be refused with its usage text.
		server.run("Steve /delhome now");
		assertEquals(PREFIX + "/delhome", last(steve.messages));
	}
}
