/*
 * Static wrappers that turn each stat read or write into one parameterised query through MySQL.
 * Every call therefore depends on MySQL's shared connection, and its SQL errors are printed rather
 * than thrown.
 */
package net.minelor.mysql;

/**
 * A player's row in the Stats table, keyed by the UUID string; COIN holds the points.
 */
public class SQLStats {
	
	public static boolean playerExists(String uuid) {
		return MySQL.getInt("SELECT COUNT(*) FROM Stats WHERE UUID = ?", uuid) > 0;
	}
	
	public static void createPlayer(String uuid) {
		// Without a row, the getters return 0 (MySQL.getInt's default) and the set and add updates
		// match nothing.
		if (!playerExists(uuid)) {
			// KILL is quoted with backticks because it is a reserved word in MySQL.
			MySQL.update("INSERT INTO Stats(UUID, `KILL`, DEATHS, COIN) VALUES (?, 0, 0, 0)", uuid);
		}
	}
	
	public static int getKills(String uuid) {
		return MySQL.getInt("SELECT `KILL` FROM Stats WHERE UUID = ?", uuid);
	}
	
	public static int getDeaths(String uuid) {
		return MySQL.getInt("SELECT DEATHS FROM Stats WHERE UUID = ?", uuid);
	}
	
	public static int getPoints(String uuid) {
		return MySQL.getInt("SELECT COIN FROM Stats WHERE UUID = ?", uuid);
	}
	
	public static void setPoints(String uuid, int points) {
		MySQL.update("UPDATE Stats SET COIN = ? WHERE UUID = ?", points, uuid);
	}
	
	public static void addKills(String uuid, int kills) {
		MySQL.update("UPDATE Stats SET `KILL` = `KILL` + ? WHERE UUID = ?", kills, uuid);
	}
	
	public static void addDeaths(String uuid, int deaths) {
		MySQL.update("UPDATE Stats SET DEATHS = DEATHS + ? WHERE UUID = ?", deaths, uuid);
	}
	
	public static void addPoints(String uuid, int points) {
		// The sum is computed in SQL, so no read is needed first; a negative value subtracts.
		MySQL.update("UPDATE Stats SET COIN = COIN + ? WHERE UUID = ?", points, uuid);
	}

}
