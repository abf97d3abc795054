/*
 * Fetches the test packs for a subject name from a SOAP 1.1 .NET web service. The rows come from
 * the DataSet inside the reply, under Result, then diffgram, then NewDataSet, and are returned as
 * a list of maps keyed by pack_id and packName. On any failure the list comes back empty and the
 * exception text goes into the static errorLog, so an empty result can mean either no packs or an
 * error.
 */
package org.RalsaVia;

import java.util.ArrayList;
import java.util.HashMap;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class Bussiness_Logic_getting_packList_of_Subject {
	
	/** A simple key for the pack_id  on the list. */
	static final String pack_id = "pack_id";

	/** A simple key for the packName on the list. */
	static final String packName = "packName";
	
	/** List of packs. */
	static ArrayList<HashMap<String, String>> PackList = null;
	
	/** Log of errors. */
	static String errorLog = "";
	
	/**
	 * Always returns a list, never null. It is built fresh on each call and does not touch the
	 * static PackList.
	 */
	public static ArrayList<HashMap<String, String>> get_pack_List(String subjectname)
	{
		ArrayList<HashMap<String, String>> packList = new ArrayList<HashMap<String, String>>();
		try
		{
			int soapEnvelopeVersion = SoapEnvelope.VER11;
			String NAMESPACE = "http://tempuri.org/";
			String METHOD_NAME = "get_All_Test_pack_of_each_subject";
			String SOAP_ACTION = "http://tempuri.org/"+METHOD_NAME;
			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(soapEnvelopeVersion);
			envelope.encodingStyle = SoapEnvelope.ENC;
			
			SoapObject request = new SoapObject(NAMESPACE,METHOD_NAME );
			// The subject name is sent as-is under subjectName, the parameter name this operation
			// expects.
			request.addProperty("subjectName", subjectname);
	
			envelope.dotNet = true;
			
			envelope.setOutputSoapObject(request);
			
			//Make SOAP call
			AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport("http://soap-service.example/get_pack_list_of_each_subject.asmx");
			androidHttpTransport.debug = true;

			//now making SOAP Call
			androidHttpTransport.call(SOAP_ACTION, envelope);
		
			// Get the SoapResult from the envelope body
			SoapObject tempbodyIn = (SoapObject)envelope.bodyIn;
			// A missing element or a different type at any of these three steps throws, and the
			// catch then empties the list.
			SoapObject getAll_Test_pack_of_each = (SoapObject)tempbodyIn.getProperty("get_All_Test_pack_of_each_subjectResult");
			SoapObject dffg = (SoapObject)getAll_Test_pack_of_each.getProperty("diffgram");
			SoapObject NewDataSet = (SoapObject)dffg.getProperty("NewDataSet");
			HashMap<String, String> map;
			int count = NewDataSet.getPropertyCount();
			for (int i = 0; i < count; i++)
			{
				map = new HashMap<String, String>();
				SoapObject soap = (SoapObject)NewDataSet.getProperty(i);
				// Both values are stored as strings. A row without one of these properties throws,
				// which discards every row collected so far.
				map.put(pack_id, soap.getProperty("pack_id").toString());
				map.put(packName, soap.getProperty("packName").toString());
				packList.add(map);
			}
		}
		catch(Exception e)
		{
			//error in get_pack_List
			errorLog = e.toString();
			// Clearing drops rows added before the failure, so callers never receive a partial
			// list.
			packList.clear();
		}
		// errorLog is replaced on each failure but never reset on success, so after a later
		// successful call it can still hold an older message.
		return packList;
	}
}
