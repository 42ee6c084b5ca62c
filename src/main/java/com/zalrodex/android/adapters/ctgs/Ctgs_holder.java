/*
 * Shows one category title. The title is coloured with the shop's colour when the category is
 * selected and with the default text colour otherwise.
 */
package com.zalrodex.android.adapters.ctgs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.models.Menu_ctg;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;

public class Ctgs_holder extends RecyclerView.ViewHolder {

    private final TextView ctg_ttl;

    Ctgs_holder(View view) {
        super(view);
        ctg_ttl = view.findViewById(R.id.item_ctg_ttl);
    }

    public void set_item(Menu_ctg menu_ctg) {

        Utils_Fonts.set_font(ctg_ttl);
        ctg_ttl.setText(menu_ctg.get_title());
        
        // Both branches set a colour, so a recycled view never keeps the highlight left by a
        // previously bound selected category.
        if (menu_ctg.get_selected()) {
            ctg_ttl.setTextColor(AppController.app_get_shop().get_shop_color());
        }
        else {
            ctg_ttl.setTextColor(Utils.get_color(R.color.colorText));
        }
    }
}
