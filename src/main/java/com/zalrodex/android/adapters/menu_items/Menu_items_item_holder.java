/*
 * Binds one menu item into a RecyclerView row: code, title, price and discount text, an arrow, and
 * an expandable panel holding one quantity row per price plus info and attribute icons. set_item
 * resets colors and strike-through flags on each bind, then styles the row by availability. The
 * panel is inflated when the item is expanded and removed once a collapse animation finishes in
 * onExpansionUpdate. Plus and minus buttons change quantities on the model's price objects,
 * refresh that row and the title colors, and notify the hosting Act_Shop, since the view's context
 * is cast to that activity.
 */
package com.zalrodex.android.adapters.menu_items;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shop;
import com.zalrodex.android.models.Menu_item;
import com.zalrodex.android.models.Menu_item_attribute;
import com.zalrodex.android.models.Menu_item_price;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Button;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Glide;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.thirdpart.expandablelayout.ExpandableLayout;

import java.util.ArrayList;

public class Menu_items_item_holder extends RecyclerView.ViewHolder implements ExpandableLayout.OnExpansionUpdateListener {

    private final View v;
    private Menu_item menu_item;
    /**
     * Arrow tint worked out in set_item and reused by onExpansionUpdate when an animation ends, so
     * the arrow keeps the greyed or shop color after toggling.
     */
    private int color_arrow;

    private final View v_arrow,
            lay_main, hor_line_up;
    private final TextView t_code, t_ttl, t_price, t_discount;

    /**
     * Stored by set_item from the model; update_total_price uses it to decide whether the selected
     * highlight goes to the discount text or to the title and price.
     */
    private boolean discount_exists = false;
    /**
     * Defaults only; set_item overwrites the accent with the shop color and resets title and price
     * colors on every bind, because the unavailable case switches them to the disabled color and
     * the holder is recycled.
     */
    private int color_title_normal = Utils.get_color(R.color.colorText),
            color_price_normal = Utils.get_color(R.color.colorText),
            color_accent = Utils.get_color(R.color.colorAccent),
            color_disabled = Utils.get_color(R.color.colorTextDisabled);
    private final ExpandableLayout expandable_layout;

    private final Context ctx;
    private final LayoutInflater inflater;

    public Menu_items_item_holder(View view)
    {
        super(view);
        v = view;
        ctx = v.getContext();
        inflater = LayoutInflater.from(ctx);

        //set main holder
        v_arrow = v.findViewById(R.id.item_menu_item_arrow);
        t_code = v.findViewById(R.id.item_menu_item_t_txt_code);
        t_ttl = v.findViewById(R.id.item_menu_item_t_txt_title);
        t_price = v.findViewById(R.id.item_menu_item_t_txt_price);
        t_discount = v.findViewById(R.id.item_menu_item_t_txt_discount);
        Utils_Fonts.set_font(t_code, t_ttl, t_price, t_discount);
        lay_main = v.findViewById(R.id.item_menu_item_lay_main);
        hor_line_up = v.findViewById(R.id.hor_line_up);

        //set expandable holder
        expandable_layout = itemView.findViewById(R.id.item_menu_item_expandable_layout);
        expandable_layout.setOnExpansionUpdateListener(this);
    }

