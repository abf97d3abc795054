// Stand-in backend launcher: runs a program's main against the stand-in server (stubs/, see README).
package standin;

import java.util.Arrays;

/** Usage: RunWithServer CLASS [ARGS...]: starts the server on a free port, points the JDK's HTTP
 * proxy at it and runs CLASS's main with ARGS. */
public class RunWithServer {

	public static void main(String[] args) throws Exception {
		StandInServer server = StandInServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		try {
			Class.forName(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
		} finally {
			server.stop();
		}
	}
}
