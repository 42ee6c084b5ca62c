package com.zalrodex.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.TestHost;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Utils_Requests;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Act_InfoTest {

    /** Shops 101-105 loaded from the stand-in around the user's real location, as the list does. */
    @Before
    public void setUp() {
        TestHost.server();
        // Controller state and the saved account are static and outlive a test, so both are
        // cleared before the shops load. The real location set below is also the start of the
        // route link checked later.
        AppController.reset_all_app_controler();
        AppController.get_account().clear();
        AppController.app_set_user_location("centre", TestHost.LAT, TestHost.LON);
        AppController.app_set_real_user_location("centre", TestHost.LAT, TestHost.LON);
        boolean[] done = {false};
        // Only onResult sets done, and result_to throws on onError, so the wait ends on a finished
        // load or times out.
        Utils_Requests.volley_request_load_shops(new Filters(), result_to(done), true);
        TestHost.wait_until(() -> done[0]);
    }

    @Test
    public void info_card_shows_the_shop_and_dials_routes_and_opens_its_menu() {
        Act_Info act = open(101, false);
        assertEquals("To Limani Fish Tavern", text(act, R.id.act_info_t_ttl_name));
        assertEquals("12 Bouboulinas St, Nafplio 211 00", text(act, R.id.act_info_t_txt_address));
        assertEquals("12:00 - 23:30", text(act, R.id.act_info_txt_day_1));
        assertEquals("12:00 - 01:30", text(act, R.id.act_info_txt_day_6));
        assertTrue(act.findViewById(R.id.b_delivery).isEnabled());
        // The offer request shows the gift tab, whose button switches the page.
        TestHost.wait_until(() -> act.findViewById(R.id.b_tab_rt).getVisibility() == View.VISIBLE
                && act.findViewById(R.id.b_tab_rt).hasOnClickListeners());
        act.findViewById(R.id.b_tab_rt).performClick();
        ViewPager2 pages = act.findViewById(R.id.vp);
        // Pressing the right tab selects page index 1 of the pager.
        assertEquals(1, pages.getCurrentItem());
        // The pages fill the screen below the tabs.
        assertTrue(pages.getHeight() > 2 * act.findViewById(R.id.b_tab_bgr).getHeight());

        act.findViewById(R.id.fab_call).performClick();
        act.findViewById(R.id.lay_tel_1).performClick();
        // Waiting until some started activity is queued keeps the check valid whether the phone
        // row starts the dial at once or through a post.
        TestHost.wait_until(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent dial = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:2752012345", dial.getData().toString());

        act.findViewById(R.id.act_info_b_route).performClick();
        Intent route = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The route link starts at the real user location set in setUp and ends at the shop's
        // coordinates.
        assertEquals("http://maps.google.com/maps?saddr=37.5657,22.7966&daddr=37.5673,22.7996", route.getData().toString());

        act.findViewById(R.id.act_info_b_menu).performClick();
        assertEquals(Act_Shop.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gift_tab_offers_registering_then_shows_the_members_points_and_super_gift() {
        // A guest with the gift flag set sees the super gift animation on the gift page. Points
        // stay hidden, and the register button leads to the child register screen.
        Act_Info act = open(101, true);
        TestHost.wait_until(() -> act.findViewById(R.id.lottie_supergift).getVisibility() == View.VISIBLE);
        assertEquals("Gift", text(act, R.id.fra_info_gift_ttl));
        assertEquals(View.GONE, act.findViewById(R.id.gift_points).getVisibility());
        act.findViewById(R.id.b_register).performClick();
        assertEquals(Act_Child_Register.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());

        // Signed in as the stand-in's member (3 points at 101): the token saved as sign-in does,
        // the member read back from the server.
        new Prefs().save_acc_token("standin-member-1");
        // Fetching the member after saving the token fills the account that the gift page reads,
        // so the card is opened a second time to see it.
        boolean[] done = {false};
        Utils_Requests.volley_request_member_get(result_to(done));
        TestHost.wait_until(() -> done[0]);

        Act_Info member = open(101, true);
        TestHost.wait_until(() -> member.findViewById(R.id.lottie_supergift).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, member.findViewById(R.id.gift_points).getVisibility());
        // Points come from the current shop's offer as reloaded for the member, here 3 for shop
        // 101.
        assertEquals(3, AppController.app_get_shop().getShopOffer().getMemberPoints());
        assertEquals(View.GONE, member.findViewById(R.id.b_register).getVisibility());

        member.findViewById(R.id.lottie_supergift_bgr).performClick();
        // Tapping the animation's background opens the super gift dialog, which the test takes as
        // the latest shown dialog.
        TestHost.wait_until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Dinner for two", ((TextView) dialog.findViewById(R.id.supergift_title)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.supergift_img).getVisibility());
    }

    @Test
    public void shop_whose_offer_is_off_has_no_gift_tab() {
        // Shop 105's offer is off, so neither the right tab nor the middle tab is shown.
        Act_Info act = open(105, false);
        assertEquals(View.GONE, act.findViewById(R.id.b_tab_rt).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.b_tab_mid).getVisibility());
    }

    @Test
    public void failed_offer_request_closes_the_gift_tab() {
        // Points the app at a local port where the test expects the offer request to fail, after
        // which the card finishes itself. The next test's setUp points it back through
        // TestHost.server().
        System.setProperty("zalrodex.server", "http://127.0.0.1:9/");
        Act_Info act = open(101, true);
        TestHost.wait_until(act::isFinishing);
    }

    @Test
    public void leaving_the_card_at_once_does_not_crash() {
        // open is used here only to store shop 101 and the gift flag. A second screen is then
        // built so that its controller can drive the life cycle by hand.
        open(101, true);
        ActivityController<Act_Info> screen = Robolectric.buildActivity(Act_Info.class).setup();
        TestHost.wait_until(() -> screen.get().findViewById(R.id.fra_info_gift_ttl) != null);
        // Back before the gift page's delayed scroll set-up has run.
        screen.pause().stop().destroy();
        // A second of looper time lets delayed posts fire after destroy, and the test passes if
        // none of them throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void card_without_a_current_shop_opens_empty() {
        // With no current shop, the card still builds both views it waits for and shows an empty
        // address.
        new Prefs().save_fra_info_gift(true);
        AppController.app_clear_shop();
        Act_Info act = Robolectric.buildActivity(Act_Info.class).setup().get();
        TestHost.wait_until(() -> act.findViewById(R.id.act_info_txt_day_7) != null
                && act.findViewById(R.id.fra_info_gift_ttl) != null);
        assertEquals("", text(act, R.id.act_info_t_txt_address));
    }

    @Test
    public void leaving_while_the_super_gift_image_loads_does_not_crash() {
        new Prefs().save_acc_token("standin-member-1");
        boolean[] done = {false};
        Utils_Requests.volley_request_member_get(result_to(done));
        TestHost.wait_until(() -> done[0]);
        open(101, true);
        ActivityController<Act_Info> screen = Robolectric.buildActivity(Act_Info.class).setup();
        TestHost.wait_until(() -> screen.get().findViewById(R.id.lottie_supergift).getVisibility() == View.VISIBLE);

        // Not from memory, so the image arrives after the screen is gone.
        Glide.get(screen.get()).clearMemory();
        // With Glide's memory cache emptied, the image load started by this click cannot finish at
        // once, and the screen is destroyed right after it.
        screen.get().findViewById(R.id.lottie_supergift_bgr).performClick();
        screen.pause().stop().destroy();
        long end = System.currentTimeMillis() + 2000;
        // Waits two seconds of wall time while the looper keeps running, so a late image callback
        // reaches the destroyed screen. The condition simply turns true once the time has passed.
        TestHost.wait_until(() -> System.currentTimeMillis() > end);
    }

    /** Opens the info card as a shop row does: the shop stored, the tab flag saved. */
    private static Act_Info open(int id, boolean gift) {
        // Every shop with the id is set in turn, so the last match wins, and with no match the
        // current shop is left as it was.
        for (Shop shop : AppController.app_get_all_shops()) {
            if (shop.get_post_id() == id) AppController.app_set_shop(shop);
        }
        // The card reads this saved flag to choose its start page, since no intent extra is
        // passed.
        new Prefs().save_fra_info_gift(gift);
        Act_Info act = Robolectric.buildActivity(Act_Info.class).setup().get();
        // The test starts checking only once both views can be found.
        TestHost.wait_until(() -> act.findViewById(R.id.act_info_txt_day_7) != null
                && act.findViewById(R.id.fra_info_gift_ttl) != null);
        return act;
    }

    private static String text(Act_Info act, int id) {
        // Casts without checking, so the id must name a TextView.
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static Interface_Result result_to(boolean[] done) {
        // A one-element array lets the anonymous callback set a flag that the waiting lambda
        // reads.
        return new Interface_Result() {
            @Override
            public void onResult(boolean result) {
                done[0] = true;
            }

            @Override
            public void onError(String error) {
                // Throwing on an error means done is never set by a failed request.
                throw new AssertionError(error);
            }
        };
    }
}
