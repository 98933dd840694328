/*
 * Runs the HydraGiveall plugin end to end on the stub server. run feeds the given lines to
 * Bukkit.main as standard input, captures standard output, and appends the config.yml left in a
 * temporary plugins folder, and each test checks the result as one string. HydraGiveall.PREFIX is
 * static state that the reload test overwrites.
 */
package main;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HydraGiveallTest {
	/**
	 * Read once when the class loads, so it keeps the prefix held before reload assigns a new one.
	 */
	private static final String PREFIX = HydraGiveall.PREFIX;

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	// What the server prints, then its config.yml.
	private String run(String... lines) throws Exception {
		// The stub reads one command per line until input ends, so no stop line is needed.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Bukkit.main(new String[] {plugins.getRoot().getPath()});
		System.setOut(out);
		return printed.toString("UTF-8")+new String(Files.readAllBytes(plugins.getRoot().toPath().resolve("HydraGiveall/config.yml")));
	}

	@Test
	public void enableAndDisable() throws Exception {
		String out = run();
		assertTrue(out.startsWith(PREFIX+"Succsessfully enabled the HydraGiveall v1.0 by [Hydra]\n"+PREFIX+"Succsessfully disabled the HydraGiveall v1.0 by [Hydra]\n# \n#  \n#  HydraGiveall v1.0 by [Hydra] \n"));
		assertTrue(out.endsWith("{prefix: '&3[&b&lHydra&f&lGiveall&3] &b'}\n"));
	}

	@Test
	public void giveall() throws Exception {
		// Bob's join line has no item words, so he holds AIR x0 and his /giveall is refused. The
		// last line comes from the console, which is not a player.
		String out = run("join Alice DIAMOND_SWORD 2 Excalibur Sharp Old", "join Bob", "join Carl STONE 5", "Alice: /giveall", "Carl: /giveall", "Bob: /giveall", "/giveall");
		assertTrue(out.contains("Bob gets DIAMOND_SWORD x2 Excalibur [Sharp, Old]\nBob> §f"+PREFIX+"Everyone on the server recieved §e§8§l» §7Excalibur §8§l« §7(x2)\nBob> hover: Sharp\nOld\nCarl gets DIAMOND") && !out.contains("Alice gets DIAMOND"));
		assertTrue(out.contains("Alice> "+PREFIX+"Everyone on the server succsessfully recieved §8§l» §7Excalibur") && out.contains("§7STONE §8§l« §7(x5)\nBob> "));
		assertTrue(out.contains("Bob> "+PREFIX+"You must hold an item in your hand.\n"+PREFIX+"Only players can execute this command.\n"));
	}

	@Test
	public void help() throws Exception {
		// The assertion expects help text followed by the /hydragiveall echo that the stub Command
		// prints when the executor returns false.
		String out = run("/hydragiveall", "/hydragiveall something");
		assertTrue(out.contains("§bv1.0\n         §7§oMade by Hydra\n") && out.contains("hand\n \n/hydragiveall\n"+PREFIX+"Succsessfully disabled"));
	}

	// With no config.yml yet, onEnable keeps PREFIX until a reload.
	@Test
	public void reload() throws Exception {
		HydraGiveall.PREFIX = "Old ";
		String out = run("/hydragiveall reload");
		assertTrue(out.startsWith("Old Succsessfully enabled") && out.contains("\n"+PREFIX+"Succsessfully reloaded the config!\n"+PREFIX+"Succsessfully disabled"));
	}
}
