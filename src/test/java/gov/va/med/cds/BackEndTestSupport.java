package gov.va.med.cds;

import gov.va.med.cds.standin.ApplicationServer;
import gov.va.med.cds.standin.Settings;

import javax.jms.Connection;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.h2.jdbcx.JdbcDataSource;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The back end as its start deploys it, started once for all tests of a run, with a JMS session and
 * the database to look at it through.
 */
public final class BackEndTestSupport {

	private static ApplicationServer server;
	private static Connection connection;

	private BackEndTestSupport() {
	}

	public static synchronized ApplicationServer server() throws Exception {
		if (server == null) {
			server = new ApplicationServer();
			server.start();
			ActiveMQConnectionFactory connectionFactory = new ActiveMQConnectionFactory(Settings.get("broker.url"));
			connectionFactory.setTrustAllPackages(true);
			connection = connectionFactory.createConnection();
			connection.start();
		}
		return server;
	}

	public static Session session() throws Exception {
		server();
		return connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
	}

	public static JdbcTemplate database() {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(Settings.get("jdbc.url"));
		dataSource.setUser(Settings.get("jdbc.user"));
		return new JdbcTemplate(dataSource);
	}
}
