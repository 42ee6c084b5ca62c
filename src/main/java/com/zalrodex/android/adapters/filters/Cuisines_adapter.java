/*
 * Lists cuisines as check boxes bound by Cuisines_holder. The list is empty (null, zero rows)
 * until update supplies data, which replaces the reference and rebinds every row. Clicks and long
 * clicks are forwarded to an optional listener with the row's current layout position, and getItem
 * returns the cuisine at that position.
 */
package com.zalrodex.android.adapters.filters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Cuisine;

import java.util.ArrayList;

public class Cuisines_adapter extends RecyclerView.Adapter<Cuisines_holder> {
    
    private final LayoutInflater inflater;
    
    private ArrayList<Cuisine> cuisines;
    
    private OnItemClickListener on_item_click_listener;

    // region RECYCLER override
    
    public Cuisines_adapter(Context ctx) {
        inflater = LayoutInflater.from(ctx);
    }
    
    /**
     * The list is kept by reference, so later changes the caller makes to it appear only after
     * another update or notify call.
     */
    public void update(ArrayList<Cuisine> data) {
        cuisines = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // The list is null before the first update, which gives zero rows.
        return cuisines != null ? cuisines.size() : 0;
    }

    /**
     * Get item from data
     *
     * @param position int item position
     * @return Cuisine item
     */
    public Cuisine getItem(int position) {
        // Unlike getItemCount, this throws on a null list.
        return cuisines.get(position);
    }

    @Override
    public Cuisines_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_cuisine, parent, false);
        return new Cuisines_holder(view);
    }

    @Override
    public void onBindViewHolder(final Cuisines_holder holder, int position) {
        holder.set_item(cuisines.get(position));

        // Rows bound before a listener is set get no click handlers until they are bound again.
        if (on_item_click_listener == null) {
            return;
        }

        // The position is read when clicked, not at bind time, so it reflects any moves since the
        // last bind.
        holder.itemView.setOnClickListener(v -> on_item_click_listener.onItemClick(holder.itemView, holder.getLayoutPosition()));

        holder.itemView.setOnLongClickListener(v -> {
            on_item_click_listener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
            // Returning true consumes the long press so no normal click follows it.
            return true;
        });
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.on_item_click_listener = mOnItemClickListener;
    }

    /**
     * Click listener
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    // endregion RECYCLER override
}
