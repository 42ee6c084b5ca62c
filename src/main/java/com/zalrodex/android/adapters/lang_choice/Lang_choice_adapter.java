/*
 * Lists languages as rows with a divider under each row except the last, and reports taps and
 * long-presses by position to one listener. The listener is attached during binding, so rows bound
 * before it was set get no click handlers until they are bound again.
 */
package com.zalrodex.android.adapters.lang_choice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Lang;

import java.util.ArrayList;

public class Lang_choice_adapter extends RecyclerView.Adapter<Lang_choice_holder> {
    private final ArrayList<Lang> langs;
    //DEFINE
    private final LayoutInflater inflater;
    //EVENTS
    private OnItemClickListener on_item_click_listener;

    public Lang_choice_adapter(Context ctx, ArrayList<Lang> langs) {
        this.inflater = LayoutInflater.from(ctx);
        this.langs = langs;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return this.langs != null ? this.langs.size() : 0;
    }

    @Override
    public Lang_choice_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_lang_choice, parent, false);
        return new Lang_choice_holder(view);
    }

    @Override
    public void onBindViewHolder(Lang_choice_holder holder, int position) {
        // Example: with 3 languages, only position 2 is flagged as last, so its divider is hidden.
        holder.set_item(langs.get(position), position == langs.size() - 1);
        //EVENTS
        if (on_item_click_listener == null) return;
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, not captured at bind time, so it matches
            // the row's current layout position.
            int pos = holder.getLayoutPosition();
            on_item_click_listener.onItemClick(holder.itemView, pos);
        });
        holder.itemView.setOnLongClickListener(view -> {
            int pos = holder.getLayoutPosition();
            on_item_click_listener.onItemLongClick(holder.itemView, pos);
            // Returning true consumes the long-press, so no ordinary click follows it.
            return true;
        });
    }

    //EVENTS

    public void setOnItemClickListener(OnItemClickListener on_item_click_listener) {
        this.on_item_click_listener = on_item_click_listener;
    }

    @Override
    public long getItemId(int position) {
        // Each item's stable id is simply its position.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type and layout.
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
