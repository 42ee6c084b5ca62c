/*
 * Shows a list of menu item attributes in a RecyclerView, one row per entry. Each row is inflated
 * from item_attribute and filled by an Attributes_holder. The adapter keeps the constructor's list
 * by reference, and a null list shows as zero rows.
 */
package com.zalrodex.android.adapters.attributes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Menu_item_attribute;

import java.util.ArrayList;

public class Attributes_adapter extends RecyclerView.Adapter<Attributes_holder> {
    
    private ArrayList<Menu_item_attribute> attributes = new ArrayList<>();
    
    private LayoutInflater inflater;
    
    public Attributes_adapter(Context context, ArrayList<Menu_item_attribute> attributes) {
        inflater = LayoutInflater.from(context);
        this.attributes = attributes;
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view instead of throwing in size().
        return this.attributes != null ? this.attributes.size() : 0;
    }

    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever items before it are added
        // or removed.
        return position;
    }

    /**
     * Unlike getItemCount, this does not check for a null list.
     */
    public Menu_item_attribute getItem(int position) {
        return this.attributes.get(position);
    }

    @Override
    public Attributes_holder onCreateViewHolder(ViewGroup parent, int type ) {
        View view  = inflater.inflate(R.layout.item_attribute, parent, false);
        return new Attributes_holder(view);
    }

    @Override
    public void onBindViewHolder(Attributes_holder holder, int position) {
        holder.set_item(attributes.get(position));
    }
    
}
