/*
 * Shows a list of Menu objects in a RecyclerView, inflating one row per menu and letting
 * Menu_choice_holder fill it. Click and long-click handlers are attached at bind time, and only
 * when a listener is set and the holder reports its menu as enabled. Otherwise both handlers are
 * cleared, so a recycled row keeps no stale handler. A row fades in when its position is higher
 * than any position bound before, tracked in lastPosition. The listener is read while binding, so
 * rows bound before setOnItemClickListener get no handlers until they are bound again.
 */
package com.zalrodex.android.adapters.menu_choice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.models.Menu;

import java.util.ArrayList;

public class Menu_choice_adapter extends RecyclerView.Adapter<Menu_choice_holder> {
    //FIELDS
    private final LayoutInflater inflater;
    private final ArrayList<Menu> menus;
    private OnItemClickListener on_item_click_listener;
    /**
     * Highest position animated so far. It starts at -1 so position 0 animates on its first bind,
     * and scrolling back to lower positions does not replay the fade.
     */
    private int lastPosition = -1;


    //INTERFACES
    public interface OnItemClickListener {
        void onItemClick(View item, int position);

        void onItemLongClick(View item, int position);
    }


    //CONSTRUCTORS
    public Menu_choice_adapter(Context context, ArrayList<Menu> menus) {
        inflater = LayoutInflater.from(context);
        this.menus = menus;
    }


    //METHODS
    @Override
    public int getItemCount() {
        if (menus != null) {
            return menus.size();
        } else {
            return 0;
        }
    }

    public Menu getItem(int position) {
        // A null list or a position at or past the end gives null instead of an exception.
        if (menus == null || position >= menus.size()) return null;
        return menus.get(position);
    }

    @Override
    public Menu_choice_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_menu_choice, parent, false);
        return new Menu_choice_holder(v);
    }

    @Override
    public void onBindViewHolder(final Menu_choice_holder holder, final int position) {
        holder.set_item(menus.get(position));
        setAnimation(holder.itemView, position);

        //set listeners
        if (on_item_click_listener != null && holder.is_enabled()) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read when the click happens, not taken from the bind argument,
                // because the holder may have moved since it was bound.
                final int pos = holder.getLayoutPosition();
                on_item_click_listener.onItemClick(holder.itemView, pos);
            });
            holder.itemView.setOnLongClickListener(v -> {
                final int pos = holder.getLayoutPosition();
                on_item_click_listener.onItemLongClick(holder.itemView, pos);
                // Returning true consumes the long press, so no ordinary click is also delivered.
                return true;
            });
        } else {
            // Both handlers must be cleared because holders are recycled: a row that was enabled
            // may now show a disabled menu.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the menu if the
        // list changes order.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            // fade_in is the platform's built-in animation, loaded with the application context
            // rather than the row's context.
            Animation animation = AnimationUtils.loadAnimation(AppController.getAppContext(), android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }


    //SETTERS
    public void setOnItemClickListener(OnItemClickListener item_click_listener) {
        this.on_item_click_listener = item_click_listener;
    }
}
