/*
 * Row holder for the order total: the string is passed through Utils.set_html_text and shown in
 * the monospaced font, which is configured once at creation.
 */
package com.zalrodex.android.adapters.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;

public class Menu_items_order_total_holder extends RecyclerView.ViewHolder {
    private final TextView t_txt;

    Menu_items_order_total_holder(View v) {
        super(v);
        t_txt = v.findViewById(R.id.item_menu_total_t_txt);
        Utils_Fonts.set_font_mono(t_txt, true);
    }

    public void set_item(String txt) {
        t_txt.setText(Utils.set_html_text(txt));
    }
}
