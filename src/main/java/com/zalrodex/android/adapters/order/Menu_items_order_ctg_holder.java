/*
 * Row holder that shows a category title in the monospaced font, which is set once when the holder
 * is created.
 */
package com.zalrodex.android.adapters.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.Utils_Fonts;

public class Menu_items_order_ctg_holder extends RecyclerView.ViewHolder {
    private final TextView t_ttl;

    Menu_items_order_ctg_holder(View v) {
        super(v);
        t_ttl = v.findViewById(R.id.item_menu_ctg_t_ttl);
        Utils_Fonts.set_font_mono(t_ttl);
    }

    public void set_item(String ctg) {
        // The title is set as given, with no HTML conversion, unlike the cover and total rows.
        t_ttl.setText(ctg);
    }
}
