/*
 * Wraps the app's private SharedPreferences file, named after the package, with typed save and
 * read pairs. The pairs cover language, font size, search ranges, route mode, registration
 * prompts, account data, demo flags and shop layout. Each instance opens one editor at
 * construction, and every save commits synchronously, so the value is on disk when the call
 * returns. The language, font size and demo-flag savers first push the new value into
 * AppController before storing it. Each reader supplies a default, so an absent key yields a
 * usable value rather than null.
 */
package com.zalrodex.android.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrodex.android.AppController;

import java.util.Date;
import java.util.Locale;

public class Prefs {
    /**
     * Changing any key string orphans values already saved under the old key; for example,
     * P_SHOPS_LAYOUT is stored as "p_shops_small".
     */
    private static final String P_LANG = "p_lang";
    private static final String P_FONTSIZE = "p_fontsize";
    private static final String P_REGISTER_LAUNCH_TIMES = "p_register_launch_times";
    private static final String P_REGISTER_INSTALL_DATE = "p_register_install_date";
    private static final String P_LOYALTY_FIRST_TIME = "p_loyalty_first_time";
    private static final String P_REGISTER_REMIND_INTERVAL = "p_register_remind_interval";
    private static final String P_REGISTER_SHOW_DIALOG = "p_register_show_dialog";
    private static final String P_CUR_RANGE = "p_cur_range";
    private static final String P_LOC_RANGE = "p_loc_range";
    private static final String P_ROUTE_MODE = "p_route_mode";
    private static final String P_ACC_FNAME = "p_acc_fname";
    private static final String P_ACC_LNAME = "p_acc_lname";
    private static final String P_ACC_PHONE = "p_acc_phone";
    private static final String P_ACC_TOKEN = "p_acc_token";
    private static final String P_ACC_SMS_CODE = "p_acc_sms_code";
    private static final String P_ACC_VERIFICATION_ID = "p_acc_verification_id";
    private static final String P_DEMO_MODE_SHOPS = "p_demo_mode_shops";
    private static final String P_DEMO_MODE_SPONSORS = "p_demo_mode_sponsor";
    private static final String P_FRA_INFO = "p_fra_info";
    private static final String P_SHOPS_LAYOUT = "p_shops_small";

    private final SharedPreferences prefs;
    /**
     * One editor is reused for all writes, so changes staged by one method are flushed by
     * whichever commit runs next on this instance.
     */
    private final SharedPreferences.Editor editor;

