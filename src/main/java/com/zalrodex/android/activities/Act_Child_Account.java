/*
 * Account screen that shows the stored first name, last name and phone and lets the user edit the
 * names, log out or delete the membership. Edits are sent only when the user leaves. The back
 * callback copies the fields into the account, queues a member-add request and finishes at once,
 * so the result appears as an application-context toast. A text watcher flags edits, and a
 * Firebase state listener closes the screen when it reports that no user exists.
 */
package com.zalrodex.android.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.dialogs.Dlg_Confirm;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Requests;
import com.zalrodex.android.utils.Utils_Toolbar;
import com.zalrodex.android.utils.utils_edittext.Utils_EditText;
import com.zalrodex.android.utils.utils_firebase.Interface_Firebase;
import com.zalrodex.android.utils.utils_firebase.Utils_Firebase;

public class Act_Child_Account extends Act_Child {

    private EditText form_first_name, form_last_name;
    private TextView t_phone;
    private Button b_logout, b_delete;
    /**
     * Set to true by the text watcher on the first edit and never reset; the back callback skips
     * the update when nothing was typed.
     */
    private Boolean text_changed = false;

    private void handle_on_back_pressed(){
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The request is only queued here, and finish runs right after without waiting.
                // That is why both result callbacks toast on the application context instead of on
                // this activity.
                if(text_changed){
                    AppController.get_account().update(form_first_name.getText().toString(), form_last_name.getText().toString());

                    Interface_Result result = new Interface_Result() {
                        @Override
                        public void onResult(boolean success) {
                            Toast.makeText(AppController.getAppContext(), Utils.get_string(get_my_resources(), R.string.account_updated), Toast.LENGTH_SHORT).show();
                        }
                        @Override
                        public void onError(String sub_message){
                            Toast.makeText(AppController.getAppContext(), sub_message, Toast.LENGTH_SHORT).show();
                        }
                    };

                    Utils_Requests.volley_request_member_add(result);
                }
                finish(); // Finish the activity
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the base class finds the toolbar and title
        // views.
        setContentView(R.layout.act_child_account);
        super.onCreate(savedInstanceState);

        constract();

        Utils_Toolbar.setStatusBarSpacer(this, findViewById(R.id.statusBarSpacer)); //add status bar spacer
        handle_on_back_pressed();
    }

    private void constract() {
        set_ids();
        set_text();
        set_toolbar_title(Utils.get_string(get_my_resources(), R.string.registration_user));

        Interface_Firebase listener = new Interface_Firebase() {
            @Override
            public void onUserExists(Boolean exists) {
                if(!exists){
                    finish();
                }
            }
        };
        Utils_Firebase.firebase_state_listener(listener);

        // Logout signs out of Firebase, calls the account's logout and shows a toast; the screen
        // itself is not finished here.
        b_logout.setOnClickListener(view -> {
            Utils_Firebase.firebase_get_instance().signOut();
            AppController.get_account().logout();
            Toast.makeText(AppController.getAppContext(), Utils.get_string(get_my_resources(), R.string.log_out_successful), Toast.LENGTH_SHORT).show();
        });

        b_delete.setOnClickListener(view -> {
            // Deletion runs only after the user confirms. On success the delete request signs out
            // and clears the stored account; a failure is shown through show_error.
            new Dlg_Confirm(this, which -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Interface_Result result = new Interface_Result() {
                        @Override
                        public void onResult(boolean success) {
                            Utils_Firebase.firebase_get_instance().signOut();
                            AppController.get_account().clear();
                        }

                        @Override
                        public void onError(String sub_message) {
                            show_error(sub_message);
                        }
                    };

                    Utils_Requests.volley_request_member_delete(result);
                }
            });
        });

    }

    private void set_ids() {
        form_first_name = findViewById(R.id.form_first_name);
        form_last_name = findViewById(R.id.form_last_name);
        t_phone = findViewById(R.id.t_phone);
        b_logout = findViewById(R.id.b_logout);
        b_delete = findViewById(R.id.b_delete);
    }

    private void set_text() {

        form_first_name.setText(AppController.get_account().get_first_name());
        form_last_name.setText(AppController.get_account().get_last_name());
        t_phone.setText(AppController.get_account().get_phone());

        // The fields are filled before the watcher is attached, so the initial setText calls do
        // not mark the form as changed.
        TextWatcher my_watcher = Utils_EditText.new_text_watcher(() -> changes_happened());
        form_first_name.addTextChangedListener(my_watcher);
        form_last_name.addTextChangedListener(my_watcher);

    }

    private void changes_happened(){
        text_changed = true;
    }
}
