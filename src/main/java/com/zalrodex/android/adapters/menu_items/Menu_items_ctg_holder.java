/*
 * Renders a category title row, styled by whether the category holds menu items. A category with
 * no items is drawn in bold, in the shop's color, on the solid background. One with items uses the
 * normal font, the normal text color and the dimmed background. Both branches set font, color and
 * background, so a recycled row never keeps the old styling.
 */
package com.zalrodex.android.adapters.menu_items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.models.Menu_ctg;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;

public class Menu_items_ctg_holder extends RecyclerView.ViewHolder {
    //FIELDS
    private final TextView t_ttl;


    //CONSTRUCTORS
    public Menu_items_ctg_holder(View v) {
        super(v);
        t_ttl = v.findViewById(R.id.item_menu_ctg_t_ttl);
    }


    //METHODS
    public void set_item(Menu_ctg ctg) {
        t_ttl.setText(ctg.get_title());
        if (ctg.get_menu_items().size() == 0) {
            Utils_Fonts.set_font_b(t_ttl);
            t_ttl.setTextColor(AppController.app_get_shop().get_shop_color());
            t_ttl.setBackgroundColor(Utils.get_color(R.color.colorBackgroundSolid));
        } else {
            Utils_Fonts.set_font(t_ttl);
            t_ttl.setTextColor(Utils.get_color(R.color.colorText));
            t_ttl.setBackgroundColor(Utils.get_color(R.color.colorBackgroundDim));
        }
    }
}
