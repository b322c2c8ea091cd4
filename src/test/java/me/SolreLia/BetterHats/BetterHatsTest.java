package me.SolreLia.BetterHats;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import host.Server;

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
		server.player("Alex");
	}

	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines)
			server.run(line);
		return out.toString("UTF-8");
	}

	//Placeholders
	@Test
	public void placeholdersShowTheWornHat() throws Exception {
		String ph = " papi %betterhats_hat% %betterhats_item% %betterhats_dura%";
		assertEquals("DIAMOND_BLOCK DIAMOND_BLOCK 0\nNone AIR 0\nNone AIR 0\n", run("Steve head DIAMOND_BLOCK",
				"Steve" + ph, "Alex head DIAMOND_HELMET", "Alex" + ph, "Bob" + ph));
	}
}
