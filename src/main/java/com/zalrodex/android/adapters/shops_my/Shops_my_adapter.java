/*
 * Feeds a RecyclerView with Shop_mini items for the given activity, one row layout per item. The
 * constructor tells the activity whether to show its empty-state view. onCreateViewHolder inflates
 * each row, and onBindViewHolder hands the item to the holder and fades in rows not yet shown.
 * When a listener is registered, onBindViewHolder then replaces the row's click handlers with
 * calls to that listener.
 */
package com.zalrodex.android.adapters.shops_my;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.activities.Act_Shops_My;
import com.zalrodex.android.databinding.ItemShopMyLargeBinding;
import com.zalrodex.android.models.Shop_mini;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class Shops_my_adapter extends RecyclerView.Adapter<Shops_my_holder>{
	/* ********************************************************************************************
	 * Variables
	 * ********************************************************************************************
	 */
	private final Act_Shops_My act;
	private final LayoutInflater inflater;
	/**
	 * getItemCount treats a null list as empty and reports 0, but getItem, getItemId and
	 * onBindViewHolder index the list directly, so they need a non-null list and a position in
	 * 0..getItemCount()-1.
	 */
	private ArrayList<Shop_mini> shops_mini = new ArrayList<>();
	
	/**
	 * Highest position animated so far; -1 means no row has faded in yet, so position 0 qualifies.
	 */
	private int lastPosition = -1;
	
	
	/* ********************************************************************************************
	 * Constructor
	 * ********************************************************************************************
	 */
	public Shops_my_adapter(Act_Shops_My act, ArrayList<Shop_mini> shops_mini) {
		super();
		this.act = act;
		this.inflater = LayoutInflater.from(act);
		this.shops_mini = shops_mini;
		
		// The empty-state check runs only here, against the list passed in; nothing in this class
		// repeats it when the list changes later.
		if(getItemCount() == 0) {
			act.show_not_found();
		} else {
			act.hide_not_found();
		}
	}
	
	
	/* ********************************************************************************************
	 * Default overrides
	 * ********************************************************************************************
	 */
	@Override
	public int getItemCount() {
		return shops_mini != null ? shops_mini.size() : 0;
	}
	
	@Override
	public long getItemId(int position) {
		// The shop's business id serves as the row's item id.
		return shops_mini.get(position).get_business_id();
	}
	
	public Shop_mini getItem(int position){
		return shops_mini.get(position);
	}
	
	@Override
	public int getItemViewType(int position) {
		// A single view type, so every row uses the same holder layout.
		return 0;
	}
	
	@NonNull
	@Override
	public Shops_my_holder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
		return new Shops_my_holder(ItemShopMyLargeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder(@NonNull final Shops_my_holder shops_my_holder, int position) {
		// set_item puts its own click handler on the row root, which is itemView; the listeners
		// set below go on that same view and replace it, so this call must come first for a
		// registered listener to take effect.
		shops_my_holder.set_item(act, shops_mini.get(position));
		setAnimation(shops_my_holder.itemView, position);
		
		if(on_item_click_listener == null) return;
		
		// The position is read when the click happens rather than captured at bind time, so it
		// follows rows that have moved since binding.
		shops_my_holder.itemView.setOnClickListener(view -> on_item_click_listener.onItemClick(shops_my_holder.itemView, shops_my_holder.getLayoutPosition()));
		
		shops_my_holder.itemView.setOnLongClickListener(view -> {
			on_item_click_listener.onItemLongClick(shops_my_holder.itemView, shops_my_holder.getLayoutPosition());
			// Returning true consumes the long press, so no ordinary click follows it.
			return true;
		});
	}
	
	private void setAnimation(View viewToAnimate, int position) {
		// If the bound view wasn't previously displayed on screen, it's animated
		if (position > lastPosition) {
			Animation animation = AnimationUtils.loadAnimation(AppController.getAppContext(),  android.R.anim.fade_in);
			viewToAnimate.startAnimation(animation);
			// Example: binding positions 0, 1 and 2 fades each in and leaves lastPosition at 2;
			// scrolling back and rebinding 1 shows it without animation.
			lastPosition = position;
		}
	}
	
	
	/* ********************************************************************************************
	 * On click
	 * ********************************************************************************************
	 */
	private OnItemClickListener on_item_click_listener;
	
	public interface OnItemClickListener {
		void onItemClick(View view, int position);
		void onItemLongClick(View view, int position);
	}
	
	public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
		this.on_item_click_listener = mItemClickListener;
	}
}
