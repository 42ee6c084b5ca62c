/*
 * Row holder for one ordered menu item. It writes the code and title to one TextView and the
 * quantities of every ordered price to two price TextViews, of which only one is shown.
 */
package com.zalrodex.android.adapters.order;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Menu_item;
import com.zalrodex.android.models.Menu_item_price;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;

public class Menu_items_order_item_holder extends RecyclerView.ViewHolder {
    private final TextView t_ttl;

    private final TextView t_price_1;
    private final TextView t_price_2;

    Menu_items_order_item_holder(View v) {
        super(v);
        t_ttl = v.findViewById(R.id.order_t_txt_title);

        t_price_1 = v.findViewById(R.id.order_t_txt_price_1);
        t_price_2 = v.findViewById(R.id.order_t_txt_price_2);
        Utils_Fonts.set_font_mono(t_ttl, t_price_1, t_price_2);
    }

    // ITEM DATA - START
    public void set_item(Menu_item item) {
        SpannableStringBuilder string_builder = new SpannableStringBuilder();

        String item_str = "";
        // Only prices with a quantity above zero count. With none, the title and both price texts
        // become empty and visibility is left unchanged.
        for (Menu_item_price menu_item_price : item.get_prices()) {
            if (menu_item_price.get_quantity() > 0) {
                // Each counted price sets visibility again, so the last counted price decides
                // whether the categorized or the plain price view is shown.
                if (menu_item_price.has_categories()) {
                    t_price_1.setVisibility(View.GONE);
                    t_price_2.setVisibility(View.VISIBLE);
                } else {
                    t_price_1.setVisibility(View.VISIBLE);
                    t_price_2.setVisibility(View.GONE);
                }

                // The code and title are added only for the first counted price. Each later price
                // adds a newline to the price text, and also to the title when it has no
                // categories, so the lines match. For example, two plain prices give the title
                // "code+title\n" and the prices "q1\nq2".
                if (item_str.length() > 0) {
                    if (!menu_item_price.has_categories()) item_str += "\n";

                    string_builder.append("\n");
                } else {
                    item_str += item.get_code().concat(item.get_title());
                }
                string_builder.append(menu_item_price.get_quantity_str_full(Utils.get_color(R.color.colorText)));
            }
        }

        t_ttl.setText(item_str);
        t_price_1.setText(string_builder);
        t_price_2.setText(string_builder);
    }
    // ITEM DATA - END
}
