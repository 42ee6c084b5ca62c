/*
 * Base activity for the app's screens, such as Act_Shops, Act_Shop and Act_Sponsor, which it
 * checks with instanceof and calls into directly. onCreate claims request ownership, installs the
 * security provider, binds the toolbar, drawer and snackbar target, and registers back handling.
 * Location work runs through one EasyLocationUtility: permission is asked with code 1 or 3, a
 * granted result reruns the matching request, and an accepted fix is stored in AppController
 * before load_shops_request fires. Shop results and network errors go back to the concrete screen,
 * and the error dialog's buttons call its connection_retry or connection_cancel. Location updates
 * stop in onPause and resume in onResume while the utility exists.
 */
package com.zalrodex.android.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.adapters.animators.Animate_actionbar_title_over;
import com.zalrodex.android.dialogs.Dlg_Internet;
import com.zalrodex.android.dialogs.Dlg_Internet_interface;
import com.zalrodex.android.dialogs.Dlg_Message;
import com.zalrodex.android.drawers.Drawer_main;
import com.zalrodex.android.fcm.FCM_subscribe_to_topic;
import com.zalrodex.android.fcm.FCM_unsubscribe_from_topic;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Requests;
import com.zalrodex.android.utils.Utils_Requests_Url;
import com.zalrodex.android.utils.location.EasyLocationUtility;
import com.zalrodex.android.utils.location.LocationRequestCallback;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikepenz.ionicons_typeface_library.Ionicons;

public class Act_Base extends AppCompatActivity {

    /**
     * The same object as this, set in onCreate before init_actionbar runs, so the instanceof
     * checks there and in later callbacks see the concrete screen type.
     */
    private Act_Base act;
    private MyResources my_resources;

    public Drawer_main drawer;
    /**
     * Kept so init_actionbar, which is public and may run after onCreate, can pass the saved state
     * on to the drawer.
     */
    private Bundle savedInstanceState;

    private View actionbar_lay_title;
    private TextView actionbar_title, actionbar_subtitle, actionbar_title_over;

    /**
     * Null means no location tracking is active. stop_location_updates sets it back to null, so
     * onResume then has nothing to resume.
     */
    private EasyLocationUtility location_utility;
    private Filters filters;

    private View snackbar_view;
    private FloatingActionButton snackbar_fab;
    /**
     * True for 2 seconds after the first back press that only warns; a press while it is true
     * finishes the screen.
     */
    private boolean back_pressed = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped with the chosen language before any resources resolve, so
        // every string this screen loads comes from that locale.
        super.attachBaseContext(AppController.localeManager.set_lang(newBase));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the requests this screen started; the screen that took over keeps its own.
        cancel_requests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reclaims request ownership when returning to this screen, so requests started from now
        // on are tagged to it and cleared by cancel_requests in onDestroy.
        AppController.app_set_request_owner(this);

        if (location_utility != null) {
            location_utility.resumeLocationUpdates();
        }

        // Refreshes the drawer items with this screen's index each time it comes back to the
        // front.
        update_drawer();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Updates stop while the screen is paused, but the utility is kept, so onResume can
        // restart them.
        if (location_utility != null) {
            location_utility.stopLocationUpdates();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The requests added from here on are this screen's.
        AppController.app_set_request_owner(this);
        this.savedInstanceState = savedInstanceState;
        updateAndroidSecurityProvider(Act_Base.this);
        my_resources = Utils.getMyRes();
        act = this;
        // Both steps look views up by id. If the layout is not set yet, snackbar_view stays null
        // and set_actionbar returns false, so no drawer is built here.
        set_snackbar_view();
        init_actionbar(null);
        handle_on_back_pressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed and so into the dispatcher callback, which
        // applies the same drawer, filter and double-press rules as the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public MyResources get_my_resources() {
        return my_resources;
    }

    public void show_internet_error(String msg) {
        show_internet_error(null, null, msg);
    }

