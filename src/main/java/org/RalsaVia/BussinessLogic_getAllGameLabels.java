/*
 * Calls the getallgamelabels SOAP operation and returns the getallgamelabelsResult property as
 * text. Exceptions print their stack traces and are not rethrown, so a failure before the body is
 * read gives the empty string.
 */
package org.RalsaVia;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class BussinessLogic_getAllGameLabels {
	static final String Pack_ID = "Pack_ID";

	public static String getData(String pack_id) {

		String ret = "";
		try {

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapSerializationEnvelope.VER11);
			envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
			SoapObject request = new SoapObject("http://tempuri.org/",
					"getallgamelabels");
			// The argument named pack_id is sent under the property name type, and the request
			// carries no pack_id property.
			request.addProperty("type", pack_id);

			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);

			AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport(
					"http://soap-service.example/getAllGameLabels.asmx");
			androidHttpTransport.debug = true;

			try {
				androidHttpTransport.call("http://tempuri.org/getallgamelabels",
						envelope);
				SoapObject resultsString = (SoapObject) envelope.bodyIn;
				// If the lookup below throws, ret keeps this full body text, which was also
				// printed just before.
				ret = resultsString.toString();
				System.out.print("ret:" + ret);
				ret = resultsString.getProperty("getallgamelabelsResult")
						.toString();
			} catch (Exception e1) {
				e1.printStackTrace();
			}

		} catch (Exception E) {
			E.printStackTrace();
		}

		return ret;

	}
}
