/*
 * Tests the SOAP client classes in org.ksoap2 against a JDK HttpServer on a free local port. Each
 * test sets the reply and the status, then calls one method through AndroidHttpTransport with a
 * single pack_id property. It then checks the SOAPAction header and body the handler recorded, the
 * parsed bodyIn, or the IOException thrown.
 */
package org.ksoap2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

import com.sun.net.httpserver.HttpServer;

/** The ksoap2 stand-in against a tiny local server: the request it writes and the replies it reads. */
public class SoapCallTest {

	private HttpServer server;
	/**
	 * The handler records the last request's SOAPAction header and body here, and sends back reply
	 * with status, so each test must set reply before its call, since a null reply fails in
	 * getBytes.
	 */
	private String seenAction, seenBody, reply;
	private int status = 200;

	@Before
	public void start() throws IOException {
		// Port 0 lets the system pick a free port, which call reads back through getAddress.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			seenAction = ex.getRequestHeaders().getFirst("SOAPAction");
			seenBody = read(ex.getRequestBody());
			byte[] out = reply.getBytes("UTF-8");
			// The length sent is the byte count of the UTF-8 reply, so it matches what is written.
			ex.sendResponseHeaders(status, out.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(out);
			}
		});
		server.start();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	private SoapSerializationEnvelope call(String method, Object param) throws IOException {
		SoapSerializationEnvelope env = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// With dotNet set, the request element carries its namespace as xmlns, the form the body
		// check in the first test looks for.
		env.dotNet = true;
		SoapObject request = new SoapObject("http://tempuri.org/", method);
		request.addProperty("pack_id", param);
		env.setOutputSoapObject(request);
		// The SOAPAction is the namespace followed by the method name, which the first test reads
		// back as seenAction.
		new AndroidHttpTransport("http://127.0.0.1:" + server.getAddress().getPort() + "/s.asmx")
				.call("http://tempuri.org/" + method, env);
		return env;
	}

	private static String envelope(String body) {
		return "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + body
				+ "</soap:Body></soap:Envelope>";
	}

	@Test
	public void postsTheMethodAndReadsTheStringResult() throws IOException {
		reply = envelope("<mResponse xmlns=\"http://tempuri.org/\"><mResult>{\"a\":\"x&lt;y\"}</mResult></mResponse>");
		SoapSerializationEnvelope env = call("m", "{\"q\":\"a&b\"}");
		assertEquals("http://tempuri.org/m", seenAction);
		// The ampersand in the parameter must be escaped as &amp; in the XML sent, and the escaped
		// &lt; in the reply must come back as a plain less-than sign.
		assertTrue(seenBody, seenBody.contains("<m xmlns=\"http://tempuri.org/\"><pack_id>{\"q\":\"a&amp;b\"}</pack_id></m>"));
		SoapObject body = (SoapObject) env.bodyIn;
		assertEquals("{\"a\":\"x<y\"}", body.getProperty("mResult").toString());
		assertEquals("mResponse{mResult={\"a\":\"x<y\"}; }", body.toString());
	}

	@Test
	public void readsDataSetRowsAndRefusesMissingColumns() throws IOException {
		reply = envelope("<dResponse xmlns=\"http://tempuri.org/\"><dResult><xs:schema xmlns:xs=\"x\"><e/></xs:schema>"
				+ "<diffgr:diffgram xmlns:diffgr=\"urn:d\"><NewDataSet xmlns=\"\">"
				+ "<Table><ChapterID>7</ChapterID><OptionOne>A</OptionOne></Table>"
				+ "<Table><ChapterID>8</ChapterID><OptionOne>B</OptionOne></Table>"
				+ "</NewDataSet></diffgr:diffgram></dResult></dResponse>");
		SoapObject body = (SoapObject) call("d", 7).bodyIn;
		assertTrue(seenBody, seenBody.contains("<pack_id>7</pack_id>"));
		// Properties are found by local name, so diffgram is reached without its diffgr prefix,
		// and the schema element beside it in dResult is passed over.
		SoapObject rows = (SoapObject) ((SoapObject) ((SoapObject) body.getProperty("dResult")).getProperty("diffgram"))
				.getProperty("NewDataSet");
		assertEquals(2, rows.getPropertyCount());
		SoapObject second = (SoapObject) rows.getProperty(1);
		assertEquals("8", second.getProperty("ChapterID").toString());
		assertEquals("B", second.getProperty("OptionOne").toString());
		try {
			// A column missing from a row throws a RuntimeException that names it, instead of
			// returning null.
			second.getProperty("SolutionDescription");
			fail();
		} catch (RuntimeException e) {
			assertEquals("illegal property: SolutionDescription", e.getMessage());
		}
	}

	@Test
	public void faultWithHttpErrorThrows() {
		reply = envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>no such method</faultstring></soap:Fault>");
		// A Fault body sent with HTTP 500 must end the call with an IOException.
		status = 500;
		try {
			call("f", 1);
			fail();
		} catch (IOException expected) {
		}
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// Reads until read reports no more bytes, then decodes the whole request as UTF-8.
		for (int n; (n = in.read(buf)) > 0;)
			b.write(buf, 0, n);
		return b.toString("UTF-8");
	}
}