    public void set_item(Menu_item menu_item)
    {
        color_accent = AppController.app_get_shop().get_shop_color();
        color_title_normal = Utils.get_color(R.color.colorText);
        color_price_normal = Utils.get_color(R.color.colorText);

        this.menu_item = menu_item;
        // Start from the current flags with strike-through cleared, since a recycled holder may
        // still carry it from an earlier unavailable or discounted item; later branches add it
        // back where needed.
        int paint_title = (t_ttl.getPaintFlags()&~ Paint.STRIKE_THRU_TEXT_FLAG);
        int paint_price = (t_price.getPaintFlags()&~ Paint.STRIKE_THRU_TEXT_FLAG);
        
        //code
        if(menu_item.has_code())
        {
            t_code.setText(menu_item.get_code());
            t_code.setVisibility(View.VISIBLE);
        }
        else
        {
            t_code.setVisibility(View.GONE);
        }
        
        //title
        t_ttl.setText(Utils.set_html_text(menu_item.get_title()));

        //price
        t_price.setText(menu_item.get_prices_str());

        //discount
        t_discount.setText(menu_item.get_discounts_str());
        // The assignment inside the condition both stores the flag for update_total_price and
        // picks the branch; a discounted item strikes through its regular price and shows the
        // discount text.
        if(discount_exists = menu_item.discount_exists())
        {
            paint_price |= Paint.STRIKE_THRU_TEXT_FLAG;
            t_discount.setVisibility(View.VISIBLE);
        }
        else
        {
            t_discount.setVisibility(View.GONE);
        }
        // Runs before the panel is inflated for this bind; update_current_price finds no price
        // rows then, and an expanded item's panel is built anew just below.
        update_prices();

        //expanded
        if (menu_item.get_expanded()) add_expandable();
        // No animation here, so a rebound row jumps straight to the stored expanded state.
        expandable_layout.setExpanded(menu_item.get_expanded(), false);
        t_price.setVisibility(menu_item.has_zero_price() ? View.GONE : View.VISIBLE);

        color_arrow = AppController.app_get_shop() != null ? AppController.app_get_shop().get_shop_color() : Utils.get_color(R.color.colorAccent);
        // The arrow is greyed for any item that is not available or has a zero price.
        if(menu_item.get_availability() != Menu_item.ITEM_AVAILABLE || menu_item.has_zero_price())
            color_arrow = Utils.get_color(R.color.colorTextDisabled);
        if (menu_item.get_expanded()) Utils_Button.style_menu_arrow_up(v_arrow, color_arrow);
        else Utils_Button.style_menu_arrow_dn(v_arrow, color_arrow);

        //set availability: 1 available, 2 disabled, 3 hidden
        switch(menu_item.get_availability()) {
            case Menu_item.ITEM_AVAILABLE:
                lay_main.setOnClickListener(view -> {
                    // Expansion is inferred from the panel: no children means collapsed, so the
                    // click expands; on collapse the views stay until onExpansionUpdate removes
                    // them at the end of the animation.
                    menu_item.set_expanded(expandable_layout.getChildCount() == 0);
                    if (menu_item.get_expanded()) {
                        add_expandable();
                        expandable_layout.expand();
                        // The top separator is hidden while open and shown again by
                        // onExpansionUpdate after collapse.
                        hor_line_up.setVisibility(View.INVISIBLE);
                        update_expanded_menu_item();
                    }
                    else
                    {
                        expandable_layout.collapse();
                    }
                });
                break;
            case Menu_item.ITEM_NOT_AVAILABLE:
                //disable
                paint_title |= Paint.STRIKE_THRU_TEXT_FLAG;
                paint_price |= Paint.STRIKE_THRU_TEXT_FLAG;
                
                color_title_normal = color_disabled;
                color_price_normal = color_disabled;
                color_accent = color_disabled;
                
                // Cleared because a recycled holder may still hold the toggle listener from an
                // available item.
                lay_main.setOnClickListener(null);
                break;
            case Menu_item.ITEM_HIDDEN:
                //hide
                v.setVisibility(View.GONE);
                // Hidden items shrink to 0x0 and return before colors and flags are applied; the
                // next visible bind restores full width and wrapped height below.
                v.setLayoutParams(new RecyclerView.LayoutParams(0,0));
                return;
        }

        v.setVisibility(View.VISIBLE);
        v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

        t_code.setTextColor(color_title_normal);
        t_ttl.setTextColor(color_title_normal);
        t_price.setTextColor(color_price_normal);
        t_discount.setTextColor(color_accent);
        t_code.setPaintFlags(paint_title);
        t_ttl.setPaintFlags(paint_title);
        t_price.setPaintFlags(paint_price);

        // False so that binding only recolors; the activity total is updated only from button
        // presses.
        update_total_price(false);
    }

    private void remove_expandable()
    {
        expandable_layout.removeAllViews();
    }

    private void add_expandable()
    {
        // Cleared first so repeated calls from set_item and the click listener never stack two
        // panels.
        expandable_layout.removeAllViews();

        //add expandable
        View panel = inflater.inflate(R.layout.item_menu_item_expandable, (ViewGroup) v, false);

        //add prices
        LinearLayout lay_prices = panel.findViewById(R.id.item_menu_item_lay_prices);
        add_prices(lay_prices);

        //add info
        TextView t_info = panel.findViewById(R.id.item_menu_item_t_txt_info);
        if(menu_item.has_info())
        {
            Utils_Fonts.set_font(t_info);
            t_info.setText(menu_item.get_info());
            t_info.setVisibility(View.VISIBLE);
        }
        else
        {
            t_info.setVisibility(View.GONE);
        }

        //add attributes
        LinearLayout lay_attributes = panel.findViewById(R.id.item_menu_item_lay_attributes);
        add_attributes(lay_attributes);

        this.expandable_layout.addView(panel);
    }

