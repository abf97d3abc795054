/*
 * Fetches every question of one chapter from a SOAP web service and turns each returned row into
 * either a Chapter object or a string map keyed by column name. Both public methods build the same
 * request and unwrap the response through the method result, its diffgram and then NewDataSet,
 * reading one property per column from each row. Both write progress into the static strquet,
 * which every caller shares and which keeps the last row count plus any exception or trace text.
 * Any failure after the service call clears the list being built, so callers get either every row
 * or an empty list.
 */
package org.RalsaVia;

import java.util.ArrayList;
import java.util.HashMap;

import org.garsara.Chapter;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class Bussiness_logic_get_question_from_chapter {

	/**
	 * Column names used to look up each row's properties; fullQuestionList also uses them as the
	 * keys of the maps it returns.
	 */
	static final String QuestionID = "QuestionID";

	static final String ChapterID = "ChapterID";

	static final String QuesstionText = "QuesstionText";

	static final String OptionOne = "OptionOne";

	static final String OptionTwo = "OptionTwo";

	static final String OptionThree = "OptionThree";

	static final String OptionFour = "OptionFour";

	static final String CorrectOption = "CorrectOption";
	static final String SolutionDescription = "SolutionDescription";

	/**
	 * Shared by both methods and every caller: set to the row count after a successful parse,
	 * while on failure the exception text is appended to whatever the previous call left here.
	 */
	static String strquet = "";

	int count = 0;
	
	/**
	 * Returns one Chapter per response row. An empty list means one of three things: no rows came
	 * back, the call or unwrapping failed, or a required column could not be read.
	 */
	public static ArrayList<Chapter> chapterQuestionListNew(int chapter_ID) {
		int count=0;
		
		ArrayList<Chapter> questionList = new ArrayList<Chapter>();

		try {

			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

			soapEnvelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";

			SoapObject soapRequest = new SoapObject("http://tempuri.org/",
					"get_QuestionList_in_eachChapter_ID");

			soapRequest.addProperty("chapter_ID", chapter_ID);

			// The dotNet flag makes ksoap2 write the request in the namespaced form that .NET ASMX
			// services expect.
			soapEnvelope.dotNet = true;

			soapEnvelope.setOutputSoapObject(soapRequest);

			AndroidHttpTransport transport = new AndroidHttpTransport(
					"http://questions.example/get_QuestionList_in_eachChapter.asmx");
			transport.debug = true;

			try {
				transport.call(
						"http://tempuri.org/get_QuestionList_in_eachChapter_ID",
						soapEnvelope);

				// If any level of the result, diffgram and NewDataSet chain is missing or is not a
				// SoapObject, the cast or lookup throws, and the catch below empties the list.
				SoapObject body = (SoapObject) soapEnvelope.bodyIn;

				SoapObject diffgram = (SoapObject) body
						.getProperty("get_QuestionList_in_eachChapter_IDResult");
				
				SoapObject diffgram1 = (SoapObject) diffgram
						.getProperty("diffgram");
				
				SoapObject newDataSet = (SoapObject) diffgram1
						.getProperty("NewDataSet");

				// Each child of NewDataSet is one question row; for example, three children yield
				// three Chapter objects and a count of 3.
				for (int i = 0; i < newDataSet.getPropertyCount(); i++) {
					count++;

					Chapter chapter = new Chapter();

					SoapObject soapObject = (SoapObject) newDataSet
							.getProperty(i);
					chapter.setChapterID(soapObject
							.getProperty(ChapterID).toString());
					chapter.setQuesstionText(soapObject.getProperty(
							QuesstionText).toString());
					chapter.setOptionOne(soapObject.getProperty(OptionOne)
							.toString());
					chapter.setOptionTwo(soapObject.getProperty(OptionTwo)
							.toString());
					chapter.setOptionThree(soapObject.getProperty(
							OptionThree).toString());
					chapter.setOptionFour(soapObject.getProperty(OptionFour)
							.toString());
					chapter.setCorrectOption(soapObject.getProperty(
							CorrectOption).toString());
					// SolutionDescription is the only optional column here: if reading it throws,
					// the placeholder text is stored and the row is still kept.
					try {
						chapter.setSolutionDescription(soapObject.getProperty(
								SolutionDescription).toString());

					}catch (Exception e) {
						chapter.setSolutionDescription("no Solution Available");
					}

					questionList.add(chapter);

				}

				// The count equals the number of rows added, so strquet is reset to that number,
				// for example "3".
				strquet = String.valueOf(count);

				

			}

			catch (Exception e) {
				// Any exception in this stage discards the rows already parsed, so no partial list
				// is returned.
				strquet = strquet + e.toString();
				e.printStackTrace();
				questionList.clear();
			}
		} catch (Exception e) {
			// Only failures while building the request or transport get here; the list is still
			// empty then.
			e.printStackTrace();
		}

		return questionList;


	}

	

	/**
	 * Makes the same request and unwrapping as chapterQuestionListNew. Each row becomes a HashMap
	 * from the column constants to string values, and QuestionID is also read as a required
	 * column.
	 */
	public static ArrayList<HashMap<String, String>> fullQuestionList(int chapter_ID) {
		int count=0;
		ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();

		try {

			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);

			soapEnvelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";

			SoapObject soapRequest = new SoapObject("http://tempuri.org/",
					"get_QuestionList_in_eachChapter_ID");

			soapRequest.addProperty("chapter_ID", chapter_ID);

			soapEnvelope.dotNet = true;

			soapEnvelope.setOutputSoapObject(soapRequest);

			AndroidHttpTransport transport = new AndroidHttpTransport(
					"http://questions.example/get_QuestionList_in_eachChapter.asmx");
			transport.debug = true;

			try {
				transport.call(
						"http://tempuri.org/get_QuestionList_in_eachChapter_ID",
						soapEnvelope);

				SoapObject body = (SoapObject) soapEnvelope.bodyIn;

				SoapObject diffgram = (SoapObject) body
						.getProperty("get_QuestionList_in_eachChapter_IDResult");
				
				SoapObject diffgram1 = (SoapObject) diffgram
						.getProperty("diffgram");
				
				SoapObject newDataSet = (SoapObject) diffgram1
						.getProperty("NewDataSet");

				for (int i = 0; i < newDataSet.getPropertyCount(); i++) {
					count++;

					HashMap<String, String> map = new HashMap<String, String>();

					SoapObject soapObject = (SoapObject) newDataSet
							.getProperty(i);

					map.put(QuestionID, soapObject.getProperty(QuestionID)
							.toString());
					map.put(ChapterID, soapObject.getProperty(ChapterID)
							.toString());
					map.put(QuesstionText, soapObject.getProperty(
							QuesstionText).toString());
					map.put(OptionOne, soapObject.getProperty(OptionOne)
							.toString());
					map.put(OptionTwo, soapObject.getProperty(OptionTwo)
							.toString());
					map.put(OptionThree, soapObject.getProperty(OptionThree)
							.toString());
					map.put(OptionFour, soapObject.getProperty(OptionFour)
							.toString());
					map.put(CorrectOption, soapObject.getProperty(CorrectOption)
							.toString());

					// A missing or unreadable SolutionDescription becomes the placeholder text
					// rather than failing the row.
					try {
						map.put(SolutionDescription, soapObject.getProperty(SolutionDescription)
								.toString());
					} catch (Exception e) {
						map.put(SolutionDescription, "no Solution Available");

					}

					mylist.add(map);

				}

				strquet = String.valueOf(count);

				// Parses each row's numeric fields and appends a trace to strquet.
				for (int k = 0; k < mylist.size(); k++) {
					// ChapterID and CorrectOption are parsed as integers, so a non-numeric value
					// throws NumberFormatException. The catch then empties the result even though
					// every row was read. These locals shadow the static constants of the same
					// name only inside this loop.
					HashMap<String, String> list = mylist.get(k);

					Integer ChapterID = Integer
							.parseInt(list.get("ChapterID"));
					String QuesstionText = list.get("QuesstionText");
					String OptionOne = list.get("OptionOne");
					String OptionTwo = list.get("OptionTwo");
					String OptionThree = list.get("OptionThree");
					String OptionFour = list.get("OptionFour");
					Integer CorrectOption = Integer.parseInt(list
							.get("CorrectOption"));
					String SolutionDescription = list.get("SolutionDescription");

					// The whole list is appended once per row, each time prefixed by the total
					// count; for two rows strquet becomes "2" + "2[...]" + "2[...]".
					strquet = strquet + String.valueOf(count)
							+ mylist.toString();

				}

			}

			catch (Exception e) {
				// No stack trace is printed on this path; the exception appears only in strquet.
				strquet = strquet + e.toString();
				mylist.clear();
			}
		} catch (Exception e) {

		}

		return mylist;


	}

	

}
