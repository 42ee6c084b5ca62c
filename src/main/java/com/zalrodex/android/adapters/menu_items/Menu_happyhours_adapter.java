/*
 * Binds a plain list of Menu_item objects to happy-hour rows of a single view type. Each row is
 * inflated from item_menu_happyhour and filled by Menu_items_happyhour_holder. A null list shows
 * as empty. The constructor keeps the caller's list, so changes to it appear only after the caller
 * notifies the adapter.
 */
package com.zalrodex.android.adapters.menu_items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Menu_item;

import java.util.ArrayList;

public class Menu_happyhours_adapter extends RecyclerView.Adapter<Menu_items_happyhour_holder> {
    //FIELDS
    private final Context ctx;
    private final LayoutInflater inflater;
    private final ArrayList<Menu_item> items;


    //CONSTRUCTORS
    public Menu_happyhours_adapter(Context ctx, ArrayList<Menu_item> items) {
        this.ctx = ctx;
        this.items = items;
        this.inflater = LayoutInflater.from(ctx);
    }


    //METHODS
    @Override
    public Menu_items_happyhour_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_menu_happyhour, parent, false);
        return new Menu_items_happyhour_holder(v);
    }

    @Override
    public void onBindViewHolder(Menu_items_happyhour_holder holder, int position) {
        // No null check is needed here, since getItemCount returns 0 for a null list and no
        // position is then bound.
        holder.set_item(items.get(position));
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
