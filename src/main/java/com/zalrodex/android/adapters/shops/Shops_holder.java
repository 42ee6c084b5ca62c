/*
 * Binds one Shop into a list row, filling name, category, distance, delivery or visit info, logo,
 * offer and happy-hour badges, offer labels, rating and opening status. Rows are reused, so
 * set_item sets each optional part both shown and hidden and replaces or clears its listeners on
 * every bind. The offer badge and the info button both store the shop in AppController and save a
 * gift flag in Prefs before opening Act_Info with a transition; the happy-hour badge stores the
 * shop and opens a dialog instead.
 */
package com.zalrodex.android.adapters.shops;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Base;
import com.zalrodex.android.activities.Act_Info;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.adapters.observers.Observer_shop_icons;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.SimpleRatingBar;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Button;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Glide;
import com.zalrodex.android.utils.Utils_Happyhour;

public class Shops_holder extends RecyclerView.ViewHolder {

    private final View v;
    private final TextView t_title;
    private final TextView t_ctg;
    private final TextView t_delivery_info;
    private final TextView t_dst;
    private final TextView t_open_status;

    private final View t_dst_ico;

    // Offer
    private final View item_shop_gift;

    //  your amount of points
    private final TextView item_shop_gift_txt;

    // Supergift icon
    private final ImageView item_shop_supergift_ico;

    // Gift icon
    private final View item_shop_gift_ico;

    // Happy hour
    private final View item_shop_happyhour;

    private final View shop_lay;
    private final ImageView logo;
    private final Button b_info;
    private final SimpleRatingBar rate_indicator;
    private final TextView tv_shop_offer_0;
    private final TextView tv_shop_offer_1;
    private final TextView tv_shop_offer_2;
    private final View item_shop_offer;

    /**
     * Replaced on each bind; the click handlers read this field when tapped, so they act on the
     * shop currently bound.
     */
    private Shop shop;
    private Observer_shop_icons observer_shop_icons;

    /**
     * True only when the inflated layout contains a view with id is_near; fixed for this holder's
     * lifetime and used to pick the distance text form.
     */
    private final boolean is_near;
    private Act_Shops act;
    private View.OnClickListener b_rate_clicked = v -> {

    };

    Shops_holder(View view) {
        super(view);
        v = view;

        is_near = view.findViewById(R.id.is_near) != null;

        t_title = view.findViewById(R.id.item_shop_t_ttl_title);
        t_ctg = view.findViewById(R.id.item_shop_t_txt_ctg);
        t_delivery_info = view.findViewById(R.id.item_shop_t_txt_delivery_info);
        t_dst = view.findViewById(R.id.item_shop_t_txt_dst);
        t_open_status = view.findViewById(R.id.item_shop_t_txt_open_status);

        t_dst_ico = view.findViewById(R.id.item_shop_dst_ico);

        item_shop_gift = view.findViewById(R.id.item_shop_gift);
        item_shop_supergift_ico = view.findViewById(R.id.item_shop_supergift_ico);
        item_shop_gift_ico = view.findViewById(R.id.item_shop_gift_ico);
        item_shop_happyhour = view.findViewById(R.id.item_shop_happyhour);

        shop_lay = view.findViewById(R.id.item_shop_lay);
        logo = view.findViewById(R.id.item_shop_logo);
        b_info = view.findViewById(R.id.item_shop_b_info);
        rate_indicator = view.findViewById(R.id.item_shop_rate_indicator);
        tv_shop_offer_0 = view.findViewById(R.id.tv_shop_offer_0);
        tv_shop_offer_1 = view.findViewById(R.id.tv_shop_offer_1);
        tv_shop_offer_2 = view.findViewById(R.id.tv_shop_offer_2);
        item_shop_offer = view.findViewById(R.id.item_shop_offer);
        item_shop_gift_txt = view.findViewById(R.id.item_shop_gift_txt);
    }

