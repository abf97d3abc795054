/*
 * Calls the get_homescreen operation of a SOAP 1.1 .NET web service with an integer sent as
 * pack_id and returns the text of its Result element. Errors in building the request and errors in
 * the call are logged separately under the class name, and both leave the caller with an empty
 * string.
 */
package org.RalsaVia;

import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class BussinessLogic_get_Youtube_FirstScreen {

	/** A simple key for the Pack_ID on the list. */
	static final String Pack_ID = "Pack_ID";

	public static String getData(int Pack_ID) {
		String result="";
		try
		{
			
			String METHOD_NAME = "get_homescreen";
			String SOAP_ACTION = "http://tempuri.org/"+METHOD_NAME;
			int soapEnvelopeVersion = SoapEnvelope.VER11;
			String NAMESPACE = "http://tempuri.org/";
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(soapEnvelopeVersion);
			envelope.encodingStyle = SoapEnvelope.ENC;
			
			SoapObject request = new SoapObject(NAMESPACE,METHOD_NAME );
			// The int parameter hides the static constant Pack_ID, so the caller's number is what
			// is sent.
			request.addProperty("pack_id", Pack_ID);
			
			envelope.dotNet = true;
			
			envelope.setOutputSoapObject(request);
			AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport("http://soap-service.example/get_Home_Screen.asmx");
			androidHttpTransport.debug = true;
			try
			{
				androidHttpTransport.call(SOAP_ACTION, envelope);
				SoapObject response = (SoapObject)envelope.bodyIn;   
				result=response.toString();
				// For METHOD_NAME "get_homescreen" the property read is get_homescreenResult.
				result=response.getProperty(METHOD_NAME+"Result").toString();
			}
			catch(Exception e)
			{
				result="";
				Log.e("BussinessLogic_get_Youtube_FirstScreen", "get_homescreen call failed", e);
			}
		}
		catch(Exception e)
		{	
			// result is not reset here, yet it is still empty, because nothing assigns it before
			// the inner try.
			Log.e("BussinessLogic_get_Youtube_FirstScreen", "get_homescreen request setup failed", e);
		}
		return result;
	}
}
