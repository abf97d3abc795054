/*
 * Reads the logged-in user once in onCreate and fills the name field from it. Submit writes the
 * edited name into that same Login object, then sends it to the server on a worker thread with an
 * AsyncTask. Only a non-null reply whose result is "TRUE" is saved as the stored user and closes
 * the screen. Any other reply keeps the screen open and shows a toast.
 */
package com.ve.croassahead.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.exam.exampractice.R;
import com.ve.croassahead.Utils.CrossAheadUtility;

import org.crossaheaddataobject.Login;
import org.quareza.NetworkInterfaceImpl;

/**
 * Updates the signed-in user's name: Submit sends the changed user to the server, stores the user
 * the server returns and closes the screen.
 */
public class UpdateInfoActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_info);
        ((TextView) findViewById(R.id.title)).setText(R.string.update_info);
        final EditText name = (EditText) findViewById(R.id.editText);
        // Final so the click listener can use and change it. Null means nobody is logged in: the
        // field then stays empty and Submit only shows a toast.
        final Login login = CrossAheadUtility.getInstance(this).loggedInUserData();
        if (login != null) {
            name.setText(login.getName());
        }
        findViewById(R.id.buttonSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (login == null) {
                    Toast.makeText(UpdateInfoActivity.this, "Please Login First", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The name is set on the held Login itself, so this object keeps the new name even
                // if the server refuses it. The stored user is replaced only on success.
                login.setName(name.getText().toString());
                new AsyncTask<Login, Void, Login>() {
                    @Override
                    protected Login doInBackground(Login... user) {
                        // Runs on a worker thread, as a network call must. user[0] is the login
                        // passed to execute below.
                        return new NetworkInterfaceImpl().updateUserProfile_dotnet(user[0]);
                    }

                    @Override
                    protected void onPostExecute(Login result) {
                        // The comparison is case-sensitive, so a result of "true" or a null reply
                        // counts as a failure.
                        if (result != null && "TRUE".equals(result.getResult())) {
                            // The server's reply, not the locally edited object, becomes the
                            // stored user before finish returns to the previous screen.
                            CrossAheadUtility.getInstance(UpdateInfoActivity.this).setSharedPreference(result);
                            finish();
                        } else {
                            Toast.makeText(UpdateInfoActivity.this, "Failed to Update Info", Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute(login);
            }
        });
    }
}
