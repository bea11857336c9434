/*
 * Tests the Links plugin through the stub Server. Before each test the plugin is enabled with a
 * fresh temporary plugins folder. Command lines are then dispatched by a sender that records its
 * messages and answers every permission check with op. edit changes config.yml on disk, so tests
 * can tell when the plugin rereads it.
 */
package me.Derive.links;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LinksTest {
	@TempDir
	Path plugins;
	Server server = new Server();
	boolean op = true;

	@BeforeEach
	void enable() throws Exception {
		server.enable(getClass().getClassLoader(), plugins.toFile());
	}

	List<String> run(String line) {
		List<String> sent = new ArrayList<>();
		server.dispatch(new CommandSender() {
			public void sendMessage(String message) {
				sent.add(message);
			}

			public boolean hasPermission(String name) {
				return op;
			}
		}, line);
		return sent;
	}

	void edit(String from, String to) throws Exception {
		Path config = plugins.resolve("Links/config.yml");
		Files.writeString(config, Files.readString(config).replace(from, to));
	}

	@Test
	void enablingKeepsAnEditedConfig() throws Exception {
		edit("discord: true", "discord: false");
		// The config written by the first enable stays, so discord must still be off.
		enable();
		assertEquals(List.of(), run("/discord"));
	}

	@Test
	void linkCommandsSendTheirLines() {
		assertEquals(List.of("\u00a79Discord: \u00a7fhttps://discord.example.com"), run("/discord"));
		for(String name : List.of("teamspeak", "store", "website")) {
			// Names without a slash work too, since dispatch strips only an optional leading one.
			assertEquals(1, run(name).size());
		}
	}

	@Test
	void helpListsReloadForOpsAlone() {
		assertEquals(7, run("/links").size());
		assertEquals(run("/links"), run("/links help"));
		op = false;
		assertEquals(6, run("/links help").size());
		assertEquals(List.of(), run("/links foo"));
	}

	@Test
	void reloadNeedsPermission() throws Exception {
		assertEquals(1, run("/discord").size());
		// The edit has no effect until reload, so /discord still answers below.
		edit("discord: true", "discord: false");
		op = false;
		assertEquals(List.of("\u00a7cYou do not have permission."), run("/links reload"));
		assertEquals(1, run("/discord").size());
		op = true;
		assertEquals(List.of("\u00a7aConfig reloaded."), run("/links reload"));
		assertEquals(List.of(), run("/discord"));
		// With discord now off, even an op gets 6 help lines, not 7.
		assertEquals(6, run("/links help").size());
	}

	@Test
	void versionNamesPluginAndServer() {
		assertEquals(List.of("\u00a7aRunning Links v1.0 by Kestrelwood!", "\u00a77Server Version: 1.21"), run("/links version"));
	}
}