    public Prefs() {
        // Opens the same preferences file as the Context constructor, but through AppController's
        // application context.
        this.prefs = AppController.getAppContext().getSharedPreferences(AppController.getAppContext().getPackageName(), Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public Prefs(Context context) {
        this.prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public void save_lang(String lang) {
        AppController.app_set_locale(lang);
        editor.putString(P_LANG, lang).commit();
    }

    public String read_lang() {
        // Falls back to the device's current language when no language was saved.
        return prefs.getString(P_LANG, Locale.getDefault().getLanguage());
    }

    public void save_font_size(int size) {
        AppController.app_set_font_size(size);
        editor.putInt(P_FONTSIZE, size).commit();
    }

    public int read_font_size() {
        return prefs.getInt(P_FONTSIZE, 0);
    }

    /**
     * Saving the current range also overwrites the location range, so both start equal;
     * save_loc_range can later change the location range alone.
     */
    public void save_cur_range(int cur_range) {
        editor.putInt(P_CUR_RANGE, cur_range);
        editor.putInt(P_LOC_RANGE, cur_range);
        editor.commit();
    }

    public int read_cur_range() {
        return prefs.getInt(P_CUR_RANGE, 2);
    }

    public boolean is_range_far() {
        // True only when the stored value is exactly 20; the unset default of 2 yields false.
        return prefs.getInt(P_CUR_RANGE, 2) == 20;
    }

    public void save_loc_range(int cur_range) {
        editor.putInt(P_LOC_RANGE, cur_range).commit();
    }

    public int read_loc_range() {
        // Falls back to the current range, so with neither key set it returns 2, and after
        // save_cur_range(5) it returns 5 until save_loc_range stores another value.
        return prefs.getInt(P_LOC_RANGE, read_cur_range());
    }

    public void save_route_mode(int mode) {
        editor.putInt(P_ROUTE_MODE, mode).commit();
    }

    public int read_route_mode() {
        return prefs.getInt(P_ROUTE_MODE, 0);
    }

    public void save_register_launch_times(int value) {
        editor.putInt(P_REGISTER_LAUNCH_TIMES, value).commit();
    }

    public int read_register_launch_times() {
        return prefs.getInt(P_REGISTER_LAUNCH_TIMES, 0);
    }

    public void save_register_install_date() {
        // Stores the current time in epoch milliseconds.
        editor.putLong(P_REGISTER_INSTALL_DATE, (new Date()).getTime()).commit();
    }

    public long read_register_install_date() {
        return prefs.getLong(P_REGISTER_INSTALL_DATE, 0L);
    }

    /**
     * First run means no install date has been stored yet, which is detected through the 0L
     * default.
     */
    public boolean read_register_is_first_run() {
        long time = prefs.getLong(P_REGISTER_INSTALL_DATE, 0L);
        return time == 0L;
    }

    public void save_register_remind_interval() {
        editor.remove(P_REGISTER_REMIND_INTERVAL);
        // Stores the current time in epoch milliseconds under the remind-interval key.
        editor.putLong(P_REGISTER_REMIND_INTERVAL, (new Date()).getTime()).commit();
    }

    public long read_register_remind_interval() {
        return prefs.getLong(P_REGISTER_REMIND_INTERVAL, 0L);
    }

    public void save_register_show_dialog(boolean value) {
        editor.putBoolean(P_REGISTER_SHOW_DIALOG, value).commit();
    }

    public boolean read_register_show_dialog() {
        // Defaults to true, so the dialog is enabled until a save turns it off.
        return prefs.getBoolean(P_REGISTER_SHOW_DIALOG, true);
    }

    public void save_acc_fname(String value) {
        editor.putString(P_ACC_FNAME, value).commit();
    }

    public String read_acc_fname() {
        return prefs.getString(P_ACC_FNAME, "");
    }

    public void save_acc_lname(String value) {
        editor.putString(P_ACC_LNAME, value).commit();
    }

    public String read_acc_lname() {
        return prefs.getString(P_ACC_LNAME, "");
    }

    public void save_acc_phone(String value) {
        editor.putString(P_ACC_PHONE, value).commit();
    }

    public String read_acc_phone() {
        // Keeps only the part after a single space: "x y" gives "y", and " y" also gives "y". A
        // value with more parts, such as "x y z", gives "", and so does "x " because split drops
        // the trailing empty part. A value without a space is returned unchanged.
        String value = prefs.getString(P_ACC_PHONE, "");
        if (value.contains(" ")) {
            if (value.split(" ").length == 2) {
                return value.split(" ")[1];
            } else {
                return "";
            }
        } else {
            return value;
        }
    }

    public void save_acc_token(String value) {
        editor.putString(P_ACC_TOKEN, value).commit();
    }

    public String read_acc_token() {
        return prefs.getString(P_ACC_TOKEN, "");
    }

    /**
     * Blanks all six account fields with empty strings in one commit rather than removing the
     * keys.
     */
    public void clear_account() {
        editor.putString(P_ACC_FNAME, "");
        editor.putString(P_ACC_LNAME, "");
        editor.putString(P_ACC_PHONE, "");
        editor.putString(P_ACC_TOKEN, "");
        editor.putString(P_ACC_VERIFICATION_ID, "");
        editor.putString(P_ACC_SMS_CODE, "");
        editor.commit();
    }

    /**
     * Clears only the token, verification id and SMS code, leaving the name and phone in place.
     */
    public void logout_account() {
        editor.putString(P_ACC_TOKEN, "");
        editor.putString(P_ACC_VERIFICATION_ID, "");
        editor.putString(P_ACC_SMS_CODE, "");
        editor.commit();
    }

    public void save_acc_verification_id(String value) {
        editor.putString(P_ACC_VERIFICATION_ID, value).commit();
    }

    public String read_acc_verification_id() {
        return prefs.getString(P_ACC_VERIFICATION_ID, "");
    }

    public void save_acc_sms_code(String value) {
        editor.putString(P_ACC_SMS_CODE, value).commit();
    }

    public String read_acc_sms_code() {
        return prefs.getString(P_ACC_SMS_CODE, "");
    }

    public void save_acc_verification_id_and_sms_code(String vid, String code) {
        // Both values are staged together and written by a single commit.
        editor.putString(P_ACC_VERIFICATION_ID, vid);
        editor.putString(P_ACC_SMS_CODE, code);
        editor.commit();
    }

    public void save_acc(String fname, String lname, String phone) {
        editor.putString(P_ACC_FNAME, fname);
        editor.putString(P_ACC_LNAME, lname);
        editor.putString(P_ACC_PHONE, phone);
        editor.commit();
    }

    public void save_demo_mode_shops(boolean value) {
        // Like the language and font savers, this updates AppController before persisting.
        AppController.app_set_demo_mode_shops(value);
        editor.putBoolean(P_DEMO_MODE_SHOPS, value).commit();
    }

    public boolean read_demo_mode_shops() {
        return prefs.getBoolean(P_DEMO_MODE_SHOPS, false);
    }

    public void save_demo_mode_sponsors(boolean value) {
        AppController.app_set_demo_mode_sponsors(value);
        editor.putBoolean(P_DEMO_MODE_SPONSORS, value).commit();
    }

    public boolean read_demo_mode_sponsors() {
        return prefs.getBoolean(P_DEMO_MODE_SPONSORS, false);
    }

    public void save_fra_info_gift(boolean value) {
        editor.putBoolean(P_FRA_INFO, value).commit();
    }

    public boolean read_fra_info_gift() {
        return prefs.getBoolean(P_FRA_INFO, false);
    }

    public boolean read_loyalty_first_time() {
        // Reads true until save_loyalty_first_time stores false; no method here sets it back to
        // true.
        return prefs.getBoolean(P_LOYALTY_FIRST_TIME, true);
    }

    public void save_loyalty_first_time() {
        editor.putBoolean(P_LOYALTY_FIRST_TIME, false).commit();
    }

    public void save_shops_layout(int pos) {
        editor.putInt(P_SHOPS_LAYOUT, pos).commit();
    }

    public int read_shops_layout() {
        return prefs.getInt(P_SHOPS_LAYOUT,0);
    }
}
