package com.zalrodex.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.TestHost;
import com.zalrodex.android.adapters.filters.Cuisines_adapter;
import com.zalrodex.android.adapters.shops.Shops_adapter;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.FabFilters;
import com.zalrodex.android.utils.Utils_Requests_Url;
import com.zalrodex.android.utils.discreteseekbar.DiscreteSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class Act_ShopsTest {

    /** Near the centre but inside no shop: the 2 km search finds 101-105. */
    private static final double OUT_LAT = 37.5650, OUT_LON = 22.7990;

    /**
     * The screen under test, set by open and read by every helper.
     */
    private Act_Shops act;

    @Before
    public void reset() {
        TestHost.server();
        // Controller state, the saved filters and a Firebase sign-in persist across tests in the
        // same process, so each one is cleared first.
        AppController.reset_all_app_controler();
        AppController.set_app_filters(null);
        FirebaseAuth.getInstance().signOut();
    }

    private void open(double lat, double lon, int shops) {
        open(lat, lon);
        // Waits for the expected shop count, which arrives only after the location update triggers
        // a load.
        TestHost.wait_until(() -> ids().size() == shops);
    }

    /** The start-up screen left the location; the list's own location update loads the shops. */
    private void open(double lat, double lon) {
        locate(lat, lon);
        // The update on the application grants the permission before the screen exists. The update
        // on the screen's own LocationManager is the one the screen listens to.
        TestHost.fix(RuntimeEnvironment.getApplication(), lat, lon);
        act = Robolectric.buildActivity(Act_Shops.class).setup().get();
        TestHost.fix(act, lat, lon);
    }

    private static void locate(double lat, double lon) {
        AppController.app_set_user_location("fix", lat, lon);
        AppController.app_set_real_user_location("fix", lat, lon);
    }

    private RecyclerView list() {
        return act.findViewById(R.id.shops_recycler_view);
    }

    private List<Integer> ids() {
        return ids((Shops_adapter) list().getAdapter());
    }

    /** The loaded shops that a list with these filters shows. */
    private List<Integer> ids(Filters f) {
        // A fresh adapter over every loaded shop applies f the way the list would, without
        // replacing the screen's adapter.
        return ids(new Shops_adapter(act, AppController.app_get_all_shops(), f));
    }

    private static List<Integer> ids(Shops_adapter adapter) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) ids.add(adapter.getItem(i).get_source_id());
        // Sorting with a null comparator uses natural order, so assertions can list ids in
        // ascending order.
        ids.sort(null);
        return ids;
    }

    private String badge() {
        return ((FabFilters) act.findViewById(R.id.fab_filters)).getNotification();
    }

    private View row(int shop_id) {
        Shops_adapter adapter = (Shops_adapter) list().getAdapter();
        int position = 0;
        while (adapter.getItem(position).get_source_id() != shop_id) position++;
        // Scrolls the matching row into view and waits for its holder, since positions off screen
        // have no view.
        list().scrollToPosition(position);
        int p = position;
        TestHost.wait_until(() -> list().findViewHolderForAdapterPosition(p) != null);
        return list().findViewHolderForAdapterPosition(p).itemView;
    }

    private void open_filters() {
        // The sheet counts as open once it is shown and its cuisine list holds more than one
        // entry.
        act.findViewById(R.id.fab_filters).performClick();
        TestHost.wait_until(() -> act.findViewById(R.id.bottom_sheet).isShown()
                && act.findViewById(R.id.filter_cuisines_rv) != null
                && ((RecyclerView) act.findViewById(R.id.filter_cuisines_rv)).getAdapter().getItemCount() > 1);
    }

    /** The cuisine's check box, scrolled into the short list of the sheet. */
    private View cuisine(String label) {
        RecyclerView rv = act.findViewById(R.id.filter_cuisines_rv);
        Cuisines_adapter adapter = (Cuisines_adapter) rv.getAdapter();
        int position = 0;
        while (!adapter.getItem(position).get_label().equals(label)) position++;
        // The cuisine list in the sheet is short, so the box must be scrolled to before its holder
        // exists.
        rv.scrollToPosition(position);
        int p = position;
        TestHost.wait_until(() -> rv.findViewHolderForAdapterPosition(p) != null);
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    private void apply_filters(int shops) {
        act.findViewById(R.id.b_filters_apply).performClick();
        // Applying must close the sheet and leave exactly the given number of rows, and both are
        // awaited because the list may reload.
        TestHost.wait_until(() -> !act.findViewById(R.id.bottom_sheet).isShown() && ids().size() == shops);
    }

    @Test
    public void browse_filter_by_cuisine_and_distance_then_reset() {
        open(OUT_LAT, OUT_LON, 5);
        assertEquals(Arrays.asList(101, 102, 103, 104, 105), ids());
        TextView distance = row(101).findViewById(R.id.item_shop_t_txt_dst);
        // The distance text starts with digits and dots followed by m, and (?s) lets the rest span
        // lines. The first argument shows the actual text on failure.
        assertTrue(distance.getText().toString(), distance.getText().toString().matches("(?s)[\\d.]+m.+"));
        assertEquals("", badge());

        open_filters();
        cuisine("Greek").performClick();
        // The Greek cuisine keeps two shops, and the badge counts one active filter.
        apply_filters(2);
        assertEquals(Arrays.asList(101, 104), ids());
        assertEquals("1", badge());

        // 20 km is wider than the area loaded, so the server is asked again: 106 is 10 km away.
        open_filters();
        ((DiscreteSeekBar) act.findViewById(R.id.filter_distance_bar)).setProgress(20);
        // Shop 106 comes from the new request, and the badge now counts cuisine and distance.
        apply_filters(3);
        assertEquals(Arrays.asList(101, 104, 106), ids());
        assertEquals("2", badge());

        open_filters();
        // The refresh button in the sheet clears the filters, so applying brings back all five
        // shops and an empty badge.
        act.findViewById(R.id.fab_refresh).performClick();
        apply_filters(5);
        assertEquals(Arrays.asList(101, 102, 103, 104, 105), ids());
        assertEquals("", badge());
        // Back first closes the open sheet.
        open_filters();
        // Dispatching back while the sheet is open leaves the activity running and hides the
        // sheet.
        act.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(act.isFinishing());
        TestHost.wait_until(() -> !act.findViewById(R.id.bottom_sheet).isShown());
    }

    @Test
    public void reload_only_for_a_wider_area_another_place_or_delivery() {
        locate(OUT_LAT, OUT_LON);
        Filters cur = new Filters();
        cur.setDistance(5);

        // With no previous filters, a load is needed.
        assertTrue(Utils_Requests_Url.needs_reload_shops(null, cur));
        // An unchanged copy needs no reload, and cuisine, service and more-shops choices only
        // refilter the shops already loaded.
        assertFalse(reload(cur, t -> { }));
        assertFalse(reload(cur, t -> {
            t.setCuisines(new ArrayList<>(Arrays.asList(7, 9)));
            t.setChTable(1);
            t.setChHappyhour(1);
            t.setMoreClicked(true);
        }));
        // Narrowing from 5 to 2 km stays inside the loaded area. Widening to 6 km, a distance
        // marked as changed, another place or delivery each needs the server.
        assertFalse(reload(cur, t -> t.setDistance(2)));
        assertTrue(reload(cur, t -> t.setDistance(6)));
        assertTrue(reload(cur, t -> { t.setDistance(2); t.setDistanceChanged(1); }));
        assertTrue(reload(cur, t -> t.setPlace("Tolo", 37.52, 22.86)));
        assertTrue(reload(cur, t -> t.setChDelivery(1)));
    }

    private static boolean reload(Filters cur, Consumer<Filters> change) {
        // Each case edits a Filters built from cur, then asks whether moving from cur to it needs
        // the server again.
        Filters tmp = new Filters(cur);
        change.accept(tmp);
        return Utils_Requests_Url.needs_reload_shops(cur, tmp);
    }

    @Test
    public void list_keeps_shops_of_any_cuisine_with_every_service_in_range() {
        // A saved 20 km range brings 106 into the first load, giving six shops.
        new Prefs().save_cur_range(20);
        open(OUT_LAT, OUT_LON, 6);

        Filters f = new Filters();
        f.setCuisines(new ArrayList<>(Arrays.asList(12, 14)));
        // Cuisines 12 and 14 together keep 102 and 105, matching shops that have either cuisine.
        assertEquals(Arrays.asList(102, 105), ids(f));

        f = new Filters();
        f.setChTable(1);
        f.setChTakeaway(1);
        // Table and takeaway together keep 101, 103 and 104, and adding cuisine 7 narrows that to
        // 101 and 104.
        assertEquals(Arrays.asList(101, 103, 104), ids(f));
        f.setCuisines(new ArrayList<>(Arrays.asList(7)));
        assertEquals(Arrays.asList(101, 104), ids(f));

        f = new Filters();
        f.setDistance(2);
        assertEquals(Arrays.asList(101, 102, 103, 104, 105), ids(f));
        // Delivery ignores the distance and keeps the shops whose area holds the user.
        f.setChDelivery(1);
        f.setDistance(1);
        // Shop 103 was listed at 2 km but drops out here, while 101, 102, 104 and 105 stay even at
        // 1 km.
        assertEquals(Arrays.asList(101, 102, 104, 105), ids(f));

        f = new Filters();
        f.setCuisines(new ArrayList<>(Arrays.asList(16)));
        // The result is not used. Building an adapter that keeps no shop shows the screen's
        // not-found view.
        ids(f);
        assertEquals(View.VISIBLE, act.findViewById(R.id.not_found).getVisibility());
    }

    @Test
    public void standing_in_a_shop_lists_only_it_until_more_shops() {
        // The centre is 18 m from 103, whose marker radius is 25 m.
        open(TestHost.LAT, TestHost.LON, 1);
        // Only 103 is listed, and the more-shops button offers the rest.
        assertEquals(Arrays.asList(103), ids());
        View more = act.findViewById(R.id.b_more_shops);
        assertEquals(View.VISIBLE, more.getVisibility());

        Filters with_cuisine = new Filters();
        with_cuisine.setCuisines(new ArrayList<>(Arrays.asList(15)));
        // The controller still returns five shops for a cuisine query while the list shows one.
        assertEquals(5, AppController.app_get_shops(with_cuisine).size());

        // The lone shop's row uses a layout other than the list's card.
        assertFalse(row(103) instanceof CardView);
        more.performClick();
        assertEquals(Arrays.asList(101, 102, 103, 104, 105), ids());
        // Every row, the first one too, now has the list's layout.
        assertTrue(row(103) instanceof CardView);
        assertEquals(View.GONE, more.getVisibility());
        // Pressing more shops counts as one active filter on the badge.
        assertEquals("1", badge());
    }

    @Test
    public void a_list_refiltered_from_one_shop_to_several_draws_every_row_with_the_list_layout() {
        open(TestHost.LAT, TestHost.LON, 1);
        assertFalse(row(103) instanceof CardView);
        ((Shops_adapter) list().getAdapter()).shops_update(AppController.app_get_all_shops());
        // Updating the adapter straight from one shop to all five must redraw every laid-out row
        // as a card.
        assertEquals(Arrays.asList(101, 102, 103, 104, 105), ids());
        TestHost.wait_until(() -> list().findViewHolderForAdapterPosition(0) != null);
        for (int i = 0; i < list().getChildCount(); i++) assertTrue(list().getChildAt(i) instanceof CardView);
    }

    @Test
    public void row_opens_the_shop_its_info_its_gift_and_its_happy_hour() {
        open(OUT_LAT, OUT_LON, 5);
        View row = row(101);

        row.performClick();
        Intent shop = shadowOf(act).getNextStartedActivity();
        assertEquals(Act_Shop.class.getName(), shop.getComponent().getClassName());
        // Tapping a row makes its shop the current one before the menu screen starts.
        assertEquals(101, AppController.app_get_shop().get_source_id());

        row.findViewById(R.id.item_shop_b_info).performClick();
        assertEquals(Act_Info.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // The info button saves the gift flag as false and the gift button saves it as true, so
        // Act_Info opens on the matching page.
        assertFalse(new Prefs().read_fra_info_gift());
        row.findViewById(R.id.item_shop_gift).performClick();
        assertEquals(Act_Info.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new Prefs().read_fra_info_gift());

        // The list's shops have no menus yet: the dialog loads them, one tab per happy-hour menu.
        row.findViewById(R.id.item_shop_happyhour).performClick();
        // The dialog loads the menus itself, and the wait ends once its items list has an adapter.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestHost.wait_until(() -> dialog.findViewById(R.id.rv) != null
                && ((RecyclerView) dialog.findViewById(R.id.rv)).getAdapter() != null);
        assertEquals(1, ((ViewPager2) dialog.findViewById(R.id.vp)).getAdapter().getItemCount());
        assertEquals(1, ((TabLayout) dialog.findViewById(R.id.tabLayout)).getTabCount());
        // One happy-hour menu gives one page and one tab, holding two discounted items.
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.rv)).getAdapter().getItemCount());
        // The tabs and the discounted items show in the dialog.
        assertTrue(dialog.findViewById(R.id.tabLayout).getHeight() > 0);
        assertTrue(dialog.findViewById(R.id.rv).getHeight() > 0);
    }

    @Test
    public void failed_load_asks_to_retry_and_retry_loads() {
        System.setProperty("zalrodex.server", "http://127.0.0.1:1/");
        try {
            open(OUT_LAT, OUT_LON);
            TestHost.wait_until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            TestHost.server();
        }
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.t_txt_dlg_title);
        // The error dialog shows the network error title, while the list's not-found view stays
        // visible behind it.
        assertEquals(act.getString(R.string.network_error), title.getText().toString());
        // The white wifi icon stands on a coloured ground.
        View icon = ShadowDialog.getLatestDialog().findViewById(R.id.iv_icon);
        assertNotEquals(act.getColor(R.color.colorTextInvert), ((ColorDrawable) icon.getBackground()).getColor());
        assertEquals(View.VISIBLE, act.findViewById(R.id.not_found).getVisibility());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Retry loads the five shops and hides the not-found view.
        TestHost.wait_until(() -> ids().size() == 5);
        assertEquals(View.GONE, act.findViewById(R.id.not_found).getVisibility());
    }

    @Test
    public void asks_for_notifications_and_a_refusal_keeps_the_list_open() {
        open(OUT_LAT, OUT_LON, 5);
        // Once opened, the screen asks for the notifications permission on its own.
        ShadowActivity.PermissionsRequest asked = shadowOf(act).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS), Arrays.asList(asked.requestedPermissions));
        // Feeding a denial back by hand must not finish the screen.
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(act.isFinishing());
    }

    @Test
    public void no_shop_in_range_says_so() {
        // Tolo beach is about 7 km from the nearest shop.
        open(37.5200, 22.8600);
        // No shop count is awaited because the list stays empty, and a dialog reports that no
        // shops were found.
        TestHost.wait_until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.t_txt);
        assertEquals(act.getString(R.string.shops_not_found), text.getText().toString());
        assertEquals(View.VISIBLE, act.findViewById(R.id.not_found).getVisibility());
    }
}