    /**
     * act is kept for starting activities from the click handlers, while resources and the icon
     * observer come from the view's own context, which must be an Act_Base or the cast fails.
     */
    @SuppressLint("SetTextI18n")
    public void set_item(final Act_Shops act, final Shop shop) {
        // Utils_Fonts
        Utils_Fonts.set_font_b(t_title, item_shop_gift_txt, t_open_status);
        Utils_Fonts.set_font(t_ctg, t_dst, t_delivery_info, tv_shop_offer_0, tv_shop_offer_1, tv_shop_offer_2);

        this.act = act;
        this.shop = shop;

        Act_Base act_base = (Act_Base) v.getContext();
        MyResources my_resources = act_base.get_my_resources();
        // A new Observer_shop_icons is built on each bind for the current shop; its
        // is_delivery_enabled decides below whether delivery or visit info is shown.
        observer_shop_icons = new Observer_shop_icons(v, act_base, shop);

        // Title
        t_title.setText(shop.get_name());
        t_ctg.setText(shop.get_category());
        // The second argument is the opposite of is_near, so rows without an is_near view get the
        // other form of the distance text.
        t_dst.setText(shop.get_real_distance_time_str(my_resources, !is_near));

        if (observer_shop_icons.is_delivery_enabled()) {
            t_delivery_info.setText(shop.get_delivery_info_str(my_resources));
        } else {
            t_delivery_info.setText(shop.get_visit_info_str(my_resources));
        }

        // Logo
        Utils_Glide.loadImage(shop.get_logo(), logo, !shop.is_open());

        // Utils_Button
        Utils_Button.style_dist_ico(t_dst_ico);

        // SHOP OFFER
        if (shop.getShopOffer().isActive()) {
            // An active offer shows the badge with the points text; the plain gift icon and the
            // supergift icon are shown one at a time, depending on getShopSupergiftVisible.
            item_shop_offer.setVisibility(View.VISIBLE);
            item_shop_gift.setOnClickListener(view -> go_to_offer());

            //  your amount of points
            item_shop_gift_txt.setText(shop.getShopOffer().getPointsStr());

            if(shop.getShopSupergiftVisible()){
                item_shop_gift_ico.setVisibility(View.GONE);
                item_shop_supergift_ico.setVisibility(View.VISIBLE);
            }
            else{
                item_shop_gift_ico.setVisibility(View.VISIBLE);
                item_shop_supergift_ico.setVisibility(View.GONE);
            }
        } else {
            // Clearing the listener keeps a reused row from opening the offer screen for a shop
            // without an active offer.
            item_shop_gift.setOnClickListener(null);
            item_shop_offer.setVisibility(View.GONE);
        }

        // INFO
        Utils_Button.style_shop_ico(b_info, true);
        b_info.setOnClickListener(view -> go_to_info());

        // HAPPY HOUR
        if (shop.getShopHappyhourVisible()) {
            item_shop_happyhour.setVisibility(View.VISIBLE);
            item_shop_happyhour.setOnClickListener(view -> {
                // Stores the tapped shop in AppController before opening the dialog, the same
                // shared slot that both Info screen paths fill.
                AppController.app_set_shop(shop);
                Utils_Happyhour.happyhour_open_dlg(act, shop, null);
            });
        }
        else {
            item_shop_happyhour.setVisibility(View.GONE);
        }

        // Styles
        Utils_Button.style_shop_offer(my_resources, tv_shop_offer_0, 0, shop.is_open(), shop.get_offers().contains(0));
        // Each of the labels 0, 1 and 2 is styled from its own id, the shop's open state and
        // whether get_offers contains that id.
        Utils_Button.style_shop_offer(my_resources, tv_shop_offer_1, 1, shop.is_open(), shop.get_offers().contains(1));
        Utils_Button.style_shop_offer(my_resources, tv_shop_offer_2, 2, shop.is_open(), shop.get_offers().contains(2));

        // RATE
        Utils_Button.style_rate_icons(rate_indicator, shop.is_open());
        rate_indicator.setRating(shop.get_rate());
        rate_indicator.setStarsSeparation(1f, 0);

        // Open status: 0 = open, 3 = closed
        if (shop.get_open_status() == Shop.SHOP_IS_OPEN) {
            // An open shop hides the status line; a closed one shows the closed string in the
            // closed color; any other status shows get_open_status_str in the semi-closed color.
            // The color is set in each visible branch because a reused row would otherwise keep
            // the last one.
            Utils.Log_me(">> "+shop.get_name() + " SHOP_IS_OPEN");
            t_open_status.setText("");
            t_open_status.setVisibility(View.GONE);

        } else if (shop.get_open_status() == Shop.SHOP_IS_CLOSED){
            Utils.Log_me(">> "+shop.get_name() + " SHOP_IS_CLOSED");
            t_open_status.setVisibility(View.VISIBLE);
            t_open_status.setText(Utils.get_string(my_resources, R.string.closed_shop));
            t_open_status.setTextColor(Utils.get_color(R.color.closed_shop));
        }
        else {
            Utils.Log_me(">> "+shop.get_name() + " " + shop.get_open_status());
            t_open_status.setVisibility(View.VISIBLE);
            t_open_status.setText(shop.get_open_status_str(my_resources));
            t_open_status.setTextColor(Utils.get_color(R.color.semiclosed_shop));
        }

        Utils.Log_me(">> "+shop.get_name() + " SHOP_IS_CLOSED");
        // The layout background follows the open state and is restyled on every bind.
        Utils_Button.style_lay_bgr(shop_lay, shop.is_open());
    }

    /**
     * Saves the gift flag as true and stores the shop before opening Act_Info; go_to_info below
     * does the same with false, so the flag is all that tells the two paths apart.
     */
    private void go_to_offer() {
        Prefs prefs = new Prefs();
        prefs.save_fra_info_gift(true);
        AppController.app_set_shop(shop);

        Intent intent = new Intent(act, Act_Info.class);
        act.startActivity(intent);
        // The custom transition is applied right after startActivity, which
        // overridePendingTransition requires.
        act.overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
    }

    private void go_to_info() {
        Prefs prefs = new Prefs();
        prefs.save_fra_info_gift(false);
        AppController.app_set_shop(shop);

        Intent intent = new Intent(act, Act_Info.class);
        act.startActivity(intent);
        act.overridePendingTransition(R.anim.from_middle, R.anim.to_middle);
    }
}
