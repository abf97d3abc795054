// Stand-in for ksoap2's SoapSerializationEnvelope (ksoap2 is not on Maven Central): writes the request, reads the reply. See README.
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapSerializationEnvelope extends SoapEnvelope {

	/** .NET style: the parameters stand in the method's namespace, with no prefix. */
	public boolean dotNet;
	private SoapObject bodyOut;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = (SoapObject) soapObject;
	}

	/** The first property of the reply's body element. */
	public Object getResponse() {
		SoapObject body = (SoapObject) bodyIn;
		return body.getPropertyCount() == 0 ? null : body.getProperty(0);
	}

	/** The SOAP 1.1 request for the output object, its parameters as escaped text. */
	public String toXml() {
		String tag = dotNet ? bodyOut.name : "n0:" + bodyOut.name;
		StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\"");
		if (encodingStyle != null)
			b.append(" v:encodingStyle=\"").append(escape(encodingStyle)).append('"');
		b.append("><v:Header/><v:Body><").append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
				.append(escape(bodyOut.namespace)).append("\">");
		for (int i = 0; i < bodyOut.names.size(); i++) {
			String p = bodyOut.names.get(i);
			b.append('<').append(p).append('>').append(escape(String.valueOf(bodyOut.values.get(i))))
					.append("</").append(p).append('>');
		}
		return b.append("</").append(tag).append("></v:Body></v:Envelope>").toString();
	}

	/** Reads a reply into bodyIn; unreadable XML or an empty body throws. */
	public void parse(InputStream in) throws IOException {
		Node n;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			n = f.newDocumentBuilder().parse(in).getElementsByTagNameNS("*", "Body").item(0).getFirstChild();
		} catch (Exception e) {
			throw new IOException("unreadable SOAP reply: " + e, e);
		}
		while (n != null && !(n instanceof Element))
			n = n.getNextSibling();
		if (n == null)
			throw new IOException("empty SOAP body");
		bodyIn = SoapObject.read((Element) n);
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
