/*
 * Displays one question's answers and counters from the response cached in SingletonClass, and
 * lets the user vote, answer, or share the question text to WhatsApp. onCreate reads the cached
 * response into quora and passes it to initialize, which fills the three counters and hands the
 * topics list to a QuoraDialogRecycleAdapter. Touches on the vote, answer and share views are
 * handled in onTouch on ACTION_DOWN, and voting runs VoteTask, whose result goes to
 * show_categories. Returning from AnswerQuestion with RESULT_OK runs LoadQuestionDetail, which
 * refetches by question id and, via show_categories2, recaches the response and redraws the
 * screen.
 */
package com.exam.exampractice.quora.newhomescreen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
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
import org.quareza.NetworkInterface;
import org.quareza.NetworkInterfaceImpl;
import org.calvitia.QuoraQuestion;
import org.calvitia.QuoraTopics;

/**
 * Shows one question and its answers, using the response cached in SingletonClass. Vote and answer
 * actions require a logged-in user; otherwise QuoraLogin is opened instead.
 */
public class QuestionDetailActivity extends Activity implements
		  View.OnTouchListener
{

     /**
      * Touch targets for voting and answering; both, like whatsappshare, send their events to
      * onTouch.
      */
     LinearLayout            votebutton, answerbutton;
     /**
      * Counter labels for votes, answers and views, filled from the response's string totals.
      */
     CustomTextView          totalvoted, totalanswered, totalseen;
     /**
      * Assigned only in onCreate from SingletonClass; it supplies the question id and topics for
      * every touch action, and while it is null onTouch ignores all touches.
      */
     QuoraHomeResponse       quora;
     RecyclerView            recycler_view_new;
     StaggeredGridLayoutManager gaggeredGridLayoutManager;
     ImageView whatsappshare;
     /**
      * Set to this activity in onCreate; the tasks build their ProgressDialogs from it when
      * constructed, so tasks must be created after onCreate.
      */
     Context                 mContext = null;

     /**
      * Replaces the list's adapter with a new one over the response's topics, so each call redraws
      * the whole list instead of updating it.
      */
     private void intialiaze_recycle_view(QuoraHomeResponse mQuoraHomeResponse)
     {

          QuoraDialogRecycleAdapter mQuoraHomeRecycleAdapter = new QuoraDialogRecycleAdapter(
                    mContext, mQuoraHomeResponse.getTopicslist());
          recycler_view_new.setAdapter(mQuoraHomeRecycleAdapter);

     }

     /**
      * Interprets a VoteTask response: only a result of exactly TRUE counts as a successful vote
      * and updates the vote counter, while any other result, a null result or a null response only
      * shows a toast.
      */
     private void show_categories(QuoraHomeResponse mQuoraHomeResponse)
     {
          if (mQuoraHomeResponse != null)
          {
               if (mQuoraHomeResponse.getResult() != null)
               {
                    // The match is case-sensitive, so a result of true in lower case takes the
                    // no-records branch.
                    if (mQuoraHomeResponse.getResult().equals("TRUE"))
                    {
                         Toast.makeText(mContext, "You Voted Successfully",
                                   Toast.LENGTH_SHORT).show();
                         // Shows the total returned by the vote call instead of incrementing the
                         // old label locally.
                         totalvoted.setText(mQuoraHomeResponse.getTotalVote());

                    } else
                    {
                         Toast.makeText(mContext, "No Records Founds",
                                   Toast.LENGTH_SHORT).show();
                    }
               } else
               {
                    Toast.makeText(mContext, "No Result", Toast.LENGTH_SHORT)
                              .show();
               }
          } else
          {

               Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT)
                         .show();
          }

     }

     /**
      * Interprets a LoadQuestionDetail response; unlike show_categories it only requires a
      * non-null result, not TRUE, plus at least one topic.
      */
     private void show_categories2(QuoraHomeResponse mQuoraHomeResponse)
     {

          if (mQuoraHomeResponse != null)
          {
               if (mQuoraHomeResponse.getResult() != null)
               {

                    if (mQuoraHomeResponse.getTopicslist() != null && mQuoraHomeResponse.getTopicslist().size() > 0)
                    {
                         // Recaches the fresh response before redrawing so that other readers of
                         // SingletonClass, and the log in initialize, see the reloaded data.
                         SingletonClass.getInstance().setmQuoraHomeResponse(
                                   mQuoraHomeResponse);
                         initialize(mQuoraHomeResponse);

                    } else
                    {
                         Toast.makeText(mContext, "No Records Founds",
                                   Toast.LENGTH_SHORT).show();
                    }
               } else
               {
                    Toast.makeText(mContext, "No Result", Toast.LENGTH_SHORT)
                              .show();
               }
          } else
          {

               Toast.makeText(mContext, "Null From N/w", Toast.LENGTH_SHORT)
                         .show();
          }

     }

     /**
      * Sets each counter only when its total is non-null, so a missing total leaves the previous
      * label text in place, then rebuilds the list when there is at least one topic.
      */
     public void initialize(QuoraHomeResponse mQuoraHomeResponse)
     {

          if (mQuoraHomeResponse != null)
          {
              
               if (mQuoraHomeResponse.getTotalViews() != null)
               {
                    totalseen.setText(mQuoraHomeResponse.getTotalViews());
               }
               if (mQuoraHomeResponse.getTotalAnswer() != null)
               {
                    totalanswered.setText(mQuoraHomeResponse.getTotalAnswer());
               }
               if (mQuoraHomeResponse.getTotalVote() != null)
               {
                    totalvoted.setText(mQuoraHomeResponse.getTotalVote());
               }
               Gson gson = new Gson(); 
               // Logs the response cached in SingletonClass as JSON, not the argument, though
               // onCreate and show_categories2 pass the same object that is cached.
               Log.d("TAGG", ""+gson.toJson(SingletonClass.getInstance().getmQuoraHomeResponse()));
               // An empty topics list keeps the current adapter and shows a toast instead.
               if (mQuoraHomeResponse.getTopicslist().size() > 0)
               {
                    intialiaze_recycle_view(mQuoraHomeResponse);

               } else
               {
                    Toast.makeText(mContext, " Size is null",
                              Toast.LENGTH_SHORT).show();
               }
          } else
          {
               Toast.makeText(mContext, " Data is null", Toast.LENGTH_SHORT)
                         .show();
          }

     }

     /**
      * Request code 2 matches the startActivityForResult call for AnswerQuestion in onTouch; a
      * successful answer triggers a full refetch so the new answer and counts appear.
      */
     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data)
     {

          // 2 is the request code used when starting AnswerQuestion
          if (requestCode == 2)
          {
               if (resultCode == RESULT_OK)
               {

                    String result = data.getStringExtra("result");

                    LoadQuestionDetail loadsearch = new LoadQuestionDetail(quora.getQuestionId());
                    loadsearch.execute();

               }

          }
     }

     /**
      * Starts a plain-text share limited to the WhatsApp package inside a chooser titled Share
      * with; when the package lookup fails, a toast is shown and no activity is started.
      */
     public void onClickWhatsApp(String message)
     {

          PackageManager pm = mContext.getPackageManager();
          try
          {

               Intent waIntent = new Intent(Intent.ACTION_SEND);
               waIntent.setType("text/plain");
               pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
               // Check if package exists or not. If not then code
               // in catch block will be called
               waIntent.setPackage("com.whatsapp");

               waIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);

               mContext.startActivity(Intent.createChooser(waIntent, "Share with"));

          }

          catch (PackageManager.NameNotFoundException e)
          {
               Toast.makeText(mContext, "WhatsApp not Installed",
                         Toast.LENGTH_SHORT).show();
               e.printStackTrace();

          }

     }
     
     /**
      * Views must be bound before initialize runs at the end, because it writes to the counters
      * and the recycler view.
      */
     @Override
     public void onCreate(Bundle savedInstanceState)
     {
          super.onCreate(savedInstanceState);
          setContentView(R.layout.question_all_answers);
          mContext = this;
          votebutton = (LinearLayout) findViewById(R.id.votebutton);
          votebutton.setOnTouchListener(this);
          totalvoted = (CustomTextView) findViewById(R.id.totalvoted);
          totalanswered = (CustomTextView) findViewById(R.id.totalanswered);
          totalseen = (CustomTextView) findViewById(R.id.totalseen);
          whatsappshare   = (ImageView)findViewById(R.id.whatsappshare);
          
          whatsappshare.setOnTouchListener(this);
          answerbutton = (LinearLayout) findViewById(R.id.answerbutton);
          answerbutton.setOnTouchListener(this);
          recycler_view_new = (RecyclerView) findViewById(R.id.recycler_view_new);
          // One vertical column, so the answers lay out as a single scrolling list.
          gaggeredGridLayoutManager = new StaggeredGridLayoutManager(1,
                    StaggeredGridLayoutManager.VERTICAL);
          recycler_view_new.setLayoutManager(gaggeredGridLayoutManager);
          // The response must already be stored in SingletonClass before this activity starts; if
          // it is null, initialize shows Data is null and onTouch ignores every touch.
          quora = SingletonClass.getInstance().getmQuoraHomeResponse();
          initialize(quora);

     }

     /**
      * Acts on ACTION_DOWN, so a vote or navigation fires as soon as the finger lands, even if the
      * gesture is later cancelled; both return paths give false, leaving the event unconsumed.
      */
     @Override
     public boolean onTouch(View v, MotionEvent event)
     {
          if (quora == null)
          {
               return false;
          }
          switch (event.getAction())
          {
          case MotionEvent.ACTION_DOWN:
          {

               switch (v.getId())
               {
               // Sends vote add for this question with the logged-in user as poster; without a
               // logged-in user the login screen opens and no vote is sent.
               case R.id.votebutton:
                    QuoraHomeRequest request = new QuoraHomeRequest();
                    request.setQuestionId(quora.getQuestionId());
                    request.setVote("add");

                    if (CrossAheadUtility.getInstance(mContext)
                              .loggedInUserData() != null)
                    {

                         request.setPostedByUser(CrossAheadUtility
                                   .getInstance(mContext).loggedInUserData());
                         VoteTask getallquestionsrequest = new VoteTask(request);
                         getallquestionsrequest.execute();

                    } else
                    {
                         Intent intent = new Intent(mContext,
                                   QuoraLogin.class);
                         startActivity(intent);

                    }
                    break;
               // Shares only when the first topic has type QUARA_QUESTION and a non-null
               // description; otherwise the touch does nothing.
               case R.id.whatsappshare:
                   if(quora.getTopicslist().size()>0)
                   {
                       if(((QuoraTopics) quora.getTopicslist().get(0)).getType().equals("QUARA_QUESTION"))
                       {
                           
                           QuoraQuestion questiondata = ((QuoraTopics) (quora.getTopicslist().get(0))).getQuoraQuestion();
                           if(questiondata.getQuestionDescription()!=null)
                           {
                               onClickWhatsApp(questiondata.getQuestionDescription());
                           }
                       }
                   }
                   break;
               // Opens AnswerQuestion with the question id under request code 2, which
               // onActivityResult uses to trigger the reload; logged-out users get the login
               // screen instead.
               case R.id.answerbutton:
                    if (CrossAheadUtility.getInstance(mContext)
                              .loggedInUserData() != null)
                    {
                         Intent uploadstoriesintent = new Intent(mContext,
                                   AnswerQuestion.class);
                         uploadstoriesintent.putExtra("questionid",
                                   quora.getQuestionId());
                         startActivityForResult(uploadstoriesintent, 2);

                    } else
                    {
                         Intent intent = new Intent(mContext,
                                   QuoraLogin.class);
                         startActivity(intent);

                    }
                    break;

               }

          }
          // ACTION_DOWN has no break, so it falls through to here and leaves the switch.
          case MotionEvent.ACTION_UP:
          {

               break;

          }
          case MotionEvent.ACTION_CANCEL:
               break;

          }
          return false;
     }

     /**
      * Refetches the question and its answers by id off the UI thread: onPreExecute shows the
      * dialog, doInBackground stores the network response in a field, and onPostExecute dismisses
      * the dialog and passes that response to show_categories2.
      */
     class LoadQuestionDetail extends AsyncTask<Void, Void, Void>
     {
          /**
           * Created when the task is constructed, from the activity's mContext.
           */
          private final ProgressDialog dialog = new ProgressDialog(mContext);
          String                       mQuestionID;
          QuoraHomeResponse            mQuoraHomeResponse;

          public LoadQuestionDetail(String mQuestionID)
          {

               this.mQuestionID = mQuestionID;

          }

          @Override
          protected Void doInBackground(Void... params)
          {

               NetworkInterface networkInterface = new NetworkInterfaceImpl();
               QuoraHomeRequest request = new QuoraHomeRequest();
               request.setQuestionId(mQuestionID);

               // Written on the background thread; AsyncTask makes the value visible to
               // onPostExecute on the UI thread.
               mQuoraHomeResponse = networkInterface
                         .get_Quora_Question_Answer_dotnet(request);
               return null;
          }

          /** after execute, update gui */
          @Override
          protected void onPostExecute(Void result)
          {

               // dismiss the dialog

               if (dialog.isShowing())
               {
                    dialog.dismiss();
               }

               show_categories2(mQuoraHomeResponse);
          }

          /**
           * before
           * */
          @Override
          protected void onPreExecute()
          {

               this.dialog.setMessage(" Loading ...");
               this.dialog.show();
          }
     }

     /**
      * Sends one vote request off the UI thread with the same dialog pattern as
      * LoadQuestionDetail, then hands the response to show_categories, which updates only the vote
      * counter.
      */
     class VoteTask extends AsyncTask<Void, Void, Void>
     {
          private final ProgressDialog dialog = new ProgressDialog(mContext);

          QuoraHomeResponse            mQuoraHomeResponse;

          QuoraHomeRequest             mRequest;

          VoteTask(QuoraHomeRequest mRequest)
          {

               this.mRequest = mRequest;

          }

          @Override
          protected Void doInBackground(Void... params)
          {

               NetworkInterface networkInterface = new NetworkInterfaceImpl();
               mQuoraHomeResponse = networkInterface
                         .quoraVoteQuestion_dotnet(mRequest);

               return null;
          }

          /** after execute, update gui */
          @Override
          protected void onPostExecute(Void result)
          {

               // dismiss the dialog

               if (dialog.isShowing())
               {
                    dialog.dismiss();
               }

               show_categories(mQuoraHomeResponse);
          }

          /**
           * before
           * */
          @Override
          protected void onPreExecute()
          {

               this.dialog.setMessage(" Loading ...");
               this.dialog.show();
          }
     }
}
