/*
 * Fills one happy-hour row from a Menu_item: an optional code, the title parsed as HTML, price
 * text and discount text. Availability decides the look. Hidden items shrink the row to zero size,
 * and unavailable ones are greyed with code, title and price struck through. A discount strikes
 * through the price and greys it, while the discount text takes the accent color. Each bind first
 * resets the colors and clears the strike-through bits, then rebuilds them, so a recycled holder
 * carries nothing over from its previous item.
 */
package com.zalrodex.android.adapters.menu_items;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Menu_item;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;

public class Menu_items_happyhour_holder extends RecyclerView.ViewHolder {
    //FIELDS
    private final TextView t_code, t_ttl, t_price, t_discount;
    private final View v;
    private final LayoutInflater inflater;
    private final Context ctx;
    private boolean discount_exists = false;
    private Menu_item menu_item;
    /**
     * These colours are reset to normal values on every bind, as availability 2 overwrites them.
     */
    private int color_title_normal = Utils.get_color(R.color.colorText);
    private int color_price_normal = Utils.get_color(R.color.colorText);
    private int color_accent = Utils.get_color(R.color.colorAccent);
    /**
     * color_disabled is never reassigned, so unlike the other colors it needs no reset in
     * set_item.
     */
    private int color_disabled = Utils.get_color(R.color.colorTextDisabled);


    //CONSTRUCTORS
    public Menu_items_happyhour_holder(View v) {
        super(v);
        this.v = v;
        this.ctx = v.getContext();
        this.inflater = LayoutInflater.from(ctx);
        t_code = v.findViewById(R.id.item_menu_item_t_txt_code);
        t_ttl = v.findViewById(R.id.item_menu_item_t_txt_title);
        t_price = v.findViewById(R.id.item_menu_item_t_txt_price);
        t_discount = v.findViewById(R.id.item_menu_item_t_txt_discount);
        Utils_Fonts.set_font(t_code, t_ttl, t_price);
        Utils_Fonts.set_font_b(t_discount);
    }


    //METHODS
    public void set_item(Menu_item item) {
        menu_item = item;
        color_title_normal = Utils.get_color(R.color.colorText);
        color_price_normal = Utils.get_color(R.color.colorText);
        color_accent = Utils.get_color(R.color.colorAccent);
        // Masking with the inverted flag clears only the strike-through bit and keeps any other
        // paint flags the views already had.
        int paintFlags = t_ttl.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG;
        int paintFlagsPrice = t_price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG;

        if (item.has_code()) {
            t_code.setText(item.get_code());
            t_code.setVisibility(View.VISIBLE);
        } else {
            t_code.setVisibility(View.GONE);
        }
        t_ttl.setText(Utils.set_html_text(item.get_title()));
        t_price.setText(item.get_prices_str());
        t_discount.setText(item.get_discounts_str());

        discount_exists = item.discount_exists();
        if (discount_exists) {
            // OR-ing the bit in is idempotent. A discounted item that is also unavailable sets the
            // bit twice here and at the availability step, and still ends with one strike-through.
            paintFlagsPrice = paintFlagsPrice | Paint.STRIKE_THRU_TEXT_FLAG;
            t_discount.setVisibility(View.VISIBLE);
        } else {
            t_discount.setVisibility(View.GONE);
        }

        // A zero price hides only the price text; the discount text still follows discount_exists.
        t_price.setVisibility(item.has_zero_price() ? View.GONE : View.VISIBLE);

        // availability 3 hides the row, 2 shows it struck through and greyed out
        switch (item.get_availability()) {
            case Menu_item.ITEM_HIDDEN:
                v.setVisibility(RecyclerView.GONE);
                // Zero-size layout params make the row take no space in the list. The return skips
                // all color work, since nothing is shown.
                v.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                return;
            // With no break this still leaves the switch, because it is the last case. Any
            // availability other than these two keeps the normal colors and flags.
            case Menu_item.ITEM_NOT_AVAILABLE:
                color_title_normal = color_disabled;
                color_price_normal = color_disabled;
                color_accent = color_disabled;
                paintFlagsPrice = paintFlagsPrice | Paint.STRIKE_THRU_TEXT_FLAG;
                paintFlags = paintFlags | Paint.STRIKE_THRU_TEXT_FLAG;
        }
        // Visibility and full-width params are restored on every bind that is not hidden, since
        // this holder may have been collapsed by an earlier bind.
        v.setVisibility(RecyclerView.VISIBLE);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        if (discount_exists) {
            // With a discount the price is always grey. The discount text takes color_accent,
            // which an unavailable item has already turned grey.
            t_price.setTextColor(color_disabled);
            t_code.setTextColor(color_title_normal);
            t_ttl.setTextColor(color_title_normal);
            t_discount.setTextColor(color_accent);
        } else {
            t_price.setTextColor(color_accent);
            t_code.setTextColor(color_title_normal);
            t_ttl.setTextColor(color_title_normal);
            t_discount.setTextColor(color_title_normal);
        }
        // Code and title share one set of flags, while the price has its own, so a discount can
        // strike through only the price.
        t_code.setPaintFlags(paintFlags);
        t_ttl.setPaintFlags(paintFlags);
        t_price.setPaintFlags(paintFlagsPrice);
    }
}
