package net.minelor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import net.minelor.main.Main;

import org.bukkit.Server;
import org.junit.Test;

public class StartTest extends ConsoleTest {

	@Test
	public void firstStartWritesConfigThenConnectsAndCreatesTable() throws Exception {
		// With no config and no table, this start behaves as the first one.
		new File("plugins/FFA/config.yml").delete();
		sql("DROP TABLE IF EXISTS Stats");
		String out = output(() -> server = new Server());
		assertTrue(out.contains("|         Version: 1.0         |"));
		String config = read("plugins/FFA/config.yml");
		assertTrue(config.startsWith("# Plugin vom Sample Crew\n"));
		assertTrue(config.contains("MySQL:\n  User: root\n  Database: Stats\n  Password: password\n  Host: localhost\n"));
		// The defaults point at no database here: the error is printed and the server goes on.
		assertTrue(out.contains("[FFA] MySQL Fehler"));
		// Without a connection, /save from the console prints only the prefix.
		assertTrue(run("/save").equals("[console] " + Main.pr + System.lineSeparator()));
		// No table is made without a connection.
		assertFalse(sql("SHOW TABLES LIKE 'Stats'"));

		// start writes the test database into the config and starts again.
		start();
		assertTrue(sql("SHOW TABLES LIKE 'Stats'"));
		// Values that an operator has set are kept.
		assertTrue(read("plugins/FFA/config.yml").contains("Database: test"));
	}
}
