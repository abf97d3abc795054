/*
 * Sends one string to the login operation of a SOAP 1.1 .NET web service and returns the text of
 * the loginResult element. Unlike the other callers in this package, the transport runs with debug
 * off. Failures are printed to standard output and otherwise swallowed.
 */
package org.RalsaVia;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class BussinessLogic_loginQuora {

	/** A simple key for the Pack_ID on the list. */
	static final String Pack_ID = "Pack_ID";

	public static String getData(String Pack_ID) {
		String result="";

		try
		{
			String METHOD_NAME = "login";
			
			String SOAP_ACTION = "http://tempuri.org/"+METHOD_NAME;
			int soapEnvelopeVersion = SoapEnvelope.VER11;
			String NAMESPACE = "http://tempuri.org/";
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(soapEnvelopeVersion);
			
			
			envelope.encodingStyle = SoapEnvelope.ENC;
			
			SoapObject request = new SoapObject(NAMESPACE,METHOD_NAME );
			// The string goes out unchanged under pack_id; how it is built is up to the caller.
			request.addProperty("pack_id", Pack_ID);
			
			envelope.dotNet = true;
			
			envelope.setOutputSoapObject(request);
			AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport("http://soap-service.example/loginQuora.asmx");
			// With debug off, ksoap2 does not keep the raw request and response dumps on the
			// transport.
			androidHttpTransport.debug = false;
			try
			{
				androidHttpTransport.call(SOAP_ACTION, envelope);
				// Printed only for tracing. A SOAP fault is rethrown by getResponse and ends in
				// the catch below.
				Object o = envelope.getResponse();
				System.out.println("ret1.."+o);
				SoapObject response = (SoapObject)envelope.bodyIn;   
				result=response.toString();
				System.out.println("ret 2"+result);
				result=response.getProperty(METHOD_NAME+"Result").toString();
			}
			catch(Exception e){
				System.out.print("e1" +e.toString());
			}
		}
		catch(Exception e){System.out.print("e2" +e.toString());
		}		
		// Returns "" when the call or cast failed, but the body's toString text when only the
		// loginResult lookup failed, since neither catch clears result.
		return result;
	}
}