    private void add_prices(LinearLayout lay_prices)
    {
        ArrayList<Menu_item_price> prices = menu_item.get_prices();
        // Rows are rebuilt only when the row count differs from the number of prices; otherwise
        // the existing rows are kept.
        if(lay_prices.getChildCount() != prices.size())
        {
            lay_prices.removeAllViews();
            for (int i = 0; i < prices.size(); i++) {
                Menu_item_price menu_item_price = prices.get(i);
                View price_row = inflater.inflate(R.layout.item_menu_item_price, (ViewGroup) v, false);

                //add price button plus
                Button b_plus = price_row.findViewById(R.id.item_price_b_ttl_plus);
                Utils_Button.style_price_button(b_plus, Ionicons.Icon.ion_ios_plus_outline);
                b_plus.setOnClickListener(b_plus_clicked);
                // The index tag lets the two shared listeners find which price entry to change.
                b_plus.setTag(i);

                //add price button minus
                Button b_minus = price_row.findViewById(R.id.item_price_b_ttl_minus);
                Utils_Button.style_price_button(b_minus, Ionicons.Icon.ion_ios_minus_outline);
                b_minus.setOnClickListener(b_minus_clicked);
                b_minus.setTag(i);

                //add price info
                TextView t_price = price_row.findViewById(R.id.item_price_t_txt_price_info);
                Utils_Fonts.set_font(t_price);
                set_child_price(menu_item_price, t_price);

                //add kcal
                TextView t_kcal = price_row.findViewById(R.id.item_price_t_txt_price_kcal);
                if(menu_item_price.has_kcal()) {
                    Utils_Fonts.set_font(t_kcal);
                    t_kcal.setVisibility(View.VISIBLE);
                    t_kcal.setText(menu_item_price.get_kcal_str_full(ctx));
                }
                else
                {
                    t_kcal.setVisibility(View.GONE);
                }
                
                // Prices whose exists() is false still get a row, only hidden, so child index
                // keeps matching price index for update_current_price.
                price_row.setVisibility(menu_item_price.exists() ? View.VISIBLE : View.GONE);
                lay_prices.addView(price_row, i);
            }
        }
    }

    private void add_attributes(LinearLayout lay_attributes)
    {
        ArrayList<Menu_item_attribute> attributes = menu_item.get_attributes();
        // Same count check as for prices: rows are rebuilt only on a size mismatch.
        if(lay_attributes.getChildCount() != attributes.size()) {
            lay_attributes.removeAllViews();
            for (int i = 0; i < attributes.size(); i++) {
                Menu_item_attribute menu_item_attribute = attributes.get(i);
                View attribute_row = inflater.inflate(R.layout.item_menu_item_attribute, (ViewGroup) v, false);

                //add attribute icon
                ImageView v_icon = attribute_row.findViewById(R.id.item_attribute_icon);
                TextView t_label = attribute_row.findViewById(R.id.item_attribute_t_txt);
                if (menu_item_attribute.has_no_icon()) {
                    v_icon.setVisibility(View.GONE);
                    Utils_Fonts.set_font(t_label);
                    t_label.setVisibility(View.VISIBLE);
                    t_label.setText(menu_item_attribute.get_label());
                } else {
                    v_icon.setVisibility(View.VISIBLE);
                    t_label.setVisibility(View.GONE);
                    Utils_Glide.loadImage(menu_item_attribute.get_icon(), v_icon);
                }

                lay_attributes.addView(attribute_row, i);
            }
        }

        //add attribute all icons button
        if(menu_item.has_atributes() && menu_item.has_atribute_icons()) {
            lay_attributes.setOnClickListener(view -> {
                ((Act_Shop) ctx).display_attibutes_dlg(menu_item);
            });
        }
    }

    //collapse/expand
    @Override
    public void onExpansionUpdate(float expansionFraction, int state) {
        // Only the end points of the animation are handled; intermediate fractions are ignored.
        if(expansionFraction == 1.0f || expansionFraction == 0.0f)
        {
            //state 0: collapsed
            if(state == 0) {
                // Removing the panel here makes an empty expandable layout the collapsed marker
                // that the click listener checks.
                remove_expandable();
                hor_line_up.setVisibility(View.VISIBLE);
                Utils_Button.style_menu_arrow_dn(v_arrow, color_arrow);
            }
            else
                Utils_Button.style_menu_arrow_up(v_arrow, color_arrow);
        }
    }

