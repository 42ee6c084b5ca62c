/*
 * Shows one Shop_mini as a colored card row and, on tap, opens the shop gift screen for it.
 * set_item fills the layout, tints the card, sets up ellipsizing on both titles and loads the
 * logo. It also installs the click handler, which stores the shop's id app-wide and then starts
 * the activity with a card transition.
 */
package com.zalrodex.android.adapters.shops_my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.activities.Act_Shop_Gift;
import com.zalrodex.android.databinding.ItemShopMyLargeBinding;
import com.zalrodex.android.models.Shop_mini;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Glide;

/* ********************************************************************************************
 * View holder
 * ********************************************************************************************
 */
@SuppressWarnings("unused")
public class Shops_my_holder extends RecyclerView.ViewHolder {
	// Variables
	private final ItemShopMyLargeBinding binding;
	
	// Constructor
	public Shops_my_holder(@NonNull ItemShopMyLargeBinding binding) {
		super(binding.getRoot());
		
		this.binding = binding;
	}
	
	@SuppressLint("SetTextI18n")
	public void set_item(Context context, Shop_mini shop_mini) {
		// Hands the item to the layout's shopMini data-binding variable.
		binding.setShopMini(shop_mini);
		
		// Card colors
		binding.itemCard.setCardBackgroundColor(shop_mini.get_business_color());
		// Stroke and background take the same color, so the card's border matches its fill.
		binding.itemCard.setStrokeColor(shop_mini.get_business_color());
		
		// Set title ellipsize attrs
		Utils.set_ellipsize_text_attrs(binding.itemShopTTtlTitle);
		Utils.set_ellipsize_text_attrs(binding.itemShopTTxtGiftTitle);
		
		// Logo
		Utils_Glide.loadImage(shop_mini.get_business_logo(), binding.itemShopLogo);
		
		// Click listeners
		binding.getRoot().setOnClickListener(view -> {
			// Set shop id
			AppController.app_set_shop_mini_id(shop_mini.get_business_id());
			
			// Start shop gift activity
			Intent intent = new Intent(context, Act_Shop_Gift.class);
			
			// Data/animation
			Bundle transition = Utils.transition_to_card((AppCompatActivity) context, binding.itemCard);
			// The shop id travels through AppController rather than as an intent extra. The cast
			// above needs context to be an AppCompatActivity, which holds when the adapter passes
			// its activity.
			context.startActivity(intent, transition);
		});
	}
}
