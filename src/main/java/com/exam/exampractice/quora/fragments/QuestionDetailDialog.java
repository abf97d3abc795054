/*
 * Shows details of a question in a top-anchored dialog. onCreateDialog reads the question once
 * from SingletonClass into quora, fills the view, seen, answer and vote counts, and lists its
 * topics through QuoraDialogRecycleAdapter. onTouch reacts only to the press of the vote or answer
 * button. A vote builds a QuoraHomeRequest and runs VoteTask, which calls quoraVoteQuestion in the
 * background and passes the response to show_categories; on success the vote count is updated.
 * Answering starts AnswerQuestion with the question id.
 */
package com.exam.exampractice.quora.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.exam.exampractice.Utils.CrossAheadUtility;
import com.exam.exampractice.Utils.SingletonClass;
import com.exam.exampractice.quora.AnswerQuestion;
import com.exam.exampractice.quora.adapter.QuoraDialogRecycleAdapter;
import com.ve.croassahead.views.CustomTextView;
import com.google.gson.Gson;
import com.exam.exampractice.quora.newhomescreen.QuoraLogin;

import org.MiveZa.QuoraHomeRequest;
import org.DalsaRen.QuoraHomeResponse;
import org.quareza.NetworkInterfaceImpl;

/**
 * Shows the question held in SingletonClass, with its counts and topics. Voting and answering need
 * a logged-in user; otherwise QuoraLogin opens.
 */
public class QuestionDetailDialog extends DialogFragment implements View.OnTouchListener{
   /**
    * A snapshot taken in onCreateDialog; onTouch ignores button presses while it is null.
    */
   QuoraHomeResponse quora;
   LinearLayout answerbutton,votebutton;
   CustomTextView totalvoted,totalanswered,totalseen;

   Context      mContext;
   RecyclerView recycler_view_new;
   StaggeredGridLayoutManager gaggeredGridLayoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent because the view becomes the content of a Dialog built below.
        View viewx = inflater.inflate(R.layout.question_all_answers, null, false);
        
        mContext=getActivity();
        votebutton=(LinearLayout)viewx.findViewById(R.id.votebutton);
        // A touch listener rather than a click listener, so the action fires on the press itself
        // in onTouch.
        votebutton.setOnTouchListener(this);
        
        totalvoted=(CustomTextView)viewx.findViewById(R.id.totalvoted);
        totalanswered=(CustomTextView)viewx.findViewById(R.id.totalanswered);
        totalseen=(CustomTextView)viewx.findViewById(R.id.totalseen);
        
        
        
        
        answerbutton=(LinearLayout)viewx.findViewById(R.id.answerbutton);
        answerbutton.setOnTouchListener(this);
        
        recycler_view_new=(RecyclerView)viewx.findViewById(R.id.recycler_view_new);
        
        gaggeredGridLayoutManager =new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
    	recycler_view_new.setLayoutManager(gaggeredGridLayoutManager);
    
        
        // Read once; later changes to the singleton are not reflected in this dialog.
        quora=SingletonClass.getInstance().getmQuoraHomeResponse();
       
        if(quora!=null)
        {
        	
        	// Each count is set only when non-null; otherwise the text from the layout stays.
        	if(quora.getTotalViews()!=null)
        	{
        		totalseen.setText(quora.getTotalViews());
        	}
        	
        	if(quora.getTotalAnswer()!=null)
        	{
        		totalanswered.setText(quora.getTotalAnswer());
        	}
        	
        	if(quora.getTotalVote()!=null)
        	{
        		totalvoted.setText(quora.getTotalVote());
        	}
        	
			
        	// Logs the singleton's response as JSON under the tag "TAGG".
        	Log.d("TAGG",""+new Gson().toJson(SingletonClass.getInstance().getmQuoraHomeResponse()));
        	// The topic adapter is built only when there is at least one topic; an empty list
        	// shows a toast instead.
        	if(quora.getTopicslist().size()>0)
        	{
        		intialiaze_recycle_view(quora);
        	}
        	else
        	{
        		Toast.makeText(mContext," Size is null", Toast.LENGTH_SHORT).show();
        	}
        }
        else
        {
        	Toast.makeText(mContext," Data is null", Toast.LENGTH_SHORT).show();
        }
        
        
        
