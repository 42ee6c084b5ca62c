/*
 * Lists menu categories, with each row inflated from item_ctg and bound by Ctgs_holder. update
 * swaps in a new list and redraws every row. An optional listener receives click and long-click
 * events along with the row's layout position. Handlers are attached only while a row is being
 * bound, so a listener set later reaches a row only after that row is bound again.
 */
package com.zalrodex.android.adapters.ctgs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Menu_ctg;

import java.util.ArrayList;

public class Ctgs_adapter extends RecyclerView.Adapter<Ctgs_holder> {

    private ArrayList<Menu_ctg> menu_ctgs;

    private LayoutInflater inflater;

    private OnItemClickListener on_item_click_listener;

    // region RECYCLER override

    public Ctgs_adapter(Context context, ArrayList<Menu_ctg> data) {
        inflater = LayoutInflater.from(context);
        // The list is held by reference and not copied.
        menu_ctgs = data;
    }

    public void update(ArrayList<Menu_ctg> data) {
        menu_ctgs = data;
        // Rebinding every row also re-reads each category's selected flag, which decides its
        // highlight colour in Ctgs_holder.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return menu_ctgs != null ? menu_ctgs.size() : 0;
    }

    /**
     * Get item from data
     *
     * @param position int item position
     * @return Menu_ctg item
     */
    public Menu_ctg getItem(int position) {
        return menu_ctgs.get(position);
    }

    @Override
    public Ctgs_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ctg, parent, false);
        return new Ctgs_holder(view);
    }

    @Override
    public void onBindViewHolder(final Ctgs_holder holder, int position) {
        holder.set_item(menu_ctgs.get(position));

        // Rows bound while no listener is set get no click handlers from this bind.
        if (on_item_click_listener == null) {
            return;
        }

        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens rather than taken from the bind
            // argument, so it stays correct after items move without a rebind.
            int holderPos = holder.getLayoutPosition();
            on_item_click_listener.onItemClick(holder.itemView, holderPos);
        });

        holder.itemView.setOnLongClickListener(v -> {
            int holderPos = holder.getLayoutPosition();
            on_item_click_listener.onItemLongClick(holder.itemView, holderPos);
            // Returning true consumes the long press, so a normal click is not also delivered for
            // it.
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
