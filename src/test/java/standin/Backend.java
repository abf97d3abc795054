package standin;

import java.io.IOException;

import org.junit.rules.ExternalResource;

/**
 * JUnit rule for tests against the stand-in backend: starts it once (per class loader) on a free
 * port, points the JDK's HTTP proxy at it and resets its state before each test.
 * Use: {@code @Rule public final Backend backend = new Backend();}
 */
public class Backend extends ExternalResource {

	private static StandInServer server;

	public static synchronized StandInServer server() throws IOException {
		if (server == null) {
			server = StandInServer.start(0);
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		return server;
	}

	@Override
	protected void before() throws IOException {
		server().reset();
	}
}