    public void show_internet_error(String title, String message, String msg) {
        Utils.Log_me("___ / show_internet_error from:" + msg);

        // Maps the dialog's buttons to the current screen's retry or cancel handler; any other
        // button value does nothing.
        Dlg_Internet_interface dlg_internet_interface = which -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                dlg_retry();
            }
            if (which == DialogInterface.BUTTON_NEGATIVE) {
                dlg_cancel();
            }
        };

        // The one-argument overload passes null for both, so it always shows the generic network
        // error title and text.
        if (title == null) title = Utils.get_string(my_resources, R.string.network_error);
        if (message == null) message = Utils.get_string(my_resources, R.string.network_error_info);

        String retry = Utils.get_string(my_resources, R.string.retry_my);
        String cancel = Utils.get_string(my_resources, R.string.cancel);
        new Dlg_Internet(act, Ionicons.Icon.ion_android_wifi, title, message, retry, cancel, dlg_internet_interface);
    }

    private void dlg_retry() {
        // Only these three screen types react to retry; on any other subclass the button calls
        // nothing here.
        if (act instanceof Act_Sponsor) {
            ((Act_Sponsor) act).connection_retry();
        } else if (act instanceof Act_Shops) {
            ((Act_Shops) act).connection_retry();
        } else if (act instanceof Act_Shop) {
            ((Act_Shop) act).connection_retry();
        }
    }

    private void dlg_cancel() {
        if (act instanceof Act_Sponsor) {
            ((Act_Sponsor) act).connection_cancel();
        } else if (act instanceof Act_Shops) {
            ((Act_Shops) act).connection_cancel();
        } else if (act instanceof Act_Shop) {
            ((Act_Shop) act).connection_cancel();
        }
    }

    public void set_drawer(Bundle savedInstanceState) {
        // The activity index is passed so the drawer can tell which screen is current.
        drawer = new Drawer_main(this, savedInstanceState, get_activity_index());
    }

    public void update_drawer() {
        if (drawer != null) drawer.add_items(get_activity_index());
    }

    public void init_actionbar(Toolbar actionbar) {
        // A drawer is built only when a toolbar was found and the screen is none of the four
        // excluded types.
        if (set_actionbar(actionbar)) {
            if (!(act instanceof Act_Order) &&
                    !(act instanceof Act_Info) &&
                    !(act instanceof Act_Shops_My) &&
                    !(act instanceof Act_Shop_Gift)) {
                set_drawer(savedInstanceState);
            }
        }
    }

    public boolean set_actionbar(Toolbar actionbar) {
        // A null argument falls back to R.id.actionbar in the current layout. When that is missing
        // too, no title views are bound and every title setter below does nothing.
        if (actionbar == null) actionbar = findViewById(R.id.actionbar);
        if (actionbar == null) return false;

        setSupportActionBar(actionbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            // The built-in title is hidden because the TextViews inside the toolbar show the
            // title.
            ab.setDisplayShowTitleEnabled(false);
            ab.setDisplayUseLogoEnabled(false);
            ab.setHomeButtonEnabled(true);
            ab.setElevation(10);
        }

        actionbar_lay_title = actionbar.findViewById(R.id.actionbar_lay_title);

        actionbar_title = actionbar.findViewById(R.id.actionbar_title);
        if (actionbar_title != null) {
            Utils_Fonts.set_font(actionbar_title);
        }
        actionbar_subtitle = actionbar.findViewById(R.id.actionbar_subtitle);
        if (actionbar_subtitle != null) {
            // The subtitle starts empty and hidden; set_actionbar_subtitle makes it visible only
            // for non-empty text.
            actionbar_subtitle.setText("");
            actionbar_subtitle.setVisibility(View.GONE);
            Utils_Fonts.set_font(actionbar_subtitle);
        }

        actionbar_title_over = actionbar.findViewById(R.id.actionbar_title_over);
        if (actionbar_title_over != null) {
            Utils_Fonts.set_font(actionbar_title_over);
        }
        return true;
    }

    public void set_actionbar_title(String title) {
        if (actionbar_title != null) actionbar_title.setText(title);
    }

    public void set_actionbar_subtitle(String subtitle) {
        if (actionbar_subtitle != null) {
            actionbar_subtitle.setText(subtitle);
            // For example, null or "" hides the line, and "3 shops" shows it.
            actionbar_subtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        }
    }

    public void set_actionbar_title_over(String title) {
        if (actionbar_title_over != null && actionbar_lay_title != null) {
            // The animation helper needs both the overlay text and the title layout, so nothing
            // happens unless both were found in the toolbar.
            new Animate_actionbar_title_over(actionbar_title_over, actionbar_lay_title, title);
        }
    }

    public void hide_actionbar_title_over() {
        if (actionbar_title_over != null && actionbar_lay_title != null) {
            new Animate_actionbar_title_over(actionbar_title_over, actionbar_lay_title, false);
        }
    }

    public void show_actionbar_title_over() {
        if (actionbar_title_over != null && actionbar_lay_title != null) {
            new Animate_actionbar_title_over(actionbar_title_over, actionbar_lay_title, true);
        }
    }

    public boolean is_actionbar_title_over_visible() {
        return actionbar_title_over != null && actionbar_title_over.getVisibility() == View.VISIBLE;
    }

    public void load_shops_request(Filters filters, boolean cache) {
        // With no stored user location, no request is sent and no progress bar is shown; only an
        // error is displayed.
        if (AppController.app_get_user_location() == null) {
            Utils.Error_dsp("NO USER LOCATION");
            return;
        }

        if (act instanceof Act_Shops) {
            ((Act_Shops) act).show_progress_bar();
        }

        // onResult calls shops_loaded whatever the success value is. Act_Shops also gets its
        // progress bar hidden, on success and on error.
        Utils_Requests.volley_request_load_shops(filters, new Interface_Result() {
            @Override
            public void onResult(boolean success) {
                if (act instanceof Act_Sponsor) ((Act_Sponsor) act).shops_loaded();
                if (act instanceof Act_Shops) {
                    ((Act_Shops) act).hide_progress_bar();
                    ((Act_Shops) act).shops_loaded();
                }
            }

            @Override
            public void onError(String msg) {
                if (act instanceof Act_Shops) ((Act_Shops) act).hide_progress_bar();
                // The error goes to the internet dialog, so its retry button leads back to the
                // screen's connection_retry.
                show_internet_error(msg);
            }
        }, cache);
    }

    public void cancel_requests() {
        // Removes only the queued requests tagged with this activity as owner.
        AppController.getInstance().clearRequestQueue(this);
    }

    public int get_activity_index() {
        // Screens other than Act_Shops and Act_Shop get ACT_NONE.
        int index = Constants.ACT_NONE;

        if (act instanceof Act_Shops) {
            index = Constants.ACT_SHOPS;
        } else if (act instanceof Act_Shop) {
            index = Constants.ACT_SHOP;
        }

        return index;
    }

    private void set_snackbar_view() {
        // The bottom sheet content is preferred, with the filters FAB as the snackbar anchor.
        // Otherwise R.id.content is used with no anchor, and if neither exists snackbar_view stays
        // null.
        View new_view = findViewById(R.id.bottom_sheet_content);
        if (new_view != null) {
            snackbar_view = new_view;
            snackbar_fab = findViewById(R.id.fab_filters);
        } else {
            new_view = findViewById(R.id.content);
            if (new_view != null) snackbar_view = new_view;
        }
    }

    private void handle_on_back_pressed() {
        getOnBackPressedDispatcher().addCallback(Act_Base.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Order of checks: an open drawer closes first, then Act_Shops may collapse its
                // filters, then a second press or the back-to-shops flag finishes, and only then
                // does the warning show.
                if (drawer != null && drawer.get_drawer().isDrawerOpen()) {
                    drawer.get_drawer().closeDrawer();
                } else {
                    if (act instanceof Act_Shops && ((Act_Shops) act).collapse_filters()) {
                        return;
                    }
                    if (back_pressed) {
                        finish();
                        return;
                    }
                    // When the flag is set, every screen except Act_Shops closes on the first
                    // press, with no warning.
                    if (AppController.app_get_back_to_shops() && !(act instanceof Act_Shops)) {
                        finish();
                        return;
                    }

                    // first press only warns; a second press within 2 seconds exits
                    back_pressed = true;
                    Utils.show_snackbar(snackbar_view, snackbar_fab, Utils.get_string(my_resources, R.string.tap_again_to_exit));
                    // The flag resets after 2000 ms. For example, a press at 0 s warns, one at 1.5
                    // s finishes, and one at 2.5 s only warns again.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> back_pressed = false, 2000);
                }
            }
        });
    }

    public void setNewLocale(String language, boolean exit) {
        // The topic for the language stored in Prefs is dropped and the new language's topic
        // joined, then the task restarts at Act_Sponsor.
        new FCM_unsubscribe_from_topic(new Prefs().read_lang());
        AppController.localeManager.set_lang(this, language);
        new FCM_subscribe_to_topic(language);
        Intent refresh = new Intent(this, Act_Sponsor.class);
        refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(refresh);
        // With exit true, the process ends right after the restart intent is sent.
        if (exit) System.exit(0);
    }

    public void setDemoModeShops(boolean mode) {
        Prefs prefs = new Prefs();
        // The mode is saved before restartApp ends the process, so the restarted app can read it
        // from Prefs.
        prefs.save_demo_mode_shops(mode);
        restartApp();
    }

    public void setDemoModeSponsors(boolean mode) {
        Prefs prefs = new Prefs();
        prefs.save_demo_mode_sponsors(mode);
        restartApp();
    }

    public void restartApp() {
        Intent refresh = new Intent(this, Act_Sponsor.class);
        refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(refresh);
        System.exit(0);
    }

    public void init_location() {
        Prefs prefs = new Prefs();
        // Resets the saved range to the start value and drops any earlier utility before making a
        // new one, so only one tracker is running.
        prefs.save_cur_range(Utils_Requests_Url.SHOPS_START_RANGE);
        stop_location_updates();
        location_utility = new EasyLocationUtility(this);
        Utils.Log_me("Act_Base / get_location_updates()");
        get_location_updates();
    }

    public void stop_location_updates() {
        if (location_utility == null) return;
        Utils.Log_me("Act_Base / stop_location_updates");
        location_utility.stopLocationUpdates();
        location_utility = null;
    }

    public void get_smart_location() {
        // Created on first use. Request code 3 marks this path, so a granted permission result
        // calls get_smart_location again.
        if (location_utility == null) location_utility = new EasyLocationUtility(this);

        if (location_utility.permissionIsGranted()) {
            location_utility.checkDeviceSettings(3);
            location_utility.getSmartLocation(new LocationRequestCallback() {
                @Override
                public void onLocationResult(Location location) {
                    on_location_result_smart(location);
                }

                @Override
                public void onFailedRequest(String result) {
                    // When the one-off smart request fails, continuous updates take over.
                    get_location_updates();
                }
            });
        } else {
            location_utility.requestPermission(3);
        }
    }

    public void get_location_updates() {
        if (location_utility == null) location_utility = new EasyLocationUtility(this);

        if (location_utility.permissionIsGranted()) {
            location_utility.checkDeviceSettings(1);
            location_utility.getCurrentLocationUpdates(new LocationRequestCallback() {
                @Override
                public void onLocationResult(Location location) {
                    on_location_result_updates(location);
                }

                @Override
                public void onFailedRequest(String result) {
                    Utils.Log_me("Act_Base / get_location_updates / onFailedRequest");
                }
            });
        } else {
            location_utility.requestPermission(1);
        }
    }

    private void on_location_result_smart(Location location) {
        // When AppController rejects the location, continuous updates are started instead. Only
        // Act_Sponsor loads shops here, with cache set to true.
        if (AppController.app_set_user_location(location)) {
            if (act instanceof Act_Sponsor) {
                filters = new Filters();
                load_shops_request(filters, true);
            }
        } else {
            get_location_updates();
        }
    }

    private void on_location_result_updates(Location location) {
        Utils.Log_me("Act_Base / onLocationResult " + location.toString());

        if (AppController.app_set_user_location(location)) {
            // Once a location is accepted, tracking stops and the utility is dropped, so each
            // init_location yields one accepted fix. Act_Sponsor loads with cache true and
            // Act_Shops with cache false.
            stop_location_updates();

            filters = new Filters();
            if (act instanceof Act_Sponsor) {
                ((Act_Sponsor) act).location_updated();
                load_shops_request(filters, true);
            } else if (act instanceof Act_Shops) {
                load_shops_request(filters, false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Utils.Log_me("Act_Base / onRequestPermissionsResult / requestCode:" + requestCode);

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Utils.Log_me("__>> onRequestPermissionsResult requestCode " + requestCode);
        Utils.Log_me("__>> onRequestPermissionsResult grantResults.length > 0 " + (grantResults.length > 0));
        // Only the first result is checked. Any denial, or an empty result from a cancelled
        // request, shows an error and closes this screen, except the notification request with
        // code 112, whose refusal leaves it open.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Codes 1 and 3 rerun the call that asked for the permission, which now passes its
            // permission check and starts the request.
            switch (requestCode) {
                case 1:
                    Utils.Log_me("__>> onRequestPermissionsResult CURRENT_LOCATION_UPDATES ");
                    get_location_updates();
                    break;

                case 3:
                    Utils.Log_me("__>> onRequestPermissionsResult SMART_LOCATION ");
                    get_smart_location();
                    break;
            }
        } else if (requestCode != 112) {
            Utils.Error_dsp(Utils.get_string(my_resources, R.string.permission_denied));
            finish();
        }
    }

    /**
     * Updates the security provider through Google Play Services
     */
    private void updateAndroidSecurityProvider(Activity callingActivity) {
        try {
            // A repairable failure builds Play Services' error dialog for the status code. A
            // missing Play Services is only logged, and the screen carries on either way.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            // Thrown when Google Play Services is not installed, up-to-date, or enabled
            GooglePlayServicesUtil.getErrorDialog(e.getConnectionStatusCode(), callingActivity, 0);

        } catch (GooglePlayServicesNotAvailableException e) {
            Utils.Log_me("Google Play Services not available.");
        }
    }

    public void show_error_and_finish(String msg, String server_code) {
        Utils.Log_me("ERROR " + msg + " / " + server_code);

        // The dialog is not cancellable, and its single button finishes the screen.
        new Dlg_Message(this,
                Ionicons.Icon.ion_alert,
                Utils.get_color(R.color.accent),
                msg,
                server_code,
                Utils.get_string(get_my_resources(), R.string.ok_my),
                null,
                false,
                i -> finish());
    }

    public void show_error(String server_code) {
        // The dialog is shown only while the activity still exists; otherwise the code goes to a
        // long toast on the application context.
        if (Utils.activity_exists(this)) {
            new Dlg_Message(this,
                    Ionicons.Icon.ion_alert,
                    Utils.get_color(R.color.accent),
                    Utils.get_string(get_my_resources(), R.string.authenticaton_error),
                    server_code,
                    Utils.get_string(get_my_resources(), R.string.ok_my),
                    null,
                    false,
                    null);
        } else {
            Toast.makeText(AppController.getAppContext(), server_code, Toast.LENGTH_LONG).show();
        }
    }

    public void getNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only above S_V2, that is API 33 and up. Code
        // 112 is the one onRequestPermissionsResult exempts from closing the screen on denial.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            Utils.Log_me(">>>>>", "shouldShowRequestPermission: " +
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS));

            try {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.POST_NOTIFICATIONS
                }, 112);
            } catch (Exception e) {
                show_error(e.getMessage());
            }
        }
    }

}
