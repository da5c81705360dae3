/*
 * Console-driven scenarios for spawn handling and the kit. Each line given to run becomes a join,
 * command, kill, click or inventory print on the test server, and the assertions compare the
 * printed text. The @Before deletes loc.yml, so every test starts with no stored spawn and join
 * and respawn fall back to the server's fixed 0 64 0. Player names differ per test because the
 * server, and who is online, lasts for the whole class.
 */
package net.minelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

public class SpawnTest extends ConsoleTest {
	/**
	 * The kit as the test server prints an inventory: one line per filled slot, with slots 36 to
	 * 39 holding the armour.
	 */
	private static final String KIT = "  0: IRON_SWORD x1 damage 0 \"§6Schwert\"\n  1: FISHING_ROD x1 damage 0 \"§6Angel\"\n"
			+ "  2: BOW x1 damage 0 \"§6Bow\"\n  7: ARROW x5 damage 0 \"§6Pfeile\"\n"
			+ "  8: FLINT_AND_STEEL x1 damage 63 \"§6Feuerzeug\"\n  36: IRON_BOOTS x1 damage 0 \"§cSchuhe\"\n"
			+ "  37: IRON_LEGGINGS x1 damage 0 \"§4Hose\"\n  38: IRON_CHESTPLATE x1 damage 0 \"§cPanzer\"\n"
			+ "  39: IRON_HELMET x1 damage 0 \"§4Helm\"\n";

	@Before
	public void noSpawn() {
		new File("plugins/FFA/Position/loc.yml").delete();
	}

	@Test
	public void joinGivesKitAndRespawnWithoutSpawnStillDoes() throws Exception {
		String out = run("join Ann", "inv Ann");
		assertEquals("§8§l┃ §5FFA§8 ┃ §eAnn §3hat das Spiel betreten!\nAnn: \"container.inventory\"\n" + KIT, out);
		// kill with one name has no killer; with no loc.yml the respawn uses the default spawn,
		// and the kit is given again.
		out = run("kill Ann", "inv Ann");
		assertTrue(out.startsWith("Ann is now at world 0.0 64.0 0.0"));
		assertTrue(out.endsWith(KIT));
		assertEquals("§8§l┃ §5FFA§8 ┃ §eAnn §3hat das Spiel verlassen!\n", run("quit Ann"));
	}

	@Test
	public void setspawnNeedsPermissionAndSendsJoinAndRespawnThere() throws Exception {
		// Words after a joined name are the permissions it holds; Boss stands at x 10.5, yaw 90
		// and pitch 15 before setting the spawn.
		run("join Ben", "join Boss setspawn.*", "tp Boss 10.5 65 -20 90 15");
		assertTrue(run("Ben: /setspawn").endsWith("keine Rechte!\n"));
		assertTrue(run("Boss: /setspawn").endsWith("§aDer Spawn wurde gesetzt!\n"));
		// Whole numbers are saved as doubles, so the typed 65 appears as 65.0.
		assertTrue(read("plugins/FFA/Position/loc.yml").contains("world: world\n  x: 10.5\n  y: 65.0\n  z: -20.0\n  yaw: 90.0\n  pitch: 15.0"));
		assertTrue(run("join Cid").startsWith("Cid is now at world 10.5 65.0 -20.0 90.0 15.0\n"));
		String out = run("kill Cid Boss", "inv Cid");
		assertTrue(out.contains("Cid is now at world 10.5 65.0 -20.0 90.0 15.0\n") && out.endsWith(KIT));
	}

	@Test
	public void setupMenuClickSetsSpawn() throws Exception {
		assertTrue(run("join Dee", "Dee: /setup").endsWith("keine Rechte!\n"));
		assertTrue(run("join Eli setup.*", "Eli: /setup").endsWith("Eli opens \"§cSetup\"\n  4: CHEST x1 damage 0 \"§aSetSpawn\""
				+ " lore [§3Mache Links klick um den Spawn zu setzen !]\n"));
		assertEquals("click in \"§cSetup\": cancelled\n", run("click Eli 0"));
		// The click is reported as cancelled after the handler has already sent the message and
		// closed the menu.
		assertTrue(run("tp Eli 1 2 3", "click Eli 4").endsWith("§aDer Spawn wurde gesetzt!\nEli closes the menu\nclick in \"§cSetup\": cancelled\n"));
		assertTrue(read("plugins/FFA/Position/loc.yml").contains("x: 1.0\n  y: 2.0\n  z: 3.0"));
	}

	@Test
	public void savedLayoutComesBackWithFreshGear() throws Exception {
		// Fay holds slot 1, the rod, and drops it, so the saved layout has no rod.
		run("join Fay", "hold Fay 1", "drop Fay");
		assertTrue(run("Fay: /save").contains("§aDein Inventar wurde gespeichert!"));
		// Besides the missing rod, the expected inventory differs from KIT: the lighter and arrows
		// swap slots, the arrows lose their name and the armour is unbreakable.
		assertTrue(run("kill Fay", "inv Fay").endsWith("  0: IRON_SWORD x1 damage 0 \"§6Schwert\"\n  2: BOW x1 damage 0 \"§6Bow\"\n"
				+ "  7: FLINT_AND_STEEL x1 damage 63 \"§6Feuerzeug\"\n  8: ARROW x5 damage 0\n"
				+ "  36: IRON_BOOTS x1 damage 0 unbreakable\n  37: IRON_LEGGINGS x1 damage 0 unbreakable\n"
				+ "  38: IRON_CHESTPLATE x1 damage 0 unbreakable\n  39: IRON_HELMET x1 damage 0 unbreakable\n"));
	}

	@Test
	public void deathTellsVictimAndKillerAndDropsNothing() throws Exception {
		run("join Gil", "join Hue");
		// The victim gets 0 points and a death, and the killer gets 5 points and a kill. No drops
		// line or broadcast death message follows.
		assertEquals("[Gil] §8§l┃ §5FFA§8 ┃ §3Du wurdest vom Spieler §eHue §3getötet!\n[Gil] §8§l┃ §5FFA§8 ┃ §a+ 0 Punkte §8┃ §c+ 1 Death\n"
				+ "[Hue] §8§l┃ §5FFA§8 ┃ §3Du hast den Spieler §eGil §3getötet!\n[Hue] §8§l┃ §5FFA§8 ┃ §a+ 5 Punkte §8┃  §c+ 1 Kill\n"
				+ "Gil is now at world 0.0 64.0 0.0 0.0 0.0\n", run("kill Gil Hue"));
		// Without a killer, only the respawn line is printed.
		assertEquals("Gil is now at world 0.0 64.0 0.0 0.0 0.0\n", run("kill Gil"));
	}
}
