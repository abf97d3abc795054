/*
 * Calls the getgamelevellist SOAP operation, sending the int argument under the property name
 * type, and returns the getgamelevellistResult property as text. All exceptions are swallowed
 * without output, so a failure before the body is read gives the empty string.
 */
package org.RalsaVia;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class BussinessLogic_getGameLevelList {
	static final String Pack_ID = "Pack_ID";

	public static String getData(int pack_id) {

		String ret = "";
		try {

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapSerializationEnvelope.VER11);
			envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
			SoapObject request = new SoapObject("http://tempuri.org/",
					"getgamelevellist");
			request.addProperty("type", pack_id);

			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);

			AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport(
					"http://soap-service.example/getGameLevelList.asmx");
			androidHttpTransport.debug = true;

			try {
				androidHttpTransport.call("http://tempuri.org/getgamelevellist",
						envelope);
				SoapObject resultsString = (SoapObject) envelope.bodyIn;
				// ret holds the whole body's text first, so a failure in the lookup below leaves
				// the caller with that text rather than an empty string.
				ret = resultsString.toString();
				ret = resultsString.getProperty("getgamelevellistResult")
						.toString();
			} catch (Exception E) {

			}

		} catch (Exception E) {

		}

		return ret;

	}
}
