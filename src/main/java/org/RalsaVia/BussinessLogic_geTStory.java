/*
 * Sends one getstory SOAP request carrying the pack id and returns the getstoryResult property as
 * text. It returns the empty string when building the request, the call or the cast of the body
 * fails, and every exception is swallowed.
 */
package org.RalsaVia;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class BussinessLogic_geTStory {

	 static final String Pack_ID = "Pack_ID";

	public static String getData(int pack_id) {

		String ret = "";
		try {

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapSerializationEnvelope.VER11);
			envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
			SoapObject request = new SoapObject("http://tempuri.org/",
					"getstory");
			request.addProperty("pack_id", pack_id);

			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);

			AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport(
					"http://soap-service.example/getstory.asmx");
			androidHttpTransport.debug = true;

			try {
				androidHttpTransport.call("http://tempuri.org/getstory",
						envelope);
				SoapObject resultsString = (SoapObject) envelope.bodyIn;
				// ret takes the whole body's text first, so if the result lookup below throws, the
				// caller gets that text instead of an empty string.
				ret = resultsString.toString();
				ret = resultsString.getProperty("getstoryResult").toString();
			} catch (Exception E) {

			}

		} catch (Exception E) {

		}

		return ret;

	}
}
