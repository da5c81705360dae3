package net.minelor.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.entity.Player;

/**
 * The connection to the stats database. An SQL error is printed and the server goes on.
 */
public class MySQL {
	
	/**
	 * Static, so each new MySQL replaces the connection every query uses.
	 */
	private static Connection con;
	
	public MySQL(String host, String database, String user, String password) {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":3306/" + database, user, password);
			System.out.println("[FFA] MySQL verbunden!");
		} catch (SQLException e) {
			// Left null, every later query fails in prepare and only prints the error.
			con = null;
			error(e);
		}
	}
	
	private static void error(SQLException e) {
		System.out.println("[FFA] MySQL Fehler: " + e.getMessage());
	}
	
	public static void update(String qry, Object... values) {
		try (PreparedStatement st = prepare(qry, values)) {
			st.executeUpdate();
		} catch (SQLException e) {
			error(e);
		}
	}
	
	/**
	 * The first column of the first row, or 0 when there is none.
	 */
	public static int getInt(String qry, Object... values) {
		try (PreparedStatement st = prepare(qry, values); ResultSet rs = st.executeQuery()) {
			// An SQL NULL also reads as 0.
			return rs.next() ? rs.getInt(1) : 0;
		} catch (SQLException e) {
			error(e);
			return 0;
		}
	}
	
	private static PreparedStatement prepare(String qry, Object... values) throws SQLException {
		if (con == null) {
			throw new SQLException("Keine Verbindung");
		}
		PreparedStatement st = con.prepareStatement(qry);
		for (int i = 0; i < values.length; i++) {
			// JDBC parameters count from 1.
			st.setObject(i + 1, values[i]);
		}
		return st;
	}
	
	/**
	 * Place in the ranking by points: 1 for the most, equal points share a place.
	 */
	public static int getRank(Player p) {
		// Counts rows with strictly more points; for points 15, 10 and 10, both tens are rank 2.
		return getInt("SELECT COUNT(*) FROM Stats WHERE COIN > ?", SQLStats.getPoints(p.getUniqueId().toString())) + 1;
	}

}
