/*
 * Loads live-exam questions from SOAP services, either as string maps from one endpoint or as
 * FullQuestion objects with optional image fields from another. Both methods send the id as
 * testPaperid with the full-test SOAP action, then unwrap the result, its diffgram and NewDataSet
 * into one entry per row. The static strquet keeps the last row count, trace or exception text for
 * every caller. A failure after the call clears the list, so callers receive every row or an empty
 * list.
 */
package org.RalsaVia;

import java.util.ArrayList;
import java.util.HashMap;

import org.garsara.FullQuestion;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class Bussiness_logic_get_question_from_liveExam {

	static final String QuestionID = "QuestionID";

	static final String fulltest_PaperID = "fulltest_PaperID";

	static final String QuesstionText = "QuesstionText";

	static final String OptionOne = "OptionOne";

	static final String OptionTwo = "OptionTwo";

	static final String OptionThree = "OptionThree";

	static final String OptionFour = "OptionFour";

	static final String CorrectOption = "CorrectOption";
	static final String SolutionDescription = "SolutionDescription";

	/**
	 * Shared by both methods: the row count on success, with trace text in fullQuestionList, or
	 * the exception text plus "exception is here" after a failure.
	 */
	static String strquet = "";

	int count = 0;

	/**
	 * Works like the full-test map version against the live-exam endpoint, but puts no
	 * SolutionDescription entry. Each map holds the question id, paper id, question text, four
	 * options and correct option.
	 */
	public static ArrayList<HashMap<String, String>> fullQuestionList(int Test_ppId) {
		int count = 0;

		ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();

		try {

			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

			soapEnvelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";

			SoapObject soapRequest = new SoapObject("http://tempuri.org/",
					"get_Question_List_in_eachfullTest_Paper");

			soapRequest.addProperty("testPaperid", Test_ppId);

			soapEnvelope.dotNet = true;

			soapEnvelope.setOutputSoapObject(soapRequest);

			// The SOAP action and result name match the full-test service, so the unwrapping below
			// depends on this endpoint answering with
			// get_Question_List_in_eachfullTest_PaperResult.
			AndroidHttpTransport transport = new AndroidHttpTransport(
					"http://questions.example/get_QuestionList_in_eachExamLive.asmx");
			transport.debug = true;

			try {
				transport.call(
						"http://tempuri.org/get_Question_List_in_eachfullTest_Paper",
						soapEnvelope);

				SoapObject body = (SoapObject) soapEnvelope.bodyIn;

				SoapObject diffgram = (SoapObject) body
						.getProperty("get_Question_List_in_eachfullTest_PaperResult");
				
				SoapObject diffgram1 = (SoapObject) diffgram
						.getProperty("diffgram");
				
				SoapObject newDataSet = (SoapObject) diffgram1
						.getProperty("NewDataSet");

				for (int i = 0; i < newDataSet.getPropertyCount(); i++) {
					count++;

					HashMap<String, String> map = new HashMap<String, String>();

					SoapObject soapObject = (SoapObject) newDataSet
							.getProperty(i);

					// The Question_ID column is stored under the key QuestionID.
					map.put("QuestionID", soapObject.getProperty("Question_ID")
							.toString());
					map.put("fulltest_PaperID", soapObject.getProperty("fulltest_PaperID")
							.toString());
					map.put("QuesstionText", soapObject.getProperty("QuesstionText")
							.toString());
					map.put("OptionOne", soapObject.getProperty("OptionOne")
							.toString());
					map.put("OptionTwo", soapObject.getProperty("OptionTwo")
							.toString());
					map.put("OptionThree", soapObject.getProperty("OptionThree")
							.toString());
					map.put("OptionFour", soapObject.getProperty("OptionFour")
							.toString());
					map.put("CorrectOption", soapObject.getProperty("CorrectOption")
							.toString());

					mylist.add(map);

				}

				// strquet is reset to the number of rows added.
				strquet = String.valueOf(count);

				// Parses each row's numeric fields and appends a trace to strquet.
				int counts = 0;
				for (int k = 0; k < mylist.size(); k++) {
					counts++;
					HashMap<String, String> list = mylist.get(k);

					// A non-numeric paper id or correct option throws NumberFormatException, which
					// empties the whole result. SolutionDescription is never put in these maps, so
					// that lookup yields null.
					int fulltest_PaperID = Integer.parseInt(list.get("fulltest_PaperID"));
					String QuesstionText = list.get("QuesstionText");
					String OptionOne = list.get("OptionOne");
					String OptionTwo = list.get("OptionTwo");
					String OptionThree = list.get("OptionThree");
					String OptionFour = list.get("OptionFour");
					int CorrectOption = Integer.parseInt(list
							.get("CorrectOption"));
					String SolutionDescription = list.get("SolutionDescription");

					// Appends the total count, "count" and the 1-based row number for each row;
					// for example, two rows give "22count12count2" before the list text is added.
					strquet = strquet + String.valueOf(count) + "count" + counts;
				

				}

				strquet = strquet + mylist.toString();

			}

			catch (Exception e) {
				// strquet is replaced by the exception text, and every parsed row is dropped.
				strquet = e.toString() + "exception is here";
				mylist.clear();
			}
		} catch (Exception e) {

		}

		return mylist;


	}

	/**
	 * Builds FullQuestion objects from the newer live endpoint, which uses different column names.
	 * exam_id, question_text and correct_answer fill the paper id, question text and correct
	 * option, while the four options keep their usual names.
	 */
	public static ArrayList<FullQuestion> fullQuestionListNew(int Test_ppId) {
		int count = 0;
		ArrayList<FullQuestion> mylist = new ArrayList<FullQuestion>();

		try {

			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

			soapEnvelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";

			SoapObject soapRequest = new SoapObject("http://tempuri.org/",
					"get_Question_List_in_eachfullTest_Paper");

			soapRequest.addProperty("testPaperid", Test_ppId);

			soapEnvelope.dotNet = true;

			soapEnvelope.setOutputSoapObject(soapRequest);

			AndroidHttpTransport transport = new AndroidHttpTransport("http://questions.example/get_Question_eachfullTestPaper_live_new.asmx");
			transport.debug = true;

			try {
				transport.call(
						"http://tempuri.org/get_Question_List_in_eachfullTest_Paper",
						soapEnvelope);

				SoapObject body = (SoapObject) soapEnvelope.bodyIn;

				SoapObject diffgram = (SoapObject) body
						.getProperty("get_Question_List_in_eachfullTest_PaperResult");
				
				SoapObject diffgram1 = (SoapObject) diffgram
						.getProperty("diffgram");
				
				SoapObject newDataSet = (SoapObject) diffgram1
						.getProperty("NewDataSet");

				for (int i = 0; i < newDataSet.getPropertyCount(); i++) {
					count++;
					FullQuestion list = new FullQuestion();
					
					SoapObject soapObject = (SoapObject) newDataSet.getProperty(i);

					// These six columns are required; if any lookup throws, the catch below
					// empties the list.
					list.setFullTestPaper_ID(soapObject.getProperty("exam_id").toString());
					list.setQuesstionText(soapObject.getProperty("question_text").toString());
					list.setOptionOne(soapObject.getProperty("OptionOne")
							.toString());

					list.setOptionTwo(soapObject.getProperty("OptionTwo")
							.toString());
					list.setOptionThree(soapObject.getProperty("OptionThree")
							.toString());
					list.setOptionFour(soapObject.getProperty("OptionFour")
							.toString());
					list.setCorrectOption(soapObject.getProperty("correct_answer")
							.toString());

					// Image fields are optional in the response.
					try {
						// Each image column is read in its own try, so a missing one only skips
						// that setter and the row is still added. A stack trace is printed for the
						// question image and the first three option images.
						list.setQuestion_image(soapObject.getProperty("question_image").toString());

					}catch (Exception e) {
						e.printStackTrace();
					}
					
					try {
						list.setOptionOneImage(soapObject.getProperty("OptionOneImage").toString());

					}catch (Exception e) {
						e.printStackTrace();
					}
					try {
						list.setOptionTwoImage(soapObject.getProperty("OptionTwoImage").toString());

					}catch (Exception e) {
						e.printStackTrace();
					}
					try {
						list.setOptionThreeImage(soapObject.getProperty("OptionThreeImage").toString());

					}catch (Exception e) {
						e.printStackTrace();
					}
					try {
						// A failure reading OptionFourImage is ignored without output.
						list.setOptionFourImage(soapObject.getProperty("OptionFourImage").toString());

					}catch (Exception e) {
					}

					mylist.add(list);

				}

				// strquet records how many questions were added.
				strquet = String.valueOf(count);

			}

			catch (Exception e) {
				// Prints a marker and the stack trace, then drops every parsed row.
				strquet = e.toString() + "exception is here";
				System.out.println("exception is here");
				e.printStackTrace();
				mylist.clear();
				
			}
		} catch (Exception e) {
			// Only failures while building the request or transport reach this point, and the list
			// is still empty then.
			System.out.println("exception is here2");
			e.printStackTrace();

		}

		return mylist;


	}
}
