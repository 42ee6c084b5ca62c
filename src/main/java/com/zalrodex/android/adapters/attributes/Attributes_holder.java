/*
 * Binds one attribute row. The label text view and the icon image view are looked up once when the
 * row is created, and set_item fills them from an attribute each time the row is bound.
 */
package com.zalrodex.android.adapters.attributes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Menu_item_attribute;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Glide;

public class Attributes_holder extends RecyclerView.ViewHolder {

    private final TextView t_txt;
    private final ImageView icon;

    Attributes_holder(View view) {
        super(view);
        t_txt = view.findViewById(R.id.item_dlg_attribute_t_txt);
        icon = view.findViewById(R.id.item_dlg_attribute_icon);
    }
    
    public void set_item(Menu_item_attribute item) {

        // The font is applied on every bind, because set_item runs again each time a recycled row
        // is reused.
        Utils_Fonts.set_font(t_txt);
        t_txt.setText(item.get_label());

        // The icon is loaded through the Glide helper into the cached image view.
        Utils_Glide.loadImage(item.get_icon(), icon);
    }
}
