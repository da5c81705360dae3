/*
 * Checks the stats menu, ranking, chat format and event locking against the local Stats table,
 * which @Before empties so counts start at zero in each test. Kills are given as kill victim
 * killer, and the expected values show 5 points per kill.
 */
package net.minelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class StatsTest extends ConsoleTest {

	@Before
	public void emptyStats() throws Exception {
		sql("DELETE FROM Stats");
	}

	private static String stat(String name, Object value) {
		// One lore line as the stats item shows it: name in §3, two U+232A characters in §8, value
		// in §e.
		return "§3" + name + " §8\u232a\u232a §e" + value;
	}

	@Test
	public void killsDeathsAndPointsShowInOwnStats() throws Exception {
		// Bob dies twice to Alice and Alice once without a killer, giving kills 2, deaths 1, K/D
		// 2.0 and points 10.
		run("join Alice", "join Bob", "kill Bob Alice", "kill Bob Alice", "kill Alice");
		String out = run("Alice: /stats x");
		assertTrue(out.startsWith("Alice opens \"§cStats\"\n  4: CHEST x1 damage 0 \"§6Deine Stats\""));
		assertTrue(out.contains("[" + stat("Rang", 1) + ", " + stat("Kills", 2) + ", " + stat("Deaths", 1) + ", "
				+ stat("K/D", 2.0) + ", " + stat("Punkte", 10) + "]"));
	}

	@Test
	public void compareShowsBothPlayersAndMoreArgumentsGiveHelp() throws Exception {
		run("join Cleo", "join Dan", "kill Cleo Dan");
		// cle reaches Cleo by name prefix. With 0 points against Dan's 5, Cleo ranks 2, one player
		// above.
		String out = run("Dan: /stats x cle");
		assertTrue(out.contains("  2: CHEST x1 damage 0 \"§6Deine Stats\" lore [" + stat("Rang", 1) + ", " + stat("Kills", 1)));
		assertTrue(out.contains("  6: CHEST x1 damage 0 \"§6Stats von §eCleo\" lore [" + stat("Rang", 2) + ", "
				+ stat("Kills", 0) + ", " + stat("Deaths", 1)));
		assertTrue(run("Dan: /stats x zed").startsWith("[Dan] §6Stats §8- §cDer Spieler ist nicht Online!\n"));
		// Three arguments give only the help lines and open no menu.
		out = run("Dan: /stats a b c");
		assertTrue(out.contains("[Dan] §6Stats §8- §3Mache §e/Stats <name> §3um deine eigenden §3Stats zu sehen !\n"
				+ "[Dan] §6Stats §8- §3Mache §e/Stats <Other> §3um deine Stats mit einen anderen zu vergleichen!\n"));
		assertFalse(out.contains("opens"));
	}

	@Test
	public void equalPointsShareARankAndNoDeathsGiveKdZero() throws Exception {
		// Eve and Finn both reach 10 points and share rank 1, since no one has more. Gus with 0
		// ranks 3, two above.
		run("join Eve", "join Finn", "join Gus", "kill Gus Eve", "kill Gus Eve", "kill Gus Finn", "kill Gus Finn");
		String out = run("Eve: /stats x Finn");
		assertTrue(out.contains("[" + stat("Rang", 1) + ", " + stat("Kills", 2) + ", " + stat("Deaths", 0) + ", " + stat("K/D", 0.0)));
		assertTrue(out.contains("§eFinn\" lore [" + stat("Rang", 1)));
		assertTrue(run("Gus: /stats x").contains(stat("Rang", 3)));
	}

	@Test
	public void rejoiningWithZeroPointsLiftsThemToOne() throws Exception {
		run("join Hal", "quit Hal");
		// Asserts that a player rejoining with 0 points shows 1.
		assertTrue(run("join Hal", "Hal: /stats x").contains(stat("Punkte", 1)));
	}

	@Test
	public void onlyTheStatsMenuAndHoppersAreLocked() throws Exception {
		run("join Ida");
		// Clicks in the player's own inventory stay allowed; only the stats menu, hoppers and
		// nothing else are cancelled.
		assertEquals("click in \"container.inventory\": not cancelled\n", run("click Ida 0"));
		assertTrue(run("Ida: /stats x", "click Ida 4").endsWith("click in \"§cStats\": cancelled\n"));
		assertEquals("hopper move: cancelled\n", run("hopper"));
		assertTrue(run("drop Ida").endsWith("\"§6Schwert\": not cancelled\n"));
	}

	@Test
	public void chatShowsPointsAndTheFirstRankHeld() throws Exception {
		run("join Jo chat.admin chat.mod", "join Kai chat.premium chat.builder", "join Lu chat.normal", "kill Lu Jo");
		// Jo holds chat.admin and chat.mod and shows as Administrator with 5 points from killing
		// Lu; the % is printed as typed.
		assertEquals("§8┃ §25 §8┃ §4Administrator §8┃ §4Jo §8» §fhi 100%\n", run("Jo: hi 100%"));
		assertEquals("§8┃ §20 §8┃ §6Premium §8┃ §6Kai §8» §fhey\n", run("Kai: hey"));
		assertEquals("§8┃ §20 §8┃ §9Spieler §8┃ §9Lu §8» §fgg\n", run("Lu: gg"));
	}
}
