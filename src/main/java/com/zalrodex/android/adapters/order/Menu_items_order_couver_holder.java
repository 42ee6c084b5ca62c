/*
 * Row holder that shows an order's cover text in a monospaced font, after converting the text with
 * Utils.set_html_text.
 */
package com.zalrodex.android.adapters.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;

public class Menu_items_order_couver_holder extends RecyclerView.ViewHolder {
    private final TextView t_txt;

    /**
     * The font is applied once at creation, so rebinding only changes the text.
     */
    Menu_items_order_couver_holder(View v) {
        super(v);
        t_txt = v.findViewById(R.id.item_menu_couver_t_txt);
        Utils_Fonts.set_font_mono(t_txt);
    }

    public void set_item(String txt) {
        t_txt.setText(Utils.set_html_text(txt));
    }
}
