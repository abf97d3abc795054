// Stand-in for ksoap2's AndroidHttpTransport (ksoap2 is not on Maven Central): posts a SOAP 1.1 request over HttpURLConnection. See README.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;

public class AndroidHttpTransport {

	private final String url;
	/** Set by the callers; this stand-in keeps no request or reply dumps. */
	public boolean debug;

	public AndroidHttpTransport(String url) {
		this.url = url;
	}

	/** Posts the envelope's request and fills its bodyIn; an HTTP error (a SOAP fault comes with HTTP 500) throws. */
	public void call(String soapAction, SoapEnvelope envelope) throws IOException {
		SoapSerializationEnvelope env = (SoapSerializationEnvelope) envelope;
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		try {
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			c.setRequestProperty("SOAPAction", soapAction);
			try (OutputStream out = c.getOutputStream()) {
				out.write(env.toXml().getBytes("UTF-8"));
			}
			if (c.getResponseCode() >= 400)
				throw new IOException("HTTP " + c.getResponseCode() + " " + c.getResponseMessage());
			try (InputStream in = c.getInputStream()) {
				env.parse(in);
			}
		} finally {
			c.disconnect();
		}
	}
}
