/*
 * Robolectric tests for the sponsor start screen. launch places the user through TestHost and
 * builds Act_Sponsor; run_to_next_screen then keeps sending that position until the screen starts
 * another activity. The shared fields act, lat and lon are written by launch and read by
 * run_to_next_screen, so launch must run first. The network helper changes both the reported
 * connectivity and the zalrodex.server property, so a request can fail on purpose. The last tests
 * call the activity's permission and location methods and AppController's user location directly.
 */
package com.zalrodex.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.TestHost;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.models.Sponsor;
import com.zalrodex.android.prefs.Prefs;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Act_SponsorTest {

    private Act_Sponsor act;
    /**
     * Stored by launch so that run_to_next_screen can keep sending the same position.
     */
    private double lat, lon;
    /**
     * The intent of the next activity the screen started; it stays null until run_to_next_screen
     * returns.
     */
    private Intent started;

    @Before
    public void setUp() {
        TestHost.server();
        // AppController is static and outlives each activity, so its shops and user location are
        // reset before every test.
        AppController.reset_all_app_controler();
    }

    @After
    public void tearDown() {
        // Points the setting back at the stand-in after network(false).
        TestHost.server();
    }

    /** Starts the screen with the location permission granted; the user stands at lat, lon. */
    private void launch(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
        // The position is set on the application before the activity is built, because setup()
        // runs the screen through onCreate to onResume, where it may already ask for a location.
        TestHost.fix(RuntimeEnvironment.getApplication(), lat, lon);
        act = Robolectric.buildActivity(Act_Sponsor.class).setup().get();
    }

    /** Gives the fix again and again, as a GPS does, until the screen starts another one. */
    private void run_to_next_screen() {
        TestHost.wait_until(() -> {
            TestHost.fix(act, lat, lon);
            // getNextStartedActivity removes the intent it returns, so it is kept in started right
            // away; asking a second time would give null.
            started = shadowOf(act).getNextStartedActivity();
            return started != null;
        });
    }

    private List<Integer> shop_ids() {
        List<Integer> ids = new ArrayList<>();
        // Keeps the order AppController returns, so the tests can assert the exact sequence the
        // screen stored.
        for (Shop shop : AppController.app_get_all_shops()) ids.add(shop.get_post_id());
        return ids;
    }

    private static void network(boolean up) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A new capabilities object starts empty; it is marked validated only when up is true, so
        // down still means an active network, just not a validated one.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (up) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // A port nothing listens on stands for the unreachable servers.
        if (up) TestHost.server();
        else System.setProperty("zalrodex.server", "http://127.0.0.1:9/");
    }

    private AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The null check comes before the cast, so a missing dialog fails on the assertion and not
        // on a NullPointerException.
        assertNotNull(dialog);
        return (AlertDialog) dialog;
    }

    @Test
    public void start_shows_the_sponsor_and_opens_the_shops_found_around_the_fix() {
        launch(TestHost.LAT, TestHost.LON);
        run_to_next_screen();

        assertEquals(Act_Shops.class.getName(), started.getComponent().getClassName());
        assertTrue(act.isFinishing());
        // The exact order of post ids matters here; any change in sorting or in the server's shop
        // data changes this list.
        assertEquals(List.of(103, 101, 102, 105, 104), shop_ids());
        // The stand-in's sponsor image, not Glide's error drawable.
        assertTrue(((ImageView) act.findViewById(R.id.act_sponsor_i_sponsor)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void nothing_within_2_km_widens_the_search_to_20_km() {
        // North-west of Argos: its coffee house is ~15 km away, the Nafplio shops more than 20.
        launch(37.75, 22.65);
        run_to_next_screen();

        assertEquals(Act_Shops.class.getName(), started.getComponent().getClassName());
        assertEquals(List.of(106), shop_ids());
        // The widened range is saved in Prefs, so read_cur_range returns 20 after the search.
        assertEquals(20, new Prefs().read_cur_range());
    }

    @Test
    public void no_network_shows_the_dialog_whose_retry_tries_again() {
        network(false);
        launch(TestHost.LAT, TestHost.LON);
        // The dialog comes from background work, so the test waits for it instead of asserting
        // right after launch.
        TestHost.wait_until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog first = dialog();

        // Still no network: the retry shows the dialog again.
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for a different dialog object shows that the retry built a new one, rather than
        // leaving the first on screen.
        TestHost.wait_until(() -> ShadowDialog.getLatestDialog() != first);
        // Network and server are restored before the second retry, so that retry gets through to
        // the shop list.
        network(true);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run_to_next_screen();
        assertEquals(Act_Shops.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void a_failed_shop_load_shows_the_dialog_whose_cancel_ends_the_screen() {
        launch(TestHost.LAT, TestHost.LON);
        // The banner is shown before the location is asked for.
        TestHost.wait_until(() -> ((ImageView) act.findViewById(R.id.act_sponsor_i_sponsor)).getDrawable() != null);
        // The network is switched off only after the banner has loaded, so the sponsor step
        // succeeds and only the shop request fails.
        network(false);
        TestHost.wait_until(() -> {
            TestHost.fix(act, lat, lon);
            return ShadowDialog.getLatestDialog() != null;
        });

        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestHost.wait_until(act::isFinishing);
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void a_sponsor_without_images_gives_no_image() throws JSONException {
        // org.json accepts the unquoted keys, and the object has no image fields at all.
        Sponsor sponsor = new Sponsor(new JSONObject("{id: 3, weight: 1}"));
        assertNull(sponsor.get_image_portrait());
        assertNull(sponsor.get_image_landscape());
    }

    @Test
    public void a_denied_location_permission_ends_the_screen() {
        act = Robolectric.buildActivity(Act_Sponsor.class).setup().get();
        TestHost.wait_until(() -> shadowOf(act).getLastRequestedPermission() != null);
        // The denial below is sent with this same request code 1.
        assertEquals(1, shadowOf(act).getLastRequestedPermission().requestCode);

        act.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(act.isFinishing());
    }

    @Test
    public void a_granted_permission_goes_on_with_the_smart_location_that_asked_for_it() {
        act = Robolectric.buildActivity(Act_Sponsor.class).setup().get();
        // get_smart_location is called directly, and the request code it used is read back and
        // reused rather than assumed.
        act.get_smart_location();
        int code = shadowOf(act).getLastRequestedPermission().requestCode;

        TestHost.fix(act, TestHost.LAT, TestHost.LON);
        act.onRequestPermissionsResult(code, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotNull(AppController.app_get_user_location());
    }

    @Test
    public void the_fix_address_goes_to_the_fix_not_to_a_place_chosen_meanwhile() {
        // The saved address is emptied so that the wait below can tell when the geocoding result
        // has been written.
        AppController.get_account().set_geocoding("");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(TestHost.LAT);
        fix.setLongitude(TestHost.LON);
        fix.setAccuracy(10);
        assertTrue(AppController.app_set_user_location(fix));
        // A named place is set right after the reading, while the address lookup for that reading
        // may still be running.
        AppController.app_set_user_location("Tolo", 37.52, 22.86);

        TestHost.wait_until(() -> !AppController.get_account().get_geocoding().isEmpty());
        assertEquals("Tolo", AppController.app_get_user_location().getAddress());
    }
}
