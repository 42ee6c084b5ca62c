/*
 * Shows a list of Post objects in a RecyclerView, inflating one item_post row per item and handing
 * the binding to Posts_holder. Rows fade in the first time they appear while scrolling down, and
 * an optional listener receives click and long-click events with the row's current position.
 */
package com.zalrodex.android.adapters.posts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.models.Post;

import java.util.ArrayList;

public class Posts_adapter extends RecyclerView.Adapter<Posts_holder>{
    private final LayoutInflater inflater;
    private final ArrayList<Post> posts;
    /**
     * Highest position animated so far; -1 means none yet, so position 0 animates on its first
     * bind.
     */
    private int lastPosition = -1;
    private OnItemClickListener on_item_click_listener;

    public Posts_adapter(Context context, ArrayList<Post> posts) {
        this.inflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, not copied, so later changes to it show up only
        // after the caller notifies the adapter.
        this.posts = posts;
    }

    @Override
    public int getItemCount() {
        if (posts != null) {
            return posts.size();
        } else
            return 0;
    }

    @Override
    public long getItemId(int position) {
        return posts.get(position).get_id();
    }

    public Post getItem(int position) {
        return posts.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public Posts_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_post, parent, false);
        return new Posts_holder(view);
    }

    @Override
    public void onBindViewHolder(final Posts_holder holder, final int position) {
        holder.set_item(posts.get(position));
        setAnimation(holder.itemView, position);

        if (on_item_click_listener == null) return;
        // If we have on click listener
        holder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens rather than taken from the bound position,
            // so the listener gets the row's place after any moves since binding.
            int layoutPosition = holder.getLayoutPosition();
            on_item_click_listener.onItemClick(holder.itemView, layoutPosition);
        });

        holder.itemView.setOnLongClickListener(view -> {
            int layoutPosition = holder.getLayoutPosition();
            on_item_click_listener.onItemLongClick(holder.itemView, layoutPosition);
            // Returning true consumes the long press, so no plain click follows it.
            return true;
        });
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Only positions past lastPosition animate: after rows 0 to 5 are bound, rebinding row 3
        // while scrolling back does nothing, while row 6 fades in and becomes the new mark.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(AppController.getAppContext(), android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public void setOnItemClickListener(OnItemClickListener on_item_click_listener) {
        this.on_item_click_listener = on_item_click_listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
