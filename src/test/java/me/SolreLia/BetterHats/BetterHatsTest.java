/*
 * Drives the plugin end to end through the scripted Server: each test starts a fresh server in a
 * temporary folder, feeds it action lines such as Steve /hat set diamond or Steve click 8, and
 * checks the captured output, where each message carries its receiver's name. Helpers read a
 * player's helmet type and patch the copied config.yml or menu.yml before a reload. Expected
 * strings rest on the bundled defaults, such as the Diamond Hat in slot 0 and the Remove button in
 * slot 8.
 */
package me.SolreLia.BetterHats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import host.Server;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BetterHatsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot(), new PrintStream(out, true, "UTF-8"));
		// Alex is created up front so commands naming him find an online player, while Bob stays
		// unknown until he acts himself.
		server.player("Alex");
	}

	private String run(String... lines) throws Exception {
		// Cleared first so each call returns only what its own lines printed.
		out.reset();
		for (String line : lines)
			server.run(line);
		return out.toString("UTF-8");
	}

	private Material hat(String name) {
		ItemStack hat = Bukkit.getPlayer(name).getInventory().getHelmet();
		return hat == null ? null : hat.getType();
	}

	private void edit(String file, String from, String to) throws Exception {
		// This is the plugin's data folder under the temporary root, so edits apply at the next
		// /hat reload.
		Path path = folder.getRoot().toPath().resolve("plugins/BetterHats/" + file);
		Files.write(path, new String(Files.readAllBytes(path), "UTF-8").replace(from, to).getBytes("UTF-8"));
	}

	//Placeholders
	@Test
	public void placeholdersShowTheWornHat() throws Exception {
		String ph = " papi %betterhats_hat% %betterhats_item% %betterhats_dura%";
		// A raw DIAMOND_BLOCK helmet reports its type, while a DIAMOND_HELMET or a bare head reads
		// None AIR 0.
		assertEquals("DIAMOND_BLOCK DIAMOND_BLOCK 0\nNone AIR 0\nNone AIR 0\n", run("Steve head DIAMOND_BLOCK",
				"Steve" + ph, "Alex head DIAMOND_HELMET", "Alex" + ph, "Bob" + ph));
		assertEquals("DIAMOND_BLOCK", new CustomPH(Main.getInstance()).getType(Bukkit.getPlayer("Steve")));
		run("Bob /hat set diamond");
		assertEquals("§bDiamond Hat\n", run("Bob papi %betterhats_hat%"));
	}

	//Commands
	@Test
	public void setAndRemove() throws Exception {
		assertEquals("[Steve] §8[§bBetterHats§8] §aYou now wear §bDiamond Hat§a.\n[Steve] sound ENTITY_ITEM_PICKUP\n",
				run("Steve /hat set diamond"));
		assertTrue(run("Steve /hat set gold Alex").contains("Alex now wears §6Gold Hat"));
		assertEquals(Material.GOLD_BLOCK, hat("Alex"));
		assertTrue(run("Steve /hat remove Alex", "Steve /hat remove").matches("(?s).*§6Gold Hat§a off Alex.*off §bDiamond.*"));
		assertEquals(null, hat("Alex"));
		assertEquals(null, hat("Steve"));
	}

	@Test
	public void commandErrors() throws Exception {
		// Unknown hat, console with no target, empty hand and unknown hat to delete all give the
		// same error line.
		assertTrue(run("Steve /hat set nosuchhat", "console /hat set diamond", "Steve /hat add glass",
				"Steve /hat delete glass").matches("(.*No such hat or item.\n){4}"));
		assertTrue(run("Steve /hat set diamond Bob", "Steve /hat remove Bob").matches("(.*not online.\n){2}"));
		assertTrue(run("Steve /hat add").contains("Name the hat"));
		assertTrue(run("Steve deny betterhats.set", "Steve /hat set diamond").contains("no permission"));
		// Removing a helmet that is no hat answers so and leaves it on.
		assertTrue(run("Alex head DIAMOND_HELMET", "Steve /hat remove Alex").contains("Alex wears no hat"));
		assertEquals(Material.DIAMOND_HELMET, hat("Alex"));
	}

	@Test
	public void addAndDelete() throws Exception {
		// The added glass takes slot 3, the first free one after the hats in slots 0 to 2, and
		// keeps durability 3.
		assertTrue(run("Steve hand GLASS:3", "Steve /hat add glass", "console /hat reload", "Steve /hat")
				.matches("(?s).*Added glass.*\n\\[Steve\\] 3 GLASS:3 .*"));
		assertTrue(run("Steve /hat delete glass", "console /hat reload", "Steve /hat set glass")
				.matches("(?s).*Deleted glass.*No such hat.*"));
	}

	@Test
	public void reloadAppliesSounds() throws Exception {
		// A sound name the Sound enum lacks must leave no sound line after reload.
		edit("config.yml", "SetHat: ENTITY_ITEM_PICKUP", "SetHat: NOSOUND");
		assertTrue(run("Steve deny betterhats.reload", "Steve /hat reload").contains("no permission"));
		assertTrue(run("console /hat reload").contains("reloaded"));
		assertFalse(run("Steve /hat set diamond").contains("sound"));
		assertEquals(Material.DIAMOND_BLOCK, hat("Steve"));
		edit("config.yml", "Enabled: true", "Enabled: false");
		assertFalse(run("console /hat reload", "Steve /hat remove").contains("sound"));
	}

	//Menu
	@Test
	public void menuShowsHatsAndTheWornOne() throws Exception {
		String menu = run("Steve /hat set gold", "Steve /hat");
		assertTrue(menu.contains("[Steve] §8Hats\n[Steve] 0 DIAMOND_BLOCK:0 §bDiamond Hat [§7You wear: §6Gold Hat]\n"));
		assertTrue(menu.contains("8 BARRIER:0 §cTake off your hat"));
		assertTrue(run("Bob deny betterhats.use", "Bob /hat").matches("[^\n]*no permission[^\n]*\n"));
	}

	@Test
	public void menuClicks() throws Exception {
		// Outside the menu a click is not cancelled; inside it, slot 1 puts on the Gold Hat.
		assertFalse(server.player("Steve").click(1).isCancelled());
		run("Steve /hat");
		assertTrue(server.player("Steve").click(1).isCancelled());
		assertEquals(Material.GOLD_BLOCK, hat("Steve"));
		assertTrue(run("Steve click 8").contains("You took off §6Gold Hat"));
		run("Alex deny betterhats.remove.menu", "Alex /hat set diamond", "Alex /hat");
		assertTrue(run("Alex click 8").contains("no permission"));
		assertEquals(Material.DIAMOND_BLOCK, hat("Alex"));
	}

	@Test
	public void numericItemIds() throws Exception {
		// A numeric id, 35:14, must still resolve to WOOL with data 14.
		edit("menu.yml", "'WOOL:14'", "'35:14'");
		run("console /hat reload", "Steve /hat set red");
		assertEquals(Material.WOOL, hat("Steve"));
		assertTrue(run("Steve /hat").contains("2 WOOL:14 §cRed Wool Hat"));
	}
}
