/*
 * Fetches the full-test list for a test pack from a SOAP web service with ksoap2 and reduces it to
 * one number, the first row's paper id. The response is walked from the result node through
 * diffgram to NewDataSet, each row is copied into a map keyed by the three constants, and the maps
 * are collected in a list. Exception text from the call stage is appended to the static str5,
 * which keeps growing across calls.
 */
package org.RalsaVia;

import java.util.ArrayList;
import java.util.HashMap;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class Business_Logic_gettingfulltest {
	/**
	 * Each constant serves both as the map key and as the SOAP property name read from every row.
	 */
	static final String Pack_ID = "Pack_ID";
	static final String fulltest_PaperID = "fulltest_Paper_ID";
	static final String Paper_code = "Paper_code";

	static public String str5 = "";

	/**
	 * Returns the first full test paper id of the pack, -2 if the call or
	 * parsing failed, -3 if the request could not be built.
	 */
	public static int FullTestList(int testPackid) {
		// CID stays -1 until the first row sets it, so it holds the first row's paper id; for rows
		// with ids 12 then 15, the method returns 12.
		Integer CID = -1;
		int returnvalue = -1;
		ArrayList<HashMap<String, String>> s = new ArrayList<HashMap<String, String>>();
		try {

			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
					SoapSerializationEnvelope.VER11);
			envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
			SoapObject request = new SoapObject("http://tempuri.org/",
					"get_full_test_list_on_the_basis_of_Test_Pack_Pack_id");
			request.addProperty("testPackid", testPackid);

			// Setting dotNet makes ksoap2 shape the request the way a .NET asmx service expects.
			envelope.dotNet = true;

			envelope.setOutputSoapObject(request);

			AndroidHttpTransport androidHttpTransport = new AndroidHttpTransport(
					"http://soap-service.example/get_full_test_list_of_each_testPack.asmx");
			androidHttpTransport.debug = true;

			try {
				androidHttpTransport
						.call("http://tempuri.org/get_full_test_list_on_the_basis_of_Test_Pack_Pack_id",
								envelope);
				SoapObject resultsString = (SoapObject) envelope.bodyIn;
				resultsString = (SoapObject) resultsString
						.getProperty("get_full_test_list_on_the_basis_of_Test_Pack_Pack_idResult");
				resultsString = (SoapObject) resultsString
						.getProperty("diffgram");
				resultsString = (SoapObject) resultsString
						.getProperty("NewDataSet");

				int n = resultsString.getPropertyCount();

				for (int i = 0; i < n; i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					SoapObject ll = (SoapObject) resultsString.getProperty(i);

					map.put(fulltest_PaperID, ll.getProperty(fulltest_PaperID)
							.toString());

					map.put(Paper_code, ll.getProperty(Paper_code).toString());
					map.put(Pack_ID, ll.getProperty(Pack_ID).toString());

					if (CID == -1)
						CID = Integer.parseInt(ll.getProperty(fulltest_PaperID)
								.toString());

					s.add(map);

				}

				HashMap<String, String> map = new HashMap<String, String>();

				// If NewDataSet has no rows, s.get(0) throws and the method returns -2.
				map = s.get(0);

				for (int i = 0; i < s.size(); i++) {
					map = s.get(i);

					// Because every stored id is parsed again here, a non-numeric paper id or pack
					// id in any row throws, and the method returns -2.
					Integer fulltest_PaperID2 = Integer.parseInt(map
							.get(fulltest_PaperID).toString());

					String Paper_code2 = map.get(Paper_code);
					Integer Pack_ID2 = Integer.parseInt(map.get(Pack_ID));
				}

				returnvalue = CID;
			} catch (Exception E) {
				str5 = str5 + E.toString();
				returnvalue = -2;
			}

		} catch (Exception E) {
			returnvalue = -3;
		}

		return returnvalue;

	}

}
