/*
 * Shows one Shop_supergift as a picture that opens the supergift dialog on tap. set_item logs the
 * item, loads its image and attaches the click handler to the frame view.
 */
package com.zalrodex.android.adapters.supergifts_my;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.databinding.ItemSupergiftBinding;
import com.zalrodex.android.models.Shop_supergift;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Glide;
import com.zalrodex.android.utils.Utils_Supergifts;

/* ********************************************************************************************
 * View holder
 * ********************************************************************************************
 */
@SuppressWarnings("unused")
public class Supergifts_my_holder extends RecyclerView.ViewHolder {
	// Variables
	private final ItemSupergiftBinding binding;
	
	// Constructor
	public Supergifts_my_holder(@NonNull ItemSupergiftBinding binding) {
		super(binding.getRoot());
		
		this.binding = binding;
	}
	
	@SuppressLint("SetTextI18n")
	public void set_item(Context context, Shop_supergift shop_supergift) {
		// Logs the item's toString under the API log tag on every bind, including each rebind of a
		// recycled holder while scrolling.
		Utils.Log_me(Constants.LOG_TAG_API, "shop_supergift: " + shop_supergift.toString());
		
		// Picture
		Utils_Glide.loadImage(shop_supergift.getImg(), binding.supergiftImg);
		
		// Dialog open on click
		binding.supergiftFrame.setOnClickListener(view -> {
			// The handler captures this bind's context and item, so a recycled holder opens the
			// dialog for the item it was last bound to.
			Utils.disable_double_tap(view);
			Utils_Supergifts.supergift_open_dlg(context, shop_supergift, true, false);
		});
	}
}