        // A dialog with no title, full width and wrapped height, pinned to the top of the window.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(viewx);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        
        return dialog;
    }
    
    
    private void intialiaze_recycle_view(QuoraHomeResponse categoryResponse) {
    	
    	QuoraDialogRecycleAdapter mRecycleAdapter = new QuoraDialogRecycleAdapter(mContext, categoryResponse.getTopicslist());
    	recycler_view_new.setAdapter(mRecycleAdapter);
    }
    
    /**
     * The result must equal "TRUE" exactly, since equals is case-sensitive; only then does the
     * vote count come from the response. Any other value, or a null result or response, shows a
     * toast.
     */
    private void show_categories(QuoraHomeResponse quoraHomeResponse) {
		
		 if(quoraHomeResponse!=null)
		    {
		        if(quoraHomeResponse.getResult()!=null)
		        {
		           if(quoraHomeResponse.getResult().equals("TRUE"))
		           {
		        	   Toast.makeText(mContext, "You Voted Successfully", Toast.LENGTH_SHORT).show();
		        	   totalvoted.setText(quoraHomeResponse.getTotalVote());
		           }
		           else
		           {
		                Toast.makeText(mContext, "No Records Founds", Toast.LENGTH_SHORT).show();
		           }
		        }
		        else
		        {
		           Toast.makeText(mContext, "No Result", Toast.LENGTH_SHORT).show();
		        }
		    }
		    else
		    {
		        Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT).show();
		    }
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		
		// Only ACTION_DOWN is handled. Returning false leaves the event unconsumed, so the view's
		// own touch handling still runs.
		switch(event.getAction()){
		   case MotionEvent.ACTION_DOWN:
			   if(quora==null) break;
			   switch(v.getId()){
			   case R.id.votebutton:
				   
			     // The vote request carries the question id, the vote value "add" and the full
			     // logged-in user object.
			     QuoraHomeRequest quoraHomeRequest=new QuoraHomeRequest();
			     quoraHomeRequest.setQuestionId(quora.getQuestionId());
			     quoraHomeRequest.setVote("add");
			     if(CrossAheadUtility.getInstance(mContext).loggedInUserData()!=null)
			     {
			    	 quoraHomeRequest.setPostedByUser(CrossAheadUtility.getInstance(mContext).loggedInUserData());
			         new VoteTask(quoraHomeRequest).execute();
			     }
			     else
			     {
			    	 startActivity(new  Intent(mContext,QuoraLogin.class));
			     }
			     break;
			   case R.id.answerbutton:   
			     if(CrossAheadUtility.getInstance(mContext).loggedInUserData()!=null)
			     {
				      Intent mIntent=new Intent(mContext, AnswerQuestion.class);
				      // AnswerQuestion receives the question id under the extra key "questionid".
				      mIntent.putExtra("questionid", quora.getQuestionId());
				      mContext.startActivity(mIntent);
			     }
			     else
			     {
			    	 startActivity(new  Intent(mContext,QuoraLogin.class));
			     }
				 break;
				 
					
			   }

			   break;
		}
		
		return false;
	}
	
class VoteTask extends AsyncTask<Void, Void, Void> {
		
		/**
		 * Built when the task is constructed, using the activity saved in mContext.
		 */
		private final ProgressDialog dialog = new ProgressDialog(mContext);
		
		VoteTask(QuoraHomeRequest quoraHomeRequest) {
			// The field declared below has no initializer, so the value assigned here is kept.
			mRequest=quoraHomeRequest;
		}
		
		QuoraHomeResponse mQuoraHomeResponse;
		
		QuoraHomeRequest  mRequest;
		
		@Override
	   protected void onPreExecute() {
	      
			// In onPreExecute we create a ProgressDialog and show it
			dialog.setMessage(" Loading ...");
			dialog.show();
	   }
	   @Override
	   protected Void doInBackground( Void... params) {
	     
		    
	     NetworkInterfaceImpl networkInterface = new NetworkInterfaceImpl(); 
	     
	     // Runs off the main thread; the response may be null, which show_categories reports with
	     // a toast.
	     mQuoraHomeResponse = networkInterface.quoraVoteQuestion(mRequest);
	     
	        
			return null;
	    }

	   @Override
	   protected void onPostExecute(Void result) {
		   if (dialog.isShowing()) {
			   dialog.dismiss();
		   }
		  
		   show_categories(mQuoraHomeResponse);

	   }
	}
}
