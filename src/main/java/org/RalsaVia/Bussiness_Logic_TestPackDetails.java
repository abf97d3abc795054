package org.RalsaVia;

import java.util.ArrayList;
import java.util.HashMap;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class Bussiness_Logic_TestPackDetails {

	/** A simple key for the pack_id on the list. */
	static final String pack_id = "pack_id";

	/** A simple key for the packName on the list. */
	static final String packName = "packName";
	
	/** A simple key for the subjectName on the list. */
	static final String subjectName = "subjectName";
	
	/** A simple key for the NoOfTest on the list. */
	static final String NoOfTest = "NoOfTest";
	
	/** A simple key for the TopicWise on the list. */
	static final String TopicWise = "TopicWise";
	
	/** A simple key for the FullTest on the list. */
	static final String FullTest = "FullTest";
	
	/** A simple key for the price on the list. */
	static final String price = "price";
	
	/** A simple key for the isActive on the list. */
	static final String isActive = "isActive";
	
	/** A simple key for the ActivationCode on the list. */
	static final String ActivationCode = "ActivationCode";
	
	/** A simple key for the ActivatedBy on the list. */
	static final String ActivatedBy = "ActivatedBy";
	
	/** A simple key for the indexing log */
	static String indexLog = "";
	
	public static String packDetails(int Pack_ID)
	{
		ArrayList<HashMap<String, String>> productList=new ArrayList<HashMap<String,String>>();
		try
		{
			int soapEnvelopeVersion = SoapEnvelope.VER11;
			String NAMESPACE = "http://tempuri.org/";
			String METHOD_NAME = "get_Test_Pack_Detail";
			String SOAP_ACTION = "http://tempuri.org/"+METHOD_NAME;

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(soapEnvelopeVersion);
			envelope.encodingStyle = SoapEnvelope.ENC;
			
			SoapObject request = new SoapObject(NAMESPACE,METHOD_NAME );
			request.addProperty("packid", Pack_ID);

			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);

			// Make SOAP call
			AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport("http://soap-service.example/getPackDetail.asmx");
			androidHttpTransport.debug = true;

			androidHttpTransport.call(SOAP_ACTION, envelope);
			
		
			// Get the SoapResult from the envelope body
			SoapObject tempbodyIn = (SoapObject)envelope.bodyIn;

			SoapObject getTest_pack_details = (SoapObject)tempbodyIn.getProperty("get_Test_Pack_DetailResult");
			SoapObject dffg = (SoapObject)getTest_pack_details.getProperty("diffgram");
			SoapObject NewDataSet = (SoapObject)dffg.getProperty("NewDataSet");
			HashMap<String, String> map;
			int count1 = NewDataSet.getPropertyCount();
			for (int i = 0; i < count1; i++)
			{
				map = new HashMap<String, String>();
				SoapObject soap = (SoapObject)NewDataSet.getProperty(i);

				map.put(pack_id, soap.getProperty("pack_id").toString());
				
				map.put(packName, soap.getProperty("packName").toString());
				
				map.put(subjectName, soap.getProperty("subjectName").toString());
				
				productList.add(map);

				// the whole list so far is walked again after each added row
				int counter = 0;
				for (int index = 0; index < productList.size(); index++)
				{
					counter++;
					HashMap<String, String> itemInfo = productList.get(index);
					int itemPack_id = Integer.parseInt(itemInfo.get(pack_id));
					String itemPackName = itemInfo.get(packName);
					String itemSubjectName = itemInfo.get(subjectName);
					indexLog = indexLog + counter;
				}
			}
		} 
		catch (Exception e)
		{
			// error in calling
			return e.toString();
		}
		return "success";
	}
}
