// Stand-in for ksoap2's SoapEnvelope (ksoap2 is not on Maven Central): a SOAP 1.1 envelope. See README.
package org.ksoap2;

public class SoapEnvelope {

	public static final int VER11 = 110;
	public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";

	/** Written as the envelope's encodingStyle attribute when set. */
	public String encodingStyle;
	/** The body's first element as read from the reply (a SoapObject tree). */
	public Object bodyIn;

	public SoapEnvelope(int version) {
	}
}
