/*
 * Base activity for the child screens. It applies the app language to the base context and marks
 * itself as the owner of new network requests. It also wires the toolbar found in the layout as
 * the action bar and offers shared dialogs for network errors, other errors and the notification
 * permission. Subclasses call setContentView before super.onCreate, because set_actionbar looks up
 * the toolbar in the layout that is already set. The network dialog's retry and cancel buttons are
 * routed back to the concrete subclass's connection_retry or connection_cancel, so each screen
 * decides how to reload or close.
 */
package com.zalrodex.android.activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.dialogs.Dlg_Internet;
import com.zalrodex.android.dialogs.Dlg_Internet_interface;
import com.zalrodex.android.dialogs.Dlg_Message;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;
import com.mikepenz.ionicons_typeface_library.Ionicons;

/**
 * Functions & objects for every child activity
 */

public class Act_Child extends AppCompatActivity {

    // Applies to all act_(..) //
    protected void attachBaseContext(Context base) {
        // The base context is replaced by the one the locale manager returns, so every resource
        // this activity loads follows the app's chosen language.
        super.attachBaseContext(AppController.localeManager.set_lang(base));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ownership is set again on each resume, so when the user returns to this screen from
        // another one, requests queued from then on belong to this screen.
        AppController.app_set_request_owner(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Holds this activity so the dialog listeners below can test its runtime subclass.
     */
    private Act_Child act;
    private Toolbar toolbar;
    private TextView actionbar_title;
    /**
     * Fetched once in onCreate; set_my_resources fetches them again from Utils.getMyRes.
     */
    private MyResources my_resources;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The requests added from here on are this screen's.
        AppController.app_set_request_owner(this);

        act = this;
        my_resources = Utils.getMyRes();
        set_actionbar();
    }

    public MyResources get_my_resources(){
        return my_resources;
    }

    public void set_my_resources(){
        my_resources = Utils.getMyRes();
    }

    /**
     * Returns false when the layout has no R.id.actionbar view, as when setContentView was not
     * called first. The title view is then never looked up and stays null, so set_toolbar_title
     * does nothing.
     */
    public boolean set_actionbar() { //link actionbar+title, - arrow+home
        toolbar = findViewById(R.id.actionbar);
        if(toolbar == null){ return false; }

        setSupportActionBar(toolbar);

        ActionBar action_bar = getSupportActionBar();
        if (action_bar != null) {
            action_bar.setDisplayHomeAsUpEnabled(true);
            action_bar.setDisplayShowHomeEnabled(true);
            // The built-in title is hidden because the text is shown in the separate
            // actionbar_title view.
            action_bar.setDisplayShowTitleEnabled(false);
            action_bar.setDisplayUseLogoEnabled(false);
            action_bar.setHomeButtonEnabled(true);
            action_bar.setElevation(10f);
        }

        actionbar_title = findViewById(R.id.actionbar_title);
        if(actionbar_title != null){
            Utils_Fonts.set_font(actionbar_title);
        }
        return true;
    }

    public TextView get_actionbar_title(){
        return actionbar_title;
    }

    public void set_toolbar_title(String str) {
        if(actionbar_title != null){
            actionbar_title.setText(str);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through the back dispatcher instead of calling finish. Any
            // OnBackPressedCallback a subclass registers, such as the account screen's
            // save-on-back, therefore also runs for the arrow.
            getOnBackPressedDispatcher().onBackPressed();
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void redraw() {
        View rv = findViewById(R.id.content);
        if (rv != null) {
            rv.requestLayout();
        } else {
            Utils.Log_me("Act_Child / No r.id.content found ");
        }
    }

    // Networking //
    public void show_internet_error(String from) {
        show_internet_error(null, null, from);
    }

    /**
     * A null title or body falls back to the generic network error texts, so callers pass null to
     * keep the defaults and pass text only for special cases such as authentication failures.
     */
    public void show_internet_error(String message_title, String message_body, String from) {
        Utils.Log_me("___ / show_internet_error from:" + from);

        Dlg_Internet_interface listener = which -> { //ok, cancel
            if (which == DialogInterface.BUTTON_POSITIVE) {
                dlg_retry();
            }
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                dlg_cancel();
            }
        };

        MyResources res = Utils.getMyRes();

        if(message_title == null){ message_title = Utils.get_string(res, R.string.network_error); }
        if(message_body == null){ message_body = Utils.get_string(res, R.string.network_error_info); }

        new Dlg_Internet(act, Ionicons.Icon.ion_android_wifi, message_title, message_body,
                Utils.get_string(res, R.string.retry_my), Utils.get_string(res, R.string.cancel), listener);
    }

    /**
     * Dispatches by runtime type to the post, page or posts screen; any other subclass, such as
     * the account screen, ignores the retry.
     */
    private void dlg_retry() {
        if (act instanceof Act_Child_Post) {
            ((Act_Child_Post) act).connection_retry();

        } else if (act instanceof Act_Child_Page) {
            ((Act_Child_Page) act).connection_retry();

        } else if (act instanceof Act_Child_Posts) {
            ((Act_Child_Posts) act).connection_retry();
        }
    }

    /**
     * Same dispatch as dlg_retry; for subclasses outside these three, cancel only closes the
     * dialog.
     */
    private void dlg_cancel() {
        if (act instanceof Act_Child_Post) {
            ((Act_Child_Post) act).connection_cancel();

        } else if (act instanceof Act_Child_Page) {
            ((Act_Child_Page) act).connection_cancel();

        } else if (act instanceof Act_Child_Posts) {
            ((Act_Child_Posts) act).connection_cancel();
        }
    }

    public void show_error(String sub_message) {
        // When the activity no longer exists a dialog can't be attached to it, so the message
        // falls back to a long toast on the application context.
        if (!Utils.activity_exists(this)) {
            Toast.makeText(AppController.getAppContext(), sub_message, Toast.LENGTH_LONG).show();
        } else {
            new Dlg_Message(this, Ionicons.Icon.ion_alert, Utils.get_color(R.color.accent),
                    Utils.get_string(get_my_resources(), R.string.authenticaton_error),
                    sub_message, Utils.get_string(get_my_resources(), R.string.ok_my), null, false, null);
        }
    }

    public void getNotificationPermission() { //notification permission - from SDK 33 > (android 13)
        // Runs only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission. Nothing
        // is requested on older versions or when the permission is already granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) { //codes = 01,02,03 .. S=31, Sv2=32, Tiramisu=33, UpsideDownCake=34

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {  //SDK 33
                    Utils.Log_me(">>>>>", "shouldShowRequestPermission: " + ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS));
                }

                try {
                    // The user's answer arrives in onRequestPermissionsResult below.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 112);

                } catch (Exception e) {
                    Utils.Log_me(">>>>>", "shouldShowRequestPermission: " + e);
                    show_error(e.getMessage());
                }
            }
        }
    }

    /**
     * Checks only the first grant result and not requestCode, so every permission result of this
     * activity takes this path. An empty result array counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //user has clicked ‘Allow' - return
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //user has clicked ‘Don’t Allow’ & permissions request denied // user has clicked ‘Don’t ask again’
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {

                //Permission is denied (and do not ask again is checked)
                new Dlg_Message(this, Ionicons.Icon.ion_alert, Utils.get_color(R.color.accent),
                        Utils.get_string(my_resources, R.string.log_in),
                        Utils.get_string(my_resources, R.string.register_settings),
                        Utils.get_string(my_resources, R.string.register_settings_go),
                        Utils.get_string(my_resources, R.string.cancel), true,
                        which -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                open_app_settings();
                            }
                            finish();
                        }
                );
                return;
            }
        }

        //permissions request denied
        Utils.Error_dsp(Utils.get_string(my_resources, R.string.permission_denied));
        // A plain denial shows the permission_denied message and closes the screen.
        finish();
    }

    public void open_app_settings() {
        // Opens this package's app details page in system settings, where the user can grant the
        // permission by hand. A failed start is shown through Error_dsp instead of propagating.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            Utils.Error_dsp(e.toString());
        }
    }
}
