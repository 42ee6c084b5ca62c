/*
 * Builds menus from JSON to check totals, happy-hour copies, parcelling, and how a row and a price
 * line are drawn. The json helper defines two dishes: anchovies in Small and Large, and octopus,
 * whose one price has a discount. The happy-hour block names dish 11 with 20% off and is active
 * only when the caller asks. Quantities are set directly on the price objects, and the menu sums
 * them.
 */
package com.zalrodex.android.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalrodex.android.R;
import com.zalrodex.android.TestHost;
import com.zalrodex.android.adapters.menu_items.Menu_happyhours_adapter;
import com.zalrodex.android.adapters.menu_items.Menu_items_happyhour_holder;
import com.zalrodex.android.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Locale;

/** The sums and prices a menu gives the total bar and the order. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    // Anchovies in two sizes, octopus with a standing discount; the happy hour takes 20% off dish 11.
    private static Menu menu(boolean happy_hour) throws JSONException {
        // Locale.ENGLISH keeps the formatted prices the same whatever the machine's locale.
        return new Menu(json(happy_hour), 0, Locale.ENGLISH);
    }

    private static JSONObject json(boolean happy_hour) throws JSONException {
        return new JSONObject("{menu_title: 'Menu', menu_id_original: 1, menu_service_type: 'Reservation',"
                + " menu_category_happy_hour: {active: " + happy_hour + ", discount: 20, dishes: [11]},"
                + " menu_categories: [{menu_category_name: 'Fish', menu_category_variations: {var1: 'Small', var2: 'Large'},"
                + "  menu_category_dishes: ["
                + "   {ID: 11, dish_name: 'Anchovies', dish_prices: {var1: {standard: 8.0}, var2: {standard: 12.0}}},"
                + "   {ID: 12, dish_name: 'Octopus', dish_prices: {var1: {standard: 14.0, discount: 12.0}}}]}]}");
    }

    @Test
    public void the_total_counts_each_price_by_its_quantity_at_the_discount_when_there_is_one() throws JSONException {
        Menu menu = menu(false);
        Menu_ctg fish = menu.get_menu_ctgs().get(0);
        assertFalse(fish.is_selected());

        ArrayList<Menu_item> dishes = fish.get_menu_items();
        dishes.get(0).get_prices().get(0).set_quantity(1);
        dishes.get(0).get_prices().get(1).set_quantity(2);
        dishes.get(1).get_prices().get(0).set_quantity(3);

        // 1 × 8 (small anchovies), plus 2 × 12 (large anchovies), plus 3 × 12 (octopus at its
        // discount rather than 14), gives 8 + 24 + 36 = 68. The quantity is 1 + 2 + 3 = 6.
        assertEquals(8 + 2 * 12 + 3 * 12, menu.get_total_price(), 0.001f);
        assertEquals(6, menu.get_total_quantity());
        assertEquals("68.00€", menu.get_total_price_str());
        // The category counts as selected once any of its dishes has a quantity; it was unselected
        // before.
        assertTrue(fish.is_selected());
    }

    @Test
    public void happy_hour_dishes_are_copies_at_the_discounted_price() throws JSONException {
        Menu menu = menu(true);
        ArrayList<Menu_item> happy = menu.menu_get_happyhour_menu_items();
        assertEquals(1, happy.size());
        assertEquals("Anchovies", happy.get(0).get_title());
        // 20% off each anchovy price: 8 becomes 6.40 and 12 becomes 9.60, joined as a range.
        assertEquals("6.40€ - 9.60€", happy.get(0).get_discounts_str());

        // The menu keeps its prices, and the copies their own quantities.
        happy.get(0).get_prices().get(0).set_quantity(1);
        Menu_item anchovies = menu.get_menu_ctgs().get(0).get_menu_items().get(0);
        assertFalse(anchovies.discount_exists());
        assertFalse(anchovies.is_selected());

        // With the happy hour inactive, no dishes are copied.
        assertTrue(menu(false).menu_get_happyhour_menu_items().isEmpty());
    }

    @Test
    public void a_happy_hour_row_reused_after_an_unavailable_dish_draws_an_available_one_in_the_text_colour() throws JSONException {
        // Both dishes are in the happy hour, with different availability values, so the two rows
        // are drawn differently.
        Menu menu = new Menu(new JSONObject("{menu_title: 'Menu', menu_id_original: 1, menu_service_type: 'Reservation',"
                + " menu_category_happy_hour: {active: true, discount: 20, dishes: [11, 12]},"
                + " menu_categories: [{menu_category_name: 'Fish', menu_category_variations: {var1: 'Portion'}, menu_category_dishes: ["
                + "  {ID: 11, dish_name: 'Anchovies', dish_availability: 2, dish_prices: {var1: {standard: 8.0}}},"
                + "  {ID: 12, dish_name: 'Octopus', dish_availability: 1, dish_prices: {var1: {standard: 14.0}}}]}]}"),
                0, Locale.ENGLISH);
        Menu_happyhours_adapter adapter = new Menu_happyhours_adapter(RuntimeEnvironment.getApplication(), menu.menu_get_happyhour_menu_items());
        // The FrameLayout serves only as the parent for inflating the row.
        Menu_items_happyhour_holder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        // The same holder is bound to position 0 and then to position 1, as a recycled row would
        // be. The title colour must come from dish 12's binding and not stay from dish 11's.
        adapter.onBindViewHolder(row, 1);
        TextView title = row.itemView.findViewById(R.id.item_menu_item_t_txt_title);
        assertEquals(Utils.get_color(R.color.colorText), title.getCurrentTextColor());
    }

    @Test
    public void a_parcelled_menu_keeps_its_happy_hour_and_special_category() throws JSONException {
        Menu menu = new Menu(json(true).put("menu_category_special",
                new JSONObject("{name: 'Chef', dishes_details: [{ID: 13, dish_name: 'Mussels'}]}")), 0, Locale.ENGLISH);
        // A round trip through a parcel. The special category and the happy-hour list must both
        // survive it.
        Menu copy = TestHost.parcelled(menu, Menu.CREATOR);

        assertTrue(copy.has_special_category());
        assertEquals(1, copy.menu_get_happyhour_menu_items().size());
    }

    @Test
    public void a_discounted_price_shows_the_quantity_and_new_price_in_colour_and_the_old_price_greyed() throws JSONException {
        // Octopus's Small price: standard 14, discount 12.
        Menu_item_price octopus = menu(false).get_menu_ctgs().get(0).get_menu_items().get(1).get_prices().get(0);
        octopus.set_quantity(2);
        SpannableStringBuilder text = octopus.get_quantity_str_full(Color.RED);
        // Variation name, quantity, then the old price and the new price.
        assertEquals("Small 2 x 14.00€ 12.00€", text.toString());
        assertEquals(Color.RED, colour_at(text, "Small 2 x"));
        assertEquals(Utils.get_color(R.color.colorTextDisabled), colour_at(text, "14.00€"));
        assertEquals(Color.RED, colour_at(text, "12.00€"));
    }

    /** The colour the last colour span over the part's first character gives it, 0 for none. */
    private static int colour_at(SpannableStringBuilder text, String part) {
        int at = text.toString().indexOf(part);
        // A one-character range at the part's start picks only spans covering that character.
        ForegroundColorSpan[] spans = text.getSpans(at, at + 1, ForegroundColorSpan.class);
        return spans.length == 0 ? 0 : spans[spans.length - 1].getForegroundColor();
    }
}
