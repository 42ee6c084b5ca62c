package com.zalrodex.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.thirdpart.expandablelayout.ExpandableLayout;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.TestHost;
import com.zalrodex.android.adapters.attributes.Attributes_adapter;
import com.zalrodex.android.adapters.menu_choice.Menu_choice_adapter;
import com.zalrodex.android.adapters.menu_choice.Menu_choice_holder;
import com.zalrodex.android.adapters.menu_items.Menu_items_header;
import com.zalrodex.android.adapters.order.Menu_items_order_adapter;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.models.Lang;
import com.zalrodex.android.models.Menu;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.utils.Utils_Requests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/** The menu of shop 101 from the stand-in, as a new user at the town centre sees it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class Act_ShopTest {

    /**
     * The zone in force before the test, saved so restore_clock can put it back.
     */
    private TimeZone time_zone;

    @Before
    public void load_shops() {
        TestHost.server();
        AppController.reset_all_app_controler();
        AppController.app_set_reset_menu(false);
        // Shop 101 opens at noon: the clock reads an afternoon hour wherever the test runs.
        time_zone = TimeZone.getDefault();
        // The current UTC hour, 0-23, taken from epoch milliseconds.
        int utc_hour = (int) (System.currentTimeMillis() / 3600000 % 24);
        // An offset of 14 minus the UTC hour puts local time in the 14 h hour. At 09 UTC the zone
        // is GMT+05:00, and at 20 UTC it is GMT-06:00. Offsets span +14 to -09, and %+03d always
        // writes a sign and two digits. Minutes past the hour are kept.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 14 - utc_hour)));

        AppController.app_set_user_location("centre", TestHost.LAT, TestHost.LON);
        AppController.app_set_real_user_location("centre", TestHost.LAT, TestHost.LON);
        boolean[] loaded = {false};
        // The shops load with the last argument false. onError is empty, so a failed load shows up
        // only as a timeout in the wait below.
        Utils_Requests.volley_request_load_shops(new Filters(), new Interface_Result() {
            @Override
            public void onResult(boolean success) {
                loaded[0] = true;
            }

            @Override
            public void onError(String msg) {
            }
        }, false);
        TestHost.wait_until(() -> loaded[0]);
        for (Shop shop : AppController.app_get_all_shops()) {
            // Shop 101 is picked by its source id and becomes the current shop that the menu
            // screen opens.
            if (shop.get_source_id() == 101) AppController.app_set_shop(shop);
        }
    }

    @After
    public void restore_clock() {
        TimeZone.setDefault(time_zone);
    }

    @Test
    public void chosen_quantities_make_the_order_and_clearing_it_empties_the_menu() {
        // The controller is kept so the shop screen can be paused, stopped and later restarted
        // around the order screen.
        ActivityController<Act_Shop> shop_controller = Robolectric.buildActivity(Act_Shop.class).setup();
        Act_Shop act = open_menu(shop_controller.get(), "Menu", "Tzatziki");
        // texts reads the category rows laid out now, and only the chosen menu's categories are
        // listed.
        assertEquals(Arrays.asList("Chef's suggestions", "Starters", "Fish"), texts(act.findViewById(R.id.act_shop_rv_menu_ctg)));

        ExpandableLayout total_bar = act.findViewById(R.id.act_shop_expandable_total_price);
        TextView total = act.findViewById(R.id.act_shop_t_ttl_total_price);
        assertFalse(total_bar.isExpanded());
        // The first press on a price opens the total bar, which stays closed while nothing is
        // chosen.
        press(act, "Tzatziki", 0, R.id.item_price_b_ttl_plus);
        assertTrue(total_bar.isExpanded());
        // The bar is wholly on screen, below the sheet's pager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] at = new int[2];
        total_bar.getLocationInWindow(at);
        assertTrue(total_bar.getHeight() > 0);
        // The bar's bottom edge, in window coordinates, must not pass the decor view's height.
        assertTrue(at[1] + total_bar.getHeight() <= act.getWindow().getDecorView().getHeight());
        // One Tzatziki at its first price makes 4.50€.
        assertEquals("Total: 4.50€", total.getText().toString());
        press(act, "Fried anchovies", 1, R.id.item_price_b_ttl_plus);
        press(act, "Fried anchovies", 1, R.id.item_price_b_ttl_plus);
        press(act, "Grilled sea bream", 0, R.id.item_price_b_ttl_plus);
        press(act, "Grilled sea bream", 0, R.id.item_price_b_ttl_minus);
        // The sea bream's plus and minus cancel, so the two anchovies at their second price add
        // 24.00€: 4.50 + 24.00 = 28.50€.
        assertEquals("Total: 28.50€", total.getText().toString());

        // Tapping the open bar starts the order screen, whose intent carries the chosen menu.
        total_bar.performClick();
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertEquals(Act_Order.class.getName(), intent.getComponent().getClassName());
        // The shop screen is paused and stopped as it would be when the order screen covers it.
        shop_controller.pause().stop();

        // The menu reaches the order through a parcel, as between processes.
        Intent delivered = TestHost.parcelled(intent, Intent.CREATOR);
        // Bundle extras are unmarshalled when first read, so the class loader that knows the app's
        // Menu parcelables must be set before the order screen reads them.
        delivered.setExtrasClassLoader(Menu.class.getClassLoader());
        Act_Order order = Robolectric.buildActivity(Act_Order.class, delivered).setup().get();

        Menu_items_order_adapter rows = (Menu_items_order_adapter) ((RecyclerView) order.findViewById(R.id.order_recycler_view)).getAdapter();
        List<String> shown = new ArrayList<>();
        // Each position is either an item or a header. Items give their title, and category, total
        // and cover headers give their text, so the list records the order screen's rows in
        // sequence.
        for (int i = 0; i < rows.getItemCount(); i++) {
            Menu_items_header header = rows.getHeaderDataInPosition(i);
            if (rows.getDataInPosition(i) != null) shown.add(rows.getDataInPosition(i).get_title());
            else if (header.getHeaderType() == Menu_items_header.TYPE_CTG) shown.add(header.get_ctg().get_title());
            else if (header.getHeaderType() == Menu_items_header.TYPE_TOTAL) shown.add(header.get_total());
            else if (header.getHeaderType() == Menu_items_header.TYPE_COUVER) shown.add(header.get_couver().split("<p>")[0]);
        }
        // The sea bream is absent because its quantity went back to zero, and only categories with
        // chosen items appear. The cover text is cut at its first <p>.
        assertEquals(Arrays.asList("Starters", "Tzatziki", "Fish", "Fried anchovies", "Total: 28.50€", "Cover charge 1.00€ per person"), shown);

        order.findViewById(R.id.act_order_b_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the clear dialog finishes the order screen.
        TestHost.wait_until(order::isFinishing);

        // Bringing the shop screen back through restart, start and resume collapses the total bar.
        // Afterwards the reset flag reads false and every menu's quantity is zero.
        shop_controller.restart().start().resume();
        TestHost.wait_until(() -> !total_bar.isExpanded());
        assertFalse(AppController.app_get_reset_menu());
        for (Lang lang : AppController.app_get_shop().get_langs()) {
            for (Menu menu : lang.get_menus()) assertEquals(0, menu.get_total_quantity());
        }
    }

    @Test
    public void switching_menu_and_language_changes_the_categories_and_items() {
        // The delivery menu holds only starters, so the sea bream from the fish category is not on
        // screen.
        Act_Shop act = open_menu(Robolectric.buildActivity(Act_Shop.class).setup().get(), "Delivery menu", "Tzatziki");
        assertEquals(Arrays.asList("Starters"), texts(act.findViewById(R.id.act_shop_rv_menu_ctg)));
        assertNull(find(act, "Grilled sea bream"));

        ((View) find(act, "EL").getParent()).performClick();
        // Tapping the EL language tab redraws the menu in Greek. The wait ends when the Greek dish
        // title appears, and the category and menu titles switch too.
        TestHost.wait_until(() -> find(act, "Τζατζίκι") != null);
        assertEquals(Arrays.asList("Ορεκτικά"), texts(act.findViewById(R.id.act_shop_rv_menu_ctg)));
        assertNotNull(find(act, "Κατάλογος"));
    }

    @Test
    public void the_delivery_menu_does_not_open_outside_the_delivery_area() {
        // A real location in another town lies outside the delivery area, while the shops are
        // still those loaded around the centre.
        AppController.app_set_real_user_location("argos", 37.6337, 22.7282);
        Act_Shop act = Robolectric.buildActivity(Act_Shop.class).setup().get();
        TestHost.wait_until(() -> find(act, "Delivery menu") != null);
        find(act, "Delivery menu").performClick();
        // A second of looper time lets any work posted by the click run, yet the delivery menu
        // opens no dishes or categories.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(find(act, "Tzatziki"));
        assertTrue(texts(act.findViewById(R.id.act_shop_rv_menu_ctg)).isEmpty());
    }

    @Test
    public void a_menu_row_reused_between_a_disabled_and_an_enabled_menu_follows_each() {
        AppController.app_set_real_user_location("argos", 37.6337, 22.7282);
        Act_Shop act = Robolectric.buildActivity(Act_Shop.class).setup().get();
        TestHost.wait_until(() -> find(act, "Delivery menu") != null);
        RecyclerView list = act.findViewById(R.id.act_shop_recycler_view_menus);
        Menu_choice_adapter menus = (Menu_choice_adapter) list.getAdapter();
        // The two menus may come in either order, so the delivery index is found by name and the
        // other index is 1 minus it.
        int delivery = menus.getItem(0).get_name().equals("Delivery menu") ? 0 : 1;
        // A holder made outside the list is bound by hand, as the RecyclerView does when it reuses
        // a row.
        Menu_choice_holder row = menus.onCreateViewHolder(list, 0);

        menus.onBindViewHolder(row, delivery);
        assertFalse(row.is_enabled() || row.itemView.hasOnClickListeners());
        menus.onBindViewHolder(row, 1 - delivery);
        assertTrue(row.is_enabled() && row.itemView.hasOnClickListeners());
        menus.onBindViewHolder(row, delivery);
        // Binding back to the disabled menu must drop the click listener left by the enabled one.
        assertFalse(row.is_enabled() || row.itemView.hasOnClickListeners());
    }

    @Test
    public void choosing_the_open_menu_again_keeps_the_open_dish_and_one_sticky_header() {
        Act_Shop act = open_menu(Robolectric.buildActivity(Act_Shop.class).setup().get(), "Menu", "Tzatziki");
        // The first title view is kept to tell when the list is redrawn, since a new view with the
        // same text replaces it.
        TextView title = find(act, "Tzatziki");
        ((View) title.getParent()).performClick();
        // The search is limited to the menus list so it hits the menu entry and not another view
        // with the same text.
        find(act.findViewById(R.id.act_shop_recycler_view_menus), "Menu").performClick();
        TestHost.wait_until(() -> find(act, "Tzatziki") != null && find(act, "Tzatziki") != title);

        View row = (View) find(act, "Tzatziki").getParent().getParent();
        ViewGroup prices = row.findViewById(R.id.item_menu_item_lay_prices);
        assertNotNull(prices);
        prices.getChildAt(0).findViewById(R.id.item_price_b_ttl_plus).performClick();
        assertEquals("Total: 4.50€", ((TextView) act.findViewById(R.id.act_shop_t_ttl_total_price)).getText().toString());
        // Reopening the same menu must not add a second sticky-header decoration to the items
        // list.
        assertEquals(1, ((RecyclerView) row.getParent()).getItemDecorationCount());
    }

    @Test
    public void the_attributes_dialog_lists_the_item_attributes() {
        Act_Shop act = open_menu(Robolectric.buildActivity(Act_Shop.class).setup().get(), "Menu", "Tzatziki");
        // The row is taken before the title's parent is tapped to open it, and the attributes area
        // is then found inside it.
        View row = (View) find(act, "Tzatziki").getParent().getParent();
        ((View) find(act, "Tzatziki").getParent()).performClick();
        row.findViewById(R.id.item_menu_item_lay_attributes).performClick();

        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.attributes_recycler_view);
        Attributes_adapter attributes = (Attributes_adapter) list.getAdapter();
        // Tzatziki has exactly one attribute.
        assertEquals(1, attributes.getItemCount());
        assertEquals("Vegetarian", attributes.getItem(0).get_label());
    }

    @Test
    public void a_failed_load_offers_a_retry_that_loads_the_menus() {
        // Points the app at a local port where the test expects the load to fail, so an error
        // dialog with a retry button appears and no menu is shown.
        System.setProperty("zalrodex.server", "http://127.0.0.1:1/");
        Act_Shop act = Robolectric.buildActivity(Act_Shop.class).setup().get();
        TestHost.wait_until(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(find(act, "Menu"));

        TestHost.server();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.wait_until(() -> find(act, "Menu") != null);
    }

    /** Waits for the shop's menus, picks one and waits for one of its dishes. */
    private static Act_Shop open_menu(Act_Shop act, String menu, String dish) {
        // Polls because the menus arrive through a request, and the chosen menu's dishes likewise
        // appear only after the click.
        TestHost.wait_until(() -> find(act, menu) != null);
        find(act, menu).performClick();
        TestHost.wait_until(() -> find(act, dish) != null);
        return act;
    }

    /** Opens the dish's row when it is closed and presses a button of one of its prices. */
    private static void press(Act_Shop act, String dish, int price, int button) {
        View title = find(act, dish);
        // The title's grandparent is the whole dish row, and its parent is the view whose click
        // opens the row.
        View row = (View) title.getParent().getParent();
        ViewGroup prices = row.findViewById(R.id.item_menu_item_lay_prices);
        // A closed row has no prices layout, so its header is tapped once to open it.
        if (prices == null) {
            ((View) title.getParent()).performClick();
            prices = row.findViewById(R.id.item_menu_item_lay_prices);
        }
        // price is the index of the price line inside the row, and button is the id of its plus or
        // minus.
        prices.getChildAt(price).findViewById(button).performClick();
    }

    private static TextView find(Act_Shop act, String text) {
        return find(act.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // Searches depth-first in child order for a TextView whose whole text equals text. The
        // first hit wins, and null means none.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Reads only the children laid out now and casts each one to TextView.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i)).getText().toString());
        return texts;
    }
}
