/*
 * Calls the getquestionlistdotnet SOAP operation with the pack id and returns the
 * getquestionlistdotnetResult property as text. Exceptions are printed, with e1 for the call stage
 * and e2 for setup, and never rethrown; when a failure happens before the body is read, the empty
 * string is returned.
 */
package org.RalsaVia;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class BussinessLogic_getQuoraHomeQuestion {

	static final String Pack_ID = "Pack_ID";

	public static String getData(String pack_id) {

		String ret = "";
		try {

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapSerializationEnvelope.VER11);
			envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
			SoapObject request = new SoapObject("http://tempuri.org/",
					"getquestionlistdotnet");
			request.addProperty("pack_id", pack_id);

			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);

			AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport(
					"http://soap-service.example/getquestionlistdotnet.asmx");
			androidHttpTransport.debug = true;

			try {
				androidHttpTransport.call(
						"http://tempuri.org/getquestionlistdotnet", envelope);
				// A SOAP fault makes getResponse throw, so the method then returns the empty
				// string; otherwise this value is only printed.
				Object ret1 = (Object) envelope.getResponse();
				System.out.println("ret1.." + ret1);
				SoapObject resultsString = (SoapObject) envelope.bodyIn;
				// If the result lookup below throws, this full body text is what the caller
				// receives.
				ret = resultsString.toString();
				System.out.println("ret 2" + ret);
				ret = resultsString.getProperty("getquestionlistdotnetResult")
						.toString();
			} catch (Exception E) {

				System.out.print("e1" + E.toString());
			}

		} catch (Exception E) {

			System.out.print("e2" + E.toString());
		}

		return ret;

	}
}
