/*
 * Robolectric tests for the loyalty screens, run through the real activities against the
 * configured server. Most tests begin with sign_in, which fills Act_Child_Register, requests a
 * code, types the code that sms_code reads from the last FirebaseAuth log line, and waits until
 * the screen finishes. Server state is read back with plain HTTP GETs through member and get.
 * Points and claims are added with the app's own request helpers, and result turns their callback
 * into an AtomicBoolean to wait on. reset signs out and clears the account and AppController
 * before each test, so no signed-in user carries over.
 */
package com.zalrodex.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.TestHost;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.utils.Utils_Requests;
import com.zalrodex.android.utils.Utils_Requests_Url;
import com.zalrodex.android.utils.utils_firebase.Utils_Firebase;
import com.zalrodex.android.utils.utils_register.Utils_Register;
import com.google.firebase.auth.FirebaseAuth;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Loyalty: sign in by phone and its reminder, account, my offers with the gift card, my supergifts. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyTest {

    @Before
    public void reset() {
        TestHost.server();
        FirebaseAuth.getInstance().signOut();
        AppController.reset_all_app_controler();
        // The token assertions expect an empty string after sign-out, so the account is cleared
        // here and no earlier token can leak in.
        AppController.get_account().clear();
    }

    @Test
    public void sign_in_with_the_sent_code_creates_the_member_and_the_drawer_shows_its_items() throws Exception {
        String uid = sign_in("6940000001");

        assertNotNull(uid);
        // The account token equals the Firebase uid, and member looks the server record up by that
        // same value.
        assertEquals(uid, AppController.get_account().get_token());
        JSONObject member = member(uid).getJSONObject("data");
        assertEquals("Eleni", member.getString("first_name"));
        // The app keeps "+30 6940000001" and sends the national part (Prefs.read_acc_phone).
        assertEquals("6940000001", member.getString("phone"));

        // Act_Supergifts_My is built only as an Act_Base with a drawer. Once the user is signed
        // in, the phone number appears as a drawer item and the log-in item is gone.
        Act_Supergifts_My act = Robolectric.buildActivity(Act_Supergifts_My.class).setup().get();
        List<String> items = drawer_names(act);
        assertTrue(items.contains("6940000001"));
        assertTrue(items.contains(act.getString(R.string.my_offers)));
        assertTrue(items.contains(act.getString(R.string.my_supergifts)));
        assertFalse(items.contains(act.getString(R.string.log_in)));
    }

    @Test
    public void form_checks_the_phone_and_code_and_a_wrong_code_is_refused() {
        Act_Child_Register act = Robolectric.buildActivity(Act_Child_Register.class).setup().get();
        View b_otp = act.findViewById(R.id.b_otp);
        View b_code = act.findViewById(R.id.b_code);
        type(act, R.id.form_first_name, "Eleni");
        type(act, R.id.form_last_name, "Nikolaou");
        // The number is typed with spaces, and the assertions below show the button still enables
        // once consent is given.
        type(act, R.id.form_tel, "69 4000 0002");
        assertFalse(b_otp.isEnabled());            // consent not given
        act.findViewById(R.id.ch_consent).performClick();
        assertTrue(b_otp.isEnabled());
        type(act, R.id.form_tel, "69");
        assertFalse(b_otp.isEnabled());            // too short for a number
        type(act, R.id.form_tel, "6940000002");
        b_otp.performClick();
        // The main looper is run so the code request and its log line are done before sms_code
        // reads the log.
        shadowOf(Looper.getMainLooper()).idle();

        String code = sms_code();
        // Picks a six-digit code that is sure to differ from the sent one: if the sent code is
        // 000000, it uses 111111.
        String wrong = code.equals("000000") ? "111111" : "000000";
        // Here five digits leave the submit button disabled, and six digits enable it.
        type(act, R.id.form_code, "12345");
        assertFalse(b_code.isEnabled());
        type(act, R.id.form_code, wrong);
        assertTrue(b_code.isEnabled());
        b_code.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(act.getString(R.string.firebase_auth_invalid_credentials), dialog_text(R.id.t_txt));
        // A refused code leaves no Firebase user, and the screen stays open for another try.
        assertNull(Utils_Firebase.firebase_get_user_uid());
        assertFalse(act.isFinishing());
    }

    @Test
    public void a_server_error_after_sign_in_signs_out_again() {
        Act_Child_Register act = send_code("6940000003");
        type(act, R.id.form_code, sms_code());
        // Nothing answers on this port: the member add fails.
        System.setProperty("zalrodex.server", "http://127.0.0.1:9/");
        // The finally block resets the server setting even if the wait times out, so later tests
        // do not keep the dead port.
        try {
            act.findViewById(R.id.b_code).performClick();
            TestHost.wait_until(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            TestHost.server();
        }

        // Sign-in worked, but the failed member add leads to a sign-out: the uid is null and the
        // token is empty again.
        assertEquals(act.getString(R.string.authenticaton_error), dialog_text(R.id.t_txt_dlg_title));
        assertNull(Utils_Firebase.firebase_get_user_uid());
        assertEquals("", AppController.get_account().get_token());
        assertFalse(act.isFinishing());
    }

    @Test
    public void my_offers_lists_the_shops_with_points_and_a_card_opens_its_gift() throws Exception {
        String uid = sign_in("6940000004");

        Act_Shops_My empty = Robolectric.buildActivity(Act_Shops_My.class).setup().get();
        // The list is filled in the background, so the test waits for an adapter before counting
        // its items.
        TestHost.wait_until(() -> list(empty).getAdapter() != null);
        assertEquals(0, list(empty).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.inc_shops_my_not_found).getVisibility());

        // Points as a shop's card reader would add them.
        add_points(uid, 101, 3);
        // Two shops get points, so the list below must show exactly two cards.
        add_points(uid, 104, 6);
        // A new activity is built because the first one loaded its list before any points existed.
        Act_Shops_My act = Robolectric.buildActivity(Act_Shops_My.class).setup().get();
        TestHost.wait_until(() -> list(act).getAdapter() != null);
        assertEquals(View.GONE, act.findViewById(R.id.inc_shops_my_not_found).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.inc_shop_far_shimmer).getVisibility());
        assertEquals(2, list(act).getAdapter().getItemCount());
        String name_104 = AppController.get_account().get_shop_mini_from_id(104).get_business_name();
        View card_104 = card(act, name_104);
        // The gift text starts with the points collected: 3 points at shop 101 gives text starting
        // with "3/"; the rest of the text is not checked.
        assertTrue(((TextView) card(act, AppController.get_account().get_shop_mini_from_id(101).get_business_name())
                .findViewById(R.id.item_shop_gift_txt)).getText().toString().startsWith("3/"));
        assertTrue(((TextView) card_104.findViewById(R.id.item_shop_gift_txt)).getText().toString().startsWith("6/"));

        // The click only records the intent, because Robolectric does not launch the next
        // activity, so the test builds Act_Shop_Gift from that intent.
        card_104.performClick();
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertEquals(Act_Shop_Gift.class.getName(), intent.getComponent().getClassName());
        Act_Shop_Gift gift = Robolectric.buildActivity(Act_Shop_Gift.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name_104, text(gift, R.id.actionbar_title));
        assertEquals(AppController.app_get_shop_mini().getShopOffer().getTitle(), text(gift, R.id.fra_info_gift_ttl));
        assertTrue(text(gift, R.id.item_shop_gift_txt).startsWith("6/"));
        // For a signed-in member, the gift screen shows the points and hides the register button.
        assertEquals(View.VISIBLE, gift.findViewById(R.id.gift_points).getVisibility());
        assertEquals(View.GONE, gift.findViewById(R.id.b_register).getVisibility());
    }

    @Test
    public void my_supergifts_lists_the_claimed_gift_and_opens_it() throws Exception {
        sign_in("6940000005");

        Act_Supergifts_My empty = Robolectric.buildActivity(Act_Supergifts_My.class).setup().get();
        TestHost.wait_until(() -> list(empty).getAdapter() != null);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.inc_supergifts_my_not_found).getVisibility());

        // Claimed as the card reader screen claims it.
        AtomicBoolean claimed = new AtomicBoolean();
        // If the request reports an error, result throws an AssertionError from the callback and
        // the flag is never set, so the wait does not end normally.
        Utils_Requests.volley_request_supergift_claim(501, result(claimed));
        TestHost.wait_until(claimed::get);

        Act_Supergifts_My act = Robolectric.buildActivity(Act_Supergifts_My.class).setup().get();
        TestHost.wait_until(() -> list(act).getAdapter() != null);
        assertEquals(View.GONE, act.findViewById(R.id.inc_supergifts_my_not_found).getVisibility());
        assertEquals(1, list(act).getAdapter().getItemCount());
        // Robolectric does not size the RecyclerView by itself; layout gives it a size so
        // getChildAt(0) returns a bound row.
        layout(list(act));
        list(act).getChildAt(0).findViewById(R.id.supergift_frame).performClick();
        TestHost.wait_until(() -> ShadowDialog.getLatestDialog() != null);

        // The expected title is taken from the server's own supergift record for 501, not from a
        // fixed string.
        String title = get(Utils_Requests_Url.loyalty_supergift_get_from_supergift_url(501)).getJSONObject("data").getString("title");
        assertEquals(title, dialog_text(R.id.supergift_title));
    }

    @Test
    public void account_sends_the_edited_name_and_deletes_the_member() throws Exception {
        String uid = sign_in("6940000006");

        Act_Child_Account act = Robolectric.buildActivity(Act_Child_Account.class).setup().get();
        type(act, R.id.form_first_name, "Irini");
        // The back press is what sends the edited name; the wait then polls the server until the
        // member's first_name has changed.
        act.getOnBackPressedDispatcher().onBackPressed();
        TestHost.wait_until(() -> "Irini".equals(member(uid).optJSONObject("data").optString("first_name")));
        assertTrue(act.isFinishing());

        Act_Child_Account del = Robolectric.buildActivity(Act_Child_Account.class).setup().get();
        del.findViewById(R.id.b_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.wait_until(del::isFinishing);

        // After the delete, the member lookup answers with code 404, and the user is signed out
        // with an empty token.
        assertEquals(404, member(uid).getInt("code"));
        assertNull(Utils_Firebase.firebase_get_user_uid());
        assertEquals("", AppController.get_account().get_token());
    }

    @Test
    public void reminder_waits_for_five_starts_and_three_days_and_keeps_to_the_answers() {
        // The main screen's start counts the first launch; each later start makes the same call.
        Act_Shops act = Robolectric.buildActivity(Act_Shops.class).setup().get();
        // Starts two to five all fall within three days of the install date just saved, so none of
        // them asks.
        for (int i = 2; i <= 5; i++) assertFalse(asks(act, false));   // within three days
        prefs().edit().clear().commit();                               // a new install
        // After the clear, this call counts as start one of the new install.
        assertFalse(asks(act, false));
        // The install date moves three days back. Starts two to four still do not ask, and the
        // fifth start asks.
        days_ago("p_register_install_date", 3);
        for (int i = 2; i <= 4; i++) assertFalse(asks(act, false));   // four starts
        assertTrue(asks(act, false));

        answer(DialogInterface.BUTTON_NEUTRAL);                        // later
        // Right after "later", the next start does not ask. Moving the remind interval time three
        // days back makes it ask again.
        assertFalse(asks(act, false));
        days_ago("p_register_remind_interval", 3);
        assertTrue(asks(act, false));
        answer(DialogInterface.BUTTON_NEGATIVE);                       // no
        // After "no", a call that is not forced no longer asks.
        assertFalse(asks(act, false));

        // Forced, as a card tap of someone not signed in asks: "yes" opens the sign-up.
        assertTrue(asks(act, true));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Act_Child_Register.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        sign_in("6940000007");
        // Once the user is signed in, even a forced call shows no reminder.
        assertFalse(asks(act, true));
    }

    /** Whether the call shows a new reminder. */
    private static boolean asks(Act_Shops act, boolean force) {
        // Dialog identity is compared, so a reminder still open from an earlier call does not
        // count as a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        Utils_Register.monitor_app_register(act, force, null);
        return ShadowDialog.getLatestDialog() != before;
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // The main looper is run so the click's handling is done before the next call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        // The app's package-named preferences file holds the reminder keys that days_ago rewrites.
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    /** Moves the time saved under the key days back, as if they had passed. */
    private static void days_ago(String key, int days) {
        // For example, days 3 gives the current time minus 259,200,000 ms; the 24L keeps the
        // product in long arithmetic.
        prefs().edit().putLong(key, System.currentTimeMillis() - days * 24L * 60 * 60 * 1000).commit();
    }

    // --- the sign-in a user goes through, with the code the stand-in "sent" ---

    private static Act_Child_Register send_code(String national) {
        Act_Child_Register act = Robolectric.buildActivity(Act_Child_Register.class).setup().get();
        type(act, R.id.form_first_name, "Eleni");
        type(act, R.id.form_last_name, "Nikolaou");
        type(act, R.id.form_tel, national);
        act.findViewById(R.id.ch_consent).performClick();
        act.findViewById(R.id.b_otp).performClick();
        // send_code leaves the screen waiting for the code, and callers then type it into
        // form_code.
        shadowOf(Looper.getMainLooper()).idle();
        return act;
    }

    private static String sign_in(String national) {
        Act_Child_Register act = send_code(national);
        type(act, R.id.form_code, sms_code());
        act.findViewById(R.id.b_code).performClick();
        // The screen finishes only after a successful sign-in; the uid is returned, or null if
        // there is none.
        TestHost.wait_until(act::isFinishing);
        return Utils_Firebase.firebase_get_user_uid();
    }

    private static String sms_code() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(FirebaseAuth.SMS_LOG_TAG);
        // The newest log line is taken, so the latest code wins when several were sent. An empty
        // log makes get(-1) throw.
        String msg = logs.get(logs.size() - 1).msg;
        // The code is the last six characters of the message.
        return msg.substring(msg.length() - 6);
    }

    // --- helpers ---

    private static void add_points(String token, int business_id, int points) {
        AtomicBoolean added = new AtomicBoolean();
        // Points are added for the member's token with source "gps" at TestHost's position, as a
        // card reader would add them.
        Utils_Requests.volley_request_transaction(business_id, points, token, "gps", TestHost.LAT, TestHost.LON, result(added));
        TestHost.wait_until(added::get);
    }

    private static Interface_Result result(AtomicBoolean done) {
        return new Interface_Result() {
            @Override
            public void onResult(boolean success) {
                // success is not checked, so any onResult call sets the flag, even one with false.
                done.set(true);
            }

            @Override
            public void onError(String error) {
                throw new AssertionError(error);
            }
        };
    }

    private static JSONObject member(String token) {
        try {
            return get(Utils_Requests_Url.loyalty_member_get_url(token));
        } catch (Exception e) {
            // Checked exceptions are wrapped so that member can be called inside wait_until
            // lambdas.
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject get(String url) throws Exception {
        // A plain GET with no headers. The whole body is read as UTF-8 and parsed as one JSON
        // object; an HTTP error status makes getInputStream throw instead.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static String dialog_text(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing; the view is then looked up by id inside that
        // dialog.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity act) {
        // The my-offers and my-supergifts screens share this recycler id, so one helper serves
        // both.
        return act.findViewById(R.id.shops_my_recycler_view);
    }

    private static void layout(RecyclerView rv) {
        // An exact size of 1080 by 1920 lets the list create the rows that getChildAt hands out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /** The list's card with that shop name, once its binding has run. */
    private static View card(Activity act, String name) {
        RecyclerView rv = list(act);
        layout(rv);
        View[] found = new View[1];
        // Rows are scanned again on each poll until one shows the name, because binding can finish
        // later; if several rows match, the last one wins.
        TestHost.wait_until(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                if (name.equals(((TextView) row.findViewById(R.id.item_shop_t_ttl_title)).getText().toString())) found[0] = row;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<String> drawer_names(Act_Base act) {
        List<String> names = new ArrayList<>();
        for (IDrawerItem<?, ?> item : act.drawer.get_drawer().getDrawerItems()) {
            // Only primary items that have a name are collected, and getText resolves each name
            // with the activity's resources.
            if (item instanceof PrimaryDrawerItem && ((PrimaryDrawerItem) item).getName() != null) {
                names.add(((PrimaryDrawerItem) item).getName().getText(act));
            }
        }
        return names;
    }
}
