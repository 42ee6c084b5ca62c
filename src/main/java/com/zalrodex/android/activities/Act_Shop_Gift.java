package com.zalrodex.android.activities;

import android.os.Bundle;
import android.view.View;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.databinding.ActShopGiftBinding;
import com.zalrodex.android.models.Shop_mini;
import com.zalrodex.android.models.Shop_offer;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Account;
import com.zalrodex.android.utils.Utils_Activities;
import com.zalrodex.android.utils.Utils_Glide;
import com.zalrodex.android.utils.Utils_Toolbar;

/**
 * The gift card of the shop chosen in my offers: the shop's card, its offer and the member's
 * points as stars, all from the account the list was made from.
 */
public class Act_Shop_Gift extends Act_Base {

    private ActShopGiftBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActShopGiftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // The toolbar's id is replaced by its include's, so it is handed over here.
        init_actionbar(findViewById(R.id.inc_actionbar));
        Utils_Toolbar.setStatusBarSpacer(this, binding.statusBarSpacer);

        // Null when the account no longer holds the shop (cleared since the card was tapped).
        Shop_mini shop_mini = AppController.app_get_shop_mini();
        if (shop_mini == null) {
            // Returning here keeps every line below from reading a null shop.
            finish();
            return;
        }
        set_actionbar_title(shop_mini.get_business_name());

        binding.setShopMini(shop_mini);
        // The layout reads the account to decide whether the register button shows.
        binding.setAccount(AppController.get_account());
        // The layout does not pass shopMini on to the card it includes, so the card is filled here
        // as Shops_my_holder fills it, without its click.
        binding.itemShopMy.setShopMini(shop_mini);
        binding.itemShopMy.itemCard.setCardBackgroundColor(shop_mini.get_business_color());
        binding.itemShopMy.itemCard.setStrokeColor(shop_mini.get_business_color());
        Utils_Glide.loadImage(shop_mini.get_business_logo(), binding.itemShopMy.itemShopLogo);
        Utils_Glide.loadImage(shop_mini.getShopOffer().getImg(), binding.fraInfoGiftImg);

        // Shown by the binding only while the account is not active.
        binding.bRegister.setOnClickListener(view -> Utils_Activities.goto_act_child_register(view.getContext()));

        update_rate(shop_mini.getShopOffer());
    }

    /** One star for each point of the offer, filled up to the member's points (as Fra_Info_Gift). */
    private void update_rate(Shop_offer offer) {
        // The bar has one star for each point of the offer.
        Utils.set_rating_bar(binding.giftPoints, offer.getPoints());

        float member_stars = offer.getMemberPoints();
        // One point is drawn as 1.1 stars, as on the shop's gift tab.
        if (member_stars == 1.0f) {
            member_stars = 1.1f;
        }
        binding.giftPoints.setRating(member_stars);

        // Unregistered users and members with no points see no bar, so a row of empty stars never
        // shows.
        binding.giftPoints.setVisibility(Utils_Account.is_user_registered() && member_stars > 0.0f ? View.VISIBLE : View.GONE);
    }
}
