/*
 * Row holder that loads a shop logo URL into a square image view through Glide, starting the load
 * half a second after binding.
 */
package com.zalrodex.android.adapters.order;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.utils.SquareImageView;
import com.zalrodex.android.utils.Utils_Glide;

public class Menu_items_order_logo_holder extends RecyclerView.ViewHolder {
    private final SquareImageView logo;
    private final View v;

    Menu_items_order_logo_holder(View v) {
        super(v);
        this.v = v;
        logo = v.findViewById(R.id.item_menu_order_shop_logo);
    }

    public void set_item(String item) {
        // The load is posted to the main looper with a 500 ms delay, and its callback does nothing
        // on either success or error.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Utils_Glide.loadImage(item, logo, new Interface_Result() {
                @Override
                public void onResult(boolean is_ok) {

                }

                @Override
                public void onError(String error) {

                }
            });
        }, 500);
    }
}
