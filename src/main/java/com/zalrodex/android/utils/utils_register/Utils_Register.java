package com.zalrodex.android.utils.utils_register;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrodex.android.dialogs.Dlg_Register;
import com.zalrodex.android.dialogs.Dlg_Register_interface;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Utils_Activities;
import com.zalrodex.android.utils.utils_firebase.Utils_Firebase;

/**
 * Reminds a user who has not signed in to register, in the way of an app-rating prompt: once the
 * app has been launched LAUNCHES times and DAYS_INSTALLED days have passed since the first launch,
 * and again REMIND_DAYS days after each "later".
 */
public class Utils_Register {

    static final int LAUNCHES = 5;
    static final int DAYS_INSTALLED = 3;
    static final int REMIND_DAYS = 3;

    /**
     * This is 86,400,000 ms, and being long it makes DAYS_INSTALLED * DAY_MS long too: 259,200,000
     * ms for 3 days.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /**
     * Each call that is not forced counts one launch. A forced call skips the counting and the
     * thresholds and shows the dialog even after "no"; nobody signed in is asked in any case.
     * on_result, if not null, gets the answer (-1 yes, -2 no, -3 later) after it is handled.
     */
    public static void monitor_app_register(AppCompatActivity act, boolean force, Dlg_Register_interface on_result) {
        Prefs prefs = new Prefs(act);

        if (!force) {
            // The install date is stamped only while prefs report a first run. A forced call never
            // stamps it.
            if (prefs.read_register_is_first_run()) prefs.save_register_install_date();
            // Launches are counted before the sign-in check, so they keep counting for signed-in
            // users too.
            prefs.save_register_launch_times(prefs.read_register_launch_times() + 1);
        }

        if (Utils_Firebase.firebase_get_user_uid() != null) return;
        if (!force && !should_show(prefs, System.currentTimeMillis())) return;

        new Dlg_Register(act, which -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // The interval restarts too, so a user who leaves the sign-in screen without
                    // registering is not asked again on the next launch.
                    prefs.save_register_remind_interval();
                    Utils_Activities.goto_act_child_register(act);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    // "No" stops every unforced prompt for good; only a forced call still shows
                    // the dialog.
                    prefs.save_register_show_dialog(false);
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    prefs.save_register_remind_interval();
                    break;
            }
            // The answer is reported only after the prefs are written, so on_result already sees
            // the new state.
            if (on_result != null) on_result.onResult(which);
        });
    }

    /**
     * The remind time is 0 until the first "later" (or "yes").
     */
    static boolean should_show(Prefs prefs, long now) {
        if (!prefs.read_register_show_dialog()) return false;
        if (prefs.read_register_launch_times() < LAUNCHES) return false;
        // Elapsed time is compared, not a sum. For example, installed on day 0 with enough
        // launches, the first prompt can come on day 3.
        if (now - prefs.read_register_install_date() < DAYS_INSTALLED * DAY_MS) return false;

        long remind = prefs.read_register_remind_interval();
        // After a "later" on day 10, the next prompt comes on the first launch at or after day 13.
        return remind == 0L || now - remind >= REMIND_DAYS * DAY_MS;
    }
}