    //handle prices buttons
    private final View.OnClickListener b_plus_clicked = new View.OnClickListener() {@Override public void onClick(View b_plus) {
        Utils_Button.press_price_button((Button) b_plus, Ionicons.Icon.ion_ios_plus_outline, Ionicons.Icon.ion_ios_plus);

        int index = (int) b_plus.getTag();
        // No upper limit: a quantity of 2 becomes 3, then the row and highlight colors are
        // refreshed and the activity is told.
        int quantity = menu_item.get_prices().get(index).get_quantity() + 1;
        menu_item.get_prices().get(index).set_quantity(quantity);
        update_current_price(index);
        update_total_price(true);
    }};

    private final View.OnClickListener b_minus_clicked = new View.OnClickListener() {@Override public void onClick(View b_minus)
    {
        int index = (int) b_minus.getTag();
        int quantity = menu_item.get_prices().get(index).get_quantity();
        // A minus at zero does nothing, not even the press animation, so quantities never drop
        // below zero.
        if(quantity>0) {
            Utils_Button.press_price_button((Button) b_minus, Ionicons.Icon.ion_ios_minus_outline, Ionicons.Icon.ion_ios_minus);
            quantity--;
            menu_item.get_prices().get(index).set_quantity(quantity);
            update_current_price(index);
            update_total_price(true);
        }
    }};

    private void update_prices()
    {
        for (int i = 0; i < menu_item.get_prices().size(); i++)
        {
            update_current_price(i);
        }
    }

    private void update_current_price(int index)
    {
        // Looked up through the expandable layout, so before the panel is inflated this finds
        // nothing and the method returns without changes.
        LinearLayout lay_prices = expandable_layout.findViewById(R.id.item_menu_item_lay_prices);
        if (lay_prices != null)
        {
            View child = lay_prices.getChildAt(index);
            if (child != null)
            {
                //child views
                TextView t_price = child.findViewById(R.id.item_price_t_txt_price_info);
                // Guards against an index beyond the current price list, e.g. index 2 with only
                // two prices.
                if (t_price != null && !menu_item.get_prices().isEmpty() && menu_item.get_prices().size() - 1 >= index)
                {
                    Menu_item_price mp = menu_item.get_prices().get(index);
                    set_child_price(mp, t_price);
                }
            }
        }
    }

    private void set_child_price(Menu_item_price mp, TextView t_price)
    {
        // A quantity above zero shows in the shop color, e.g. 1 gives the shop color and 0 gives
        // plain text color.
        t_price.setText(mp.get_quantity_str_full(mp.get_quantity() > 0 ? AppController.app_get_shop().get_shop_color() : Utils.get_color(R.color.colorText)));
    }

    /**
     * Selected with a discount greys the price and accents the discount; selected without one
     * accents code, title and price; unselected uses the normal title color for all, which is the
     * disabled color for unavailable items.
     */
    private void update_total_price(boolean update_act)
    {
        //set color
        if (menu_item.is_selected())
        {
            if (discount_exists)
            {
                //discount exists
                t_price.setTextColor(color_disabled);
                t_code.setTextColor(color_title_normal);
                t_ttl.setTextColor(color_title_normal);
                t_discount.setTextColor(color_accent);
            } else
            {
                //without discount
                t_price.setTextColor(color_accent);
                t_code.setTextColor(color_accent);
                t_ttl.setTextColor(color_accent);
                t_discount.setTextColor(color_title_normal);
            }
        }
        else
        {
            //is not selected
            t_price.setTextColor(color_title_normal);
            t_code.setTextColor(color_title_normal);
            t_ttl.setTextColor(color_title_normal);
            t_discount.setTextColor(color_title_normal);
        }

        //update act shop
        if (update_act)
        {
            //update activity shop
            ((Act_Shop) ctx).act_shop_update_total_price(menu_item);
        }
    }

    /**
     * Passes the item and its panel to the activity after an expand triggered by a click.
     */
    private void update_expanded_menu_item()
    {
        ((Act_Shop) ctx).update_expanded_menu_item(menu_item, expandable_layout);
    }
}
