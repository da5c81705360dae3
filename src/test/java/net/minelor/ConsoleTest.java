package net.minelor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import org.bukkit.Server;
import org.junit.BeforeClass;

/**
 * Runs FFA in the stand-in server, loaded from plugin.yml, with its working directory in target/, and
 * returns what the console printed.
 */
public abstract class ConsoleTest {
	/**
	 * Shared by the tests of a class; start and StartTest replace it.
	 */
	protected static Server server;

	protected interface Action {
		void run() throws Exception;
	}

	protected static String output(Action action) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Console output goes to the buffer while the action runs.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			action.run();
		} finally {
			// Restored even when the action throws, so later output still reaches the console.
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	protected static String run(String... lines) throws Exception {
		return output(() -> {
			for (String line : lines) {
				server.run(line);
			}
		});
	}

	/** Points config.yml at the local MariaDB, as the README says, and starts the server. */
	@BeforeClass
	public static void start() throws Exception {
		File config = new File("plugins/FFA/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "MySQL:\n  Host: localhost\n  User: root\n  Password: ''\n  Database: test\n"
				.getBytes(StandardCharsets.UTF_8));
		// The start-up output is captured and dropped, so run compares only the lines it ran.
		output(() -> server = new Server());
	}

	/** Runs SQL on the local MariaDB; true when it gave rows. */
	protected static boolean sql(String query) throws SQLException {
		try (Connection con = DriverManager.getConnection("jdbc:mysql://localhost:3306/test", "root", "");
				Statement st = con.createStatement()) {
			// Updates give no result set, so they return false.
			return st.execute(query) && st.getResultSet().next();
		}
	}

	protected static String read(String path) throws Exception {
		return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
	}
}
