// Stand-in for the app's backend servers (SOAP .asmx services and the JSON API): computes every answer from seed.json and what was posted (stubs/, see README).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The app reaches it through the JDK proxy settings, so each request keeps its absolute URL. A SOAP
 * request (SOAPAction header or XML body) goes to the handler of its method's local name, or of
 * "file.asmx/method" when one is registered for that file; any other goes to the REST handler of
 * the URL's last path segment with the JSON body. The state is the seed's JSON tree (one section an
 * area), read by the handlers through section() and changed in place. Each area class registers
 * its handlers in register(StandInServer) with soap(..) and rest(..).
 */
public class StandInServer {

	/** Takes the method element's children by local name; returns a String (the JSON text sent as
	 * the method's Result) or a JsonArray of flat JsonObjects (sent as a .NET DataSet, one row each). */
	public interface Soap {
		Object call(Map<String, String> params);
	}

	/** Takes the posted JSON object; returns the reply body, or null for a 404 with no body. */
	public interface Rest {
		String call(JsonObject body);
	}

	private final Map<String, Soap> soap = new HashMap<String, Soap>();
	private final Map<String, Rest> rest = new HashMap<String, Rest>();
	private final HttpServer http;
	private JsonObject state;

	private StandInServer(int port) throws IOException {
		reset();
		QuoraCalls.register(this);
		StoryCalls.register(this);
		ExamCalls.register(this);
		GameBookCalls.register(this);
		HelpCalls.register(this);
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	public static StandInServer start(int port) throws IOException {
		return new StandInServer(port);
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	/** Drops everything posted: the state is read anew from the seed file. */
	public synchronized void reset() throws IOException {
		String seed = System.getProperty("standin.seed", "stubs/standin/seed.json");
		state = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	/** The state of one area, a top-level section of the seed. */
	public JsonObject section(String name) {
		return state.getAsJsonObject(name);
	}

	public void soap(String method, Soap handler) {
		soap.put(method, handler);
	}

	public void rest(String method, Rest handler) {
		rest.put(method, handler);
	}

	/** The member's text, or null when it is missing or JSON null. */
	public static String str(JsonObject o, String key) {
		JsonElement e = o == null ? null : o.get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	/** The first object of items whose member key equals value, or null. */
	public static JsonObject find(JsonArray items, String key, JsonElement value) {
		for (JsonElement e : items) {
			if (value != null && value.equals(e.getAsJsonObject().get(key))) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		byte[] body = read(ex.getRequestBody());
		String path = ex.getRequestURI().getPath(), file = path.substring(path.lastIndexOf('/') + 1);
		// A picture the app fetches (story images, avatars) is the app's own drawable of that name.
		if (file.endsWith(".png") && Files.exists(Paths.get("src/main/res/drawable", file))) {
			byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable", file));
			ex.sendResponseHeaders(200, png.length);
			ex.getResponseBody().write(png);
			ex.close();
			return;
		}
		int status = 200;
		String reply;
		try {
			if (ex.getRequestHeaders().containsKey("SOAPAction") || new String(body, StandardCharsets.UTF_8).trim().startsWith("<")) {
				DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
				f.setNamespaceAware(true);
				Element method = firstElement(f.newDocumentBuilder().parse(new ByteArrayInputStream(body))
						.getElementsByTagNameNS("*", "Body").item(0));
				String name = method.getLocalName();
				Map<String, String> params = new HashMap<String, String>();
				for (Element p = firstElement(method); p != null; p = next(p)) {
					params.put(p.getLocalName(), p.getTextContent());
				}
				Soap h = soap.containsKey(file + "/" + name) ? soap.get(file + "/" + name) : soap.get(name);
				if (h == null) {
					status = 500;
					reply = envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>Unknown method " + name + "</faultstring></soap:Fault>");
				} else {
					Object result = h.call(params);
					reply = envelope("<" + name + "Response xmlns=\"http://tempuri.org/\"><" + name + "Result>"
							+ (result instanceof JsonArray ? dataSet((JsonArray) result) : escape((String) result))
							+ "</" + name + "Result></" + name + "Response>");
				}
				ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			} else {
				Rest h = rest.get(file);
				reply = h == null ? null : h.call(body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject());
				ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			}
		} catch (Exception e) {
			status = 500;
			reply = String.valueOf(e);
		}
		if (reply == null) {
			ex.sendResponseHeaders(404, -1);
		} else {
			byte[] out = reply.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(status, out.length);
			OutputStream os = ex.getResponseBody();
			os.write(out);
		}
		ex.close();
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static Element firstElement(Node parent) {
		Node n = parent.getFirstChild();
		return n == null || n instanceof Element ? (Element) n : next(n);
	}

	private static Element next(Node n) {
		do {
			n = n.getNextSibling();
		} while (n != null && !(n instanceof Element));
		return (Element) n;
	}

	private static String envelope(String body) {
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
				+ body + "</soap:Body></soap:Envelope>";
	}

	/** Rows as .NET writes a DataSet: a schema, then diffgram/NewDataSet with one Table element a row. */
	private static String dataSet(JsonArray rows) {
		StringBuilder b = new StringBuilder("<xs:schema id=\"NewDataSet\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"/>"
				+ "<diffgr:diffgram xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\"><NewDataSet xmlns=\"\">");
		for (JsonElement row : rows) {
			b.append("<Table>");
			for (Entry<String, JsonElement> col : row.getAsJsonObject().entrySet()) {
				if (!col.getValue().isJsonNull()) {
					b.append('<').append(col.getKey()).append('>').append(escape(col.getValue().getAsString()))
							.append("</").append(col.getKey()).append('>');
				}
			}
			b.append("</Table>");
		}
		return b.append("</NewDataSet></diffgr:diffgram>").toString();
	}

	private static String escape(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	public static void main(String[] args) throws IOException {
		StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
		System.out.println("stand-in server on port " + server.port());
	}
}
