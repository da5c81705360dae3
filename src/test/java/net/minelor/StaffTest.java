/*
 * Covers the staff commands through the console. ping reads the value set on the player's handle.
 * spectate hides the moderator at the target and unspec undoes it, v toggles, and fix restores
 * durability. Each of these refuses players lacking its permission.
 */
package net.minelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StaffTest extends ConsoleTest {
	private static final String NOPERM = "§8§l┃ §5FFA§8 ┃ §cDazu hast du keine Rechte!\n";

	@Test
	public void pingShowsTheMeasuredPing() throws Exception {
		run("join Pia", "ping Pia 42");
		assertEquals("[Pia] §8§l┃ §5FFA§8 ┃ Du hast einen Ping von §c42§7ms\n", run("Pia: /ping"));
		// From the console, /ping prints nothing at all.
		assertEquals("", run("/ping"));
	}

	@Test
	public void spectateHidesAtThePlayerAndUnspecEndsIt() throws Exception {
		// Mod sets the spawn at 5 70 5 first, so the place unspec teleports to is known.
		run("join Ola", "join Rex", "join Mod spectate.* vanish.* setspawn.*", "tp Mod 5 70 5", "Mod: /setspawn", "tp Ola 100 64 100");
		String out = run("Mod: /spectate Ola");
		assertTrue(out.startsWith("Mod is now at world 100.0 64.0 100.0 0.0 0.0\n"));
		// The moderator is hidden from every other online player, not only from the target.
		assertTrue(out.contains("Mod is hidden from Ola\n") && out.contains("Mod is hidden from Rex\n"));
		assertTrue(run("Mod: /spectate Nobody").startsWith("[Mod] §8§l┃ §5FFA§8 ┃ §cDer Spieler ist nicht Online!\n"));
		assertTrue(run("Mod: /spectate").startsWith("[Mod] §8§l┃ §5FFA§8 ┃ §e/spectate <Spieler>\n"));
		out = run("Mod: /unspec");
		assertTrue(out.contains("Mod is shown to Ola\n") && out.contains("Mod is shown to Rex\n"));
		// The spawn teleport comes before the final message.
		assertTrue(out.endsWith("Mod is now at world 5.0 70.0 5.0 0.0 0.0\n[Mod] §8§l┃ §5FFA§8 ┃ §3Du Spectatest nun nicht mehr.\n"));
	}

	@Test
	public void vanishToggles() throws Exception {
		run("join Sam", "join Vic vanish.*");
		String out = run("Vic: /v");
		assertTrue(out.contains("Vic is hidden from Sam\n") && out.endsWith("[Vic] §8§l┃ §5FFA§8 ┃ §3Du bist nun §cunsichtbar§3!\n"));
		out = run("Vic: /vanish");
		assertTrue(out.contains("Vic is shown to Sam\n") && out.endsWith("[Vic] §8§l┃ §5FFA§8 ┃ §3Du bist nun wieder §asichtbar§3!\n"));
	}

	@Test
	public void fixRepairsTheItemInHand() throws Exception {
		String out = run("join Fix fix.*", "hold Fix 8", "Fix: /fix", "inv Fix");
		// The lighter, kit damage 63, reads 0 after /fix.
		assertTrue(out.contains("  8: FLINT_AND_STEEL x1 damage 0 \"§6Feuerzeug\"\n"));
	}

	@Test
	public void staffCommandsNeedTheirPermission() throws Exception {
		run("join Nia");
		String out = run("Nia: /v", "Nia: /unspec", "Nia: /fix", "Nia: /spectate Sam");
		// The last reply has no prefix because it is the plugin.yml usage text, printed when
		// onCommand returns false.
		assertEquals("[Nia] " + NOPERM + "[Nia] " + NOPERM + "[Nia] " + NOPERM + "[Nia] /spectate <Spieler>\n", out);
	}
}
