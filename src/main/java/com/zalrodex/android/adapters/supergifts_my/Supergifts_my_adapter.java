/*
 * Feeds a RecyclerView with Shop_supergift items for the given activity, one row layout per item.
 * Constructing the adapter shows or hides the activity's empty-state view according to the item
 * count. Each bind passes the item to the holder and fades in rows beyond the furthest one
 * animated so far. When a listener is set, each bind also routes the row root's click and long
 * press to that listener.
 */
package com.zalrodex.android.adapters.supergifts_my;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.activities.Act_Supergifts_My;
import com.zalrodex.android.databinding.ItemSupergiftBinding;
import com.zalrodex.android.models.Shop_supergift;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class Supergifts_my_adapter extends RecyclerView.Adapter<Supergifts_my_holder>{
	/* ********************************************************************************************
	 * Variables
	 * ********************************************************************************************
	 */
	private final Act_Supergifts_My act;
	private final LayoutInflater inflater;
	/**
	 * A null list counts as empty in getItemCount, but the other accessors index it directly and
	 * need a non-null list and a valid position.
	 */
	private ArrayList<Shop_supergift> supergifts = new ArrayList<>();
	
	/**
	 * Furthest position animated so far; starting at -1 lets position 0 animate.
	 */
	private int lastPosition = -1;
	
	
	/* ********************************************************************************************
	 * Constructor
	 * ********************************************************************************************
	 */
	public Supergifts_my_adapter(Act_Supergifts_My act, ArrayList<Shop_supergift> supergifts) {
		super();
		this.act = act;
		this.inflater = LayoutInflater.from(act);
		this.supergifts = supergifts;
		
		// Checked only here, against the list passed in; later changes to the data leave the
		// empty-state view as it was.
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
		return supergifts != null ? supergifts.size() : 0;
	}
	
	@Override
	public long getItemId(int position) {
		// The supergift's post id is used as the item id.
		return supergifts.get(position).getPostId();
	}
	
	public Shop_supergift getItem(int position){
		return supergifts.get(position);
	}
	
	@Override
	public int getItemViewType(int position) {
		// Always 0: one row type and one holder layout.
		return 0;
	}
	
	@NonNull
	@Override
	public Supergifts_my_holder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
		// Inflates with the parent's context and attachToParent false, since RecyclerView adds the
		// row view itself.
		return new Supergifts_my_holder(ItemSupergiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder(@NonNull final Supergifts_my_holder supergifts_my_holder, int position) {
		supergifts_my_holder.set_item(act, supergifts.get(position));
		setAnimation(supergifts_my_holder.itemView, position);
		
		if(on_item_click_listener == null) return;
		
		// getLayoutPosition is evaluated inside the lambda, so a click reports the row's position
		// at that moment.
		supergifts_my_holder.itemView.setOnClickListener(view -> on_item_click_listener.onItemClick(supergifts_my_holder.itemView, supergifts_my_holder.getLayoutPosition()));
		
		supergifts_my_holder.itemView.setOnLongClickListener(view -> {
			on_item_click_listener.onItemLongClick(supergifts_my_holder.itemView, supergifts_my_holder.getLayoutPosition());
			// true marks the long press as handled, so no click is delivered after it.
			return true;
		});
	}
	
	private void setAnimation(View viewToAnimate, int position) {
		// If the bound view wasn't previously displayed on screen, it's animated
		if (position > lastPosition) {
			Animation animation = AnimationUtils.loadAnimation(AppController.getAppContext(),  android.R.anim.fade_in);
			viewToAnimate.startAnimation(animation);
			// Example: after rows 0 to 4 fade in, lastPosition is 4; rebinding row 2 while
			// scrolling up skips the animation, and row 5 is the next to animate.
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
