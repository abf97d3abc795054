/*
 * Asks a SOAP 1.1 .NET web service for the chapters of one test pack and returns the ChapterId of
 * the first row. The reply carries a serialized DataSet, so the rows are reached through the
 * Result element, then diffgram, then NewDataSet. Each row's ChapterId, ChapterName and Pack_ID
 * are copied into a local list of maps, which is walked again and then discarded. Failures are
 * appended to the static errorLog and reported only through the -1 sentinel.
 */
package org.RalsaVia;

import java.util.ArrayList;
import java.util.HashMap;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class Bussiness_Logic_gettingChapterList {
	
	/** A simple key for the Pack_ID on the list. */
	static final String Pack_ID = "Pack_ID";

	/** A simple key for the ChapterId on the list. */
	static final String ChapterId = "ChapterId";

	/** A simple key for the ChapterName on the list. */
	static final String ChapterName = "ChapterName";
	
	/** Log of chapter list errors. */
	static String errorLog = "";
	
	/** List of chapters. */
	static ArrayList<HashMap<String, String>> FulltestList = null;

	public static int FullChapterList(int test_Pack_ID)
	{
		// returns the first ChapterId of the test pack, else -1
		ArrayList<HashMap<String, String>> chapterList = new ArrayList<HashMap<String, String>>();
		// Stays -1 when the DataSet has no rows, or when the first row's ChapterId fails to parse
		// before any id is recorded.
		int FirstChapterList = -1;
		try
		{
			int soapEnvelopeVersion = SoapEnvelope.VER11;
			String NAMESPACE = "http://tempuri.org/";
			String METHOD_NAME = "get_Chapter_list_Test_Pack";
			String SOAP_ACTION = "http://tempuri.org/"+METHOD_NAME;
			
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(soapEnvelopeVersion);
			envelope.encodingStyle = SoapEnvelope.ENC;
			
			SoapObject request = new SoapObject(NAMESPACE,METHOD_NAME );
			// This service names its parameter test_PackID, not pack_id as most callers here do,
			// and the name must match.
			request.addProperty("test_PackID", test_Pack_ID);
			
			envelope.dotNet = true;
			
			envelope.setOutputSoapObject(request);
			
			//Make SOAP call
			AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport("http://soap-service.example/get_ChapterList_of_TestPack.asmx");
			
			androidHttpTransport.debug = true;

			//now making SOAP Call
			androidHttpTransport.call(SOAP_ACTION, envelope);
			
			// Get the SoapResult from the envelope body
			SoapObject tempbodyIn = (SoapObject)envelope.bodyIn;
			// Each getProperty step and cast throws if an element is missing or has another type,
			// which sends control to the catch.
			SoapObject getChapter_list_Test_Pack = (SoapObject)tempbodyIn.getProperty("get_Chapter_list_Test_PackResult");
			SoapObject dffg = (SoapObject)getChapter_list_Test_Pack.getProperty("diffgram");
			SoapObject NewDataSet = (SoapObject)dffg.getProperty("NewDataSet");
			HashMap<String, String> map;
			int count = NewDataSet.getPropertyCount();
			for (int j = 0; j < count; j++)
			{
				map = new HashMap<String, String>();
				SoapObject soap = (SoapObject)NewDataSet.getProperty(j);
				map.put(ChapterId, soap.getProperty("ChapterId").toString());
				
				map.put(ChapterName, soap.getProperty("ChapterName").toString());
				map.put(Pack_ID, soap.getProperty("Pack_ID").toString());	
				
				// Only the first row sets the value. For rows with ChapterId 12 and then 15, the
				// method returns 12.
				if(FirstChapterList == -1)
				{
					FirstChapterList = Integer.parseInt(soap.getProperty("ChapterId").toString());
				}
				chapterList.add(map);
			}
			// This pass parses each row's ChapterId and Pack_ID again, so a non-numeric value in
			// any row throws NumberFormatException here.
			for (int index = 0; index < chapterList.size(); index++)
			{
				HashMap<String, String> itemInfo = chapterList.get(index);		
				int itemChapter_id = Integer.parseInt(itemInfo.get(ChapterId));
				String itemChapter_Name = itemInfo.get(ChapterName);
				int itemTest_PackID = Integer.parseInt(itemInfo.get(Pack_ID));
				
			}
			// The list is not kept, and the static FulltestList is not filled, so callers get only
			// the first id.
			return FirstChapterList;
		}
		catch(Exception e)
		{	
			// errorLog grows with every failure and is never cleared here. The id found before the
			// exception is still returned, so a bad later row yields the first id, not -1.
			errorLog = errorLog + "" + "chapterExcetion" + e.toString();
			return FirstChapterList;
		}
	}
}
