/*
 * Fetches the question rows of one test paper from a SOAP web service and turns each row into
 * either a string map or a FullQuestion object. Both static methods build the same request, post
 * it, walk the reply down to the rows under diffgram/NewDataSet and copy a fixed set of columns
 * from each row. They share the static strquet, which each call overwrites with a row count or an
 * exception text, so a caller reading it sees only the last call's value. A failure during the
 * call or the parse leaves the caller an empty list.
 */
package org.RalsaVia;

import java.util.ArrayList;
import java.util.HashMap;

import org.garsara.FullQuestion;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class Bussiness_logic_get_question_from_liveExam_Hindi {
	
		/**
		 * Map keys used by fullQuestionList; each key that gets stored, except QuestionID, has the
		 * same name as the service column it is read from.
		 */
		static final String QuestionID="QuestionID";
		static final String fulltest_PaperID="fulltest_PaperID";
		static final String QuesstionText="QuesstionText";
		static final String OptionOne="OptionOne";
		static final String OptionTwo="OptionTwo";
		static final String OptionThree="OptionThree";
		static final String OptionFour="OptionFour";
		static final String CorrectOption="CorrectOption";
		/**
		 * Used only as a lookup key; nothing in this class stores a value under it, so that lookup
		 * returns null.
		 */
		static final String SolutionDescription="SolutionDescription";
		/**
		 * Instance field that the static methods cannot reach; each method counts rows in its own
		 * local count instead.
		 */
		int count=0;
		/**
		 * Shared status text: set to the row count on success and, in fullQuestionList, extended
		 * with per-row counters and the list's text, or replaced by the exception text on failure.
		 */
		static String strquet="";
	
		
		/**
		 * Returns one map per row; on failure it returns an empty list, not null.
		 */
		public static ArrayList<HashMap<String, String>> fullQuestionList(int paperid){
			
			ArrayList<HashMap<String, String>> QuestionList= new ArrayList<HashMap<String, String>>();
			 int a;
			try{
				
			// SOAP 1.1 envelope; dotNet is set so ksoap2 serializes the request in the form an
			// ASMX service reads.
			SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.encodingStyle="http://schemas.xmlsoap.org/soap/encoding/";
			SoapObject requet=new SoapObject("http://tempuri.org/","get_Question_List_in_eachfullTest_Paper");
			requet.addProperty("testPaperid",paperid);
			envelope.dotNet=true;
			envelope.setOutputSoapObject(requet);
			
			AndroidHttpTransport androidhttpT=new AndroidHttpTransport("http://exam-service.example/get_Question_eachfullTestPaper_live_new_hindi.asmx");
			androidhttpT.debug=true;
			
			try{
				// The SOAPAction is the namespace followed by the method name; a network error or
				// SOAP fault throws here and lands in the inner catch.
				androidhttpT.call("http://tempuri.org/get_Question_List_in_eachfullTest_Paper", envelope);
				
				// rows of the .NET DataSet sit under diffgram/NewDataSet
				SoapObject response=(SoapObject)envelope.bodyIn;
				SoapObject response2= (SoapObject) response.getProperty("get_Question_List_in_eachfullTest_PaperResult");
				SoapObject response3=(SoapObject)response2.getProperty("diffgram");
				
				SoapObject response4=(SoapObject)response3.getProperty("NewDataSet");
				
				// The property count of NewDataSet is the number of rows; with zero rows no map is
				// built and strquet ends as "0[]".
				a=response4.getPropertyCount();
				
					int count=0;
				for(int i=0;i<a;i++){
					count++;
					
					SoapObject s_deals=(SoapObject)response4.getProperty(i);
					
					HashMap<String, String> map = new HashMap<String, String>();
				
					
					// The service column is Question_ID but the map key is QuestionID; a missing
					// column throws and the whole list is dropped.
					map.put(QuestionID, s_deals.getProperty("Question_ID").toString());
					map.put(fulltest_PaperID, s_deals.getProperty("fulltest_PaperID").toString());
					map.put(QuesstionText, s_deals.getProperty("QuesstionText").toString());
					map.put(OptionOne, s_deals.getProperty("OptionOne").toString());
					map.put(OptionTwo, s_deals.getProperty("OptionTwo").toString());
					map.put(OptionThree, s_deals.getProperty("OptionThree").toString());
					map.put(OptionFour, s_deals.getProperty("OptionFour").toString());
					map.put(CorrectOption, s_deals.getProperty("CorrectOption").toString());
				
			        
			        // adding HashMap to ArrayList
			        QuestionList.add(map);
				}
				strquet=String.valueOf(count);
				int c_que=0;
				// Second pass re-reads each stored map, parsing the paper id and correct option as
				// integers and appending the row count and a 1-based counter; with two rows
				// strquet becomes "22count12count2" followed by the list's text.
				for(int i=0;i<QuestionList.size();i++){
					c_que++;
				HashMap<String, String> temp=QuestionList.get(i);
				    // parseInt throws on non-numeric text; the catch then replaces strquet and
				    // drops the list.
				    final int paperId=Integer.parseInt(temp.get(fulltest_PaperID));
			         final String strheading=temp.get(QuesstionText);
			         final String strOptionOne=temp.get(OptionOne);
			         final String strOptionTwo=temp.get(OptionTwo);
			         final String strOptionThree=temp.get(OptionThree);
			         final String strOptionFour=temp.get(OptionFour);
			         final int correctOption=Integer.parseInt(temp.get(CorrectOption));
			         final String solutionDescription=temp.get(SolutionDescription);
			         strquet+=String.valueOf(count)+"count"+c_que;
				}
				strquet+=QuestionList.toString();
			}catch (Exception e) {
				// strquet records the failure and the caller gets an empty list, not part of the paper.
				strquet=e.toString()+"exception is here";
				QuestionList.clear();
			}
			
	            
		}catch (Exception e) {
		}
			return QuestionList;
			
		}
		
		
		
		/**
		 * Sends the same request and walks the same reply path as fullQuestionList, but reads a
		 * different column set (exam_id, question_text, correct_answer plus optional images) into
		 * FullQuestion objects and sets strquet to the plain row count.
		 */
		public static ArrayList<FullQuestion> fullQuestionListNew(int paperid){
			
			ArrayList<FullQuestion> QuestionList= new ArrayList<FullQuestion>();
			 int a;
			try{
				
			SoapSerializationEnvelope envelope=new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
			envelope.encodingStyle="http://schemas.xmlsoap.org/soap/encoding/";
			SoapObject requet=new SoapObject("http://tempuri.org/","get_Question_List_in_eachfullTest_Paper");
			requet.addProperty("testPaperid",paperid);
			envelope.dotNet=true;
			envelope.setOutputSoapObject(requet);
			
			AndroidHttpTransport androidhttpT=new AndroidHttpTransport("http://exam-service.example/get_Question_eachfullTestPaper_live_new_hindi.asmx");
			androidhttpT.debug=true;
			
			try{
				androidhttpT.call("http://tempuri.org/get_Question_List_in_eachfullTest_Paper", envelope);
				
				// rows of the .NET DataSet sit under diffgram/NewDataSet
				SoapObject response=(SoapObject)envelope.bodyIn;
				SoapObject response2= (SoapObject) response.getProperty("get_Question_List_in_eachfullTest_PaperResult");
				SoapObject response3=(SoapObject)response2.getProperty("diffgram");
				
				SoapObject response4=(SoapObject)response3.getProperty("NewDataSet");
				
				a=response4.getPropertyCount();
				
					int count=0;
				for(int i=0;i<a;i++){
					count++;
					FullQuestion fullQuestion=new FullQuestion();
					SoapObject s_deals=(SoapObject)response4.getProperty(i);
					
					// exam_id is stored as the paper id; this method reads no question id column.
					fullQuestion.setFullTestPaper_ID(s_deals.getProperty("exam_id").toString());
					fullQuestion.setQuesstionText(s_deals.getProperty("question_text").toString());
					
					fullQuestion.setOptionOne(s_deals.getProperty("OptionOne").toString());
					fullQuestion.setOptionTwo(s_deals.getProperty("OptionTwo").toString());
					fullQuestion.setOptionThree(s_deals.getProperty("OptionThree").toString());
					fullQuestion.setOptionFour(s_deals.getProperty("OptionFour").toString());
					fullQuestion.setCorrectOption(s_deals.getProperty("correct_answer").toString());
					
					// image fields are optional in the response
					try{
						fullQuestion.setQuestion_image(s_deals.getProperty("question_image").toString());
					}catch(Exception e){
						
					}
					
					try{
						fullQuestion.setOptionOneImage(s_deals.getProperty("OptionOneImage").toString());
					}catch(Exception e){}
					
					try{
						fullQuestion.setOptionTwoImage(s_deals.getProperty("OptionTwoImage").toString());
					}catch(Exception e){}
					
					try{
						fullQuestion.setOptionThreeImage(s_deals.getProperty("OptionThreeImage").toString());
					}catch(Exception e){}
					
					try{
						fullQuestion.setOptionFourImage(s_deals.getProperty("OptionFourImage").toString());
					}catch(Exception e){
					}
					
				
			        
					// A row with any required column missing ends the call with an empty list.
					QuestionList.add(fullQuestion);
				}
				strquet=String.valueOf(count);
			}catch (Exception e) {
				// After a failure strquet holds the exception text and the list is emptied, so
				// the caller never gets part of the paper.
				strquet=e.toString()+"exception is here";
				System.out.println("exception is here");
				e.printStackTrace();
				QuestionList.clear();
			}
			
	            
		}catch (Exception e) {
			// Catches failures before the call, such as building the transport; the list is still
			// empty and strquet keeps its previous value.
			System.out.println("exception is here2");
			e.printStackTrace();
		}
			return QuestionList;
			
		}
		
	

	

}
