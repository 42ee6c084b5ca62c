/*
 * Filters a full list of Shop objects against the user's Filters and shows the matching shops in a
 * RecyclerView, all rows using one of three layouts. shops_update does the work: it rebuilds the
 * internal list, picks the layout, stores that choice in Prefs, notifies the RecyclerView, then
 * pushes a count-and-filters subtitle and a not-found state to the Act_Shops screen. The
 * constructor runs shops_update once, so the activity must be able to take those calls while the
 * adapter is being built. Binding goes to Shops_holder, with the same fade-in and click callbacks
 * as the posts list.
 */
package com.zalrodex.android.adapters.shops;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Utils;

import java.util.ArrayList;

public class Shops_adapter extends RecyclerView.Adapter<Shops_holder> {

    private final Act_Shops act;
    private final LayoutInflater inflater;
    /**
     * Holds only the shops that passed the last filtering; it is a private list, separate from the
     * one passed to shops_update.
     */
    private final ArrayList<Shop> shops = new ArrayList<>();
    private int lastPosition = -1;
    private OnItemClickListener on_item_click_listener;
    private final Filters filters;
    /**
     * Read from Prefs once at construction, so a later change in Prefs only takes effect in a new
     * adapter.
     */
    private final boolean range_far;
    /**
     * Read by onCreateViewHolder and, as the view type, by getItemViewType; it is changed only in
     * shops_update, which notifies afterwards so every row uses the new layout.
     */
    private int shops_layout = 0; // 0: one, 1: near, 2: far

    // Constructor
    public Shops_adapter(final Act_Shops act, final ArrayList<Shop> shops, final Filters filters) {
        this.act = act;
        this.filters = filters;
        this.inflater = LayoutInflater.from(act);

        // Far list display mode
        Prefs prefs = new Prefs();
        range_far = prefs.is_range_far();

        shops_update(shops);
    }

    /**
     * Rebuilds the filtered list from all_shops, chooses the layout, saves it to Prefs, refreshes
     * the list and updates the activity. all_shops must not be null.
     */
    public void shops_update(final ArrayList<Shop> all_shops) {
        Utils.Log_me("Shops_adapter / shops_update / Total number of Shops: " + all_shops.size());

        // Filtered Shops ArrayList
        shops.clear();

        // Subtitle
        String actionbar_subtitle = "";

        // Builds the subtitle from the selected table ids only when filters exist and are not in
        // their initial state; ids 0 to 2 are appended with no separator, 3 to 5 with a leading
        // space, and any other id adds nothing.
        if (filters != null && !filters.isInitial()) {// Setting the subtitle
            for (final int table_id : filters.getTables()) {
                switch (table_id) {
                    case 0:
                        actionbar_subtitle = actionbar_subtitle.concat(Utils.get_string(act.get_my_resources(), R.string.table_booking));
                        break;
                    case 1:
                        actionbar_subtitle = actionbar_subtitle.concat(Utils.get_string(act.get_my_resources(), R.string.take_away));
                        break;
                    case 2:
                        actionbar_subtitle = actionbar_subtitle.concat(Utils.get_string(act.get_my_resources(), R.string.delivery));
                        break;
                    case 3:
                        actionbar_subtitle = actionbar_subtitle.concat(" ").concat(Utils.get_string(act.get_my_resources(), R.string.with_happy_hour));
                        break;
                    case 4:
                        actionbar_subtitle = actionbar_subtitle.concat(" ").concat(Utils.get_string(act.get_my_resources(), R.string.with_offers));
                        break;
                    case 5:
                        actionbar_subtitle = actionbar_subtitle.concat(" ").concat(Utils.get_string(act.get_my_resources(), R.string.with_supergifts));
                        break;
                }
            }
        }

        //  filtering
        Utils.Log_me("Shops_adapter / shops_update / START OF ADAPTER FILTERING");
        for (final Shop shop : all_shops) {
            // Cuisine and table checks start as passing and the range check starts as failing, so
            // a shop is kept only when the range or delivery test below sets it.
            boolean pass_cuisines = true;
            boolean pass_tables = true;
            boolean pass_range_and_delivery_info = false;

            // filters.getCuisines()
            if (filters != null && !filters.getCuisines().isEmpty()) {
                pass_cuisines = Utils.integer_exists(filters.getCuisines(), shop.get_cuisines());
            }

            Utils.Log_me("pass_cuisines " + pass_cuisines);

            // filters.getTables()
            if (filters != null && !filters.getTables().isEmpty()) {
                // Tables are all required: a shop passes only if its get_shop_tables contains
                // every selected table id, so selecting 0 and 2 drops a shop that offers only 0.
                for (final int is_this_table_enabled : filters.getTables()) {
                    if (!Utils.integer_exists(shop.get_shop_tables(), is_this_table_enabled)) {
                        pass_tables = false;
                        break;
                    }
                }
            }

            Utils.Log_me("pass_tables " + pass_tables);

            // filters - Check if are EMPTY
            if (filters != null && filters.getCuisines().isEmpty() && filters.getTables().isEmpty()) {
                Utils.Log_me("get_cuisines and  get_tables EMPTY");
                pass_cuisines = true;
                pass_tables = true;
            }

            // Range & Delivery
            if (filters != null) {
                // With the delivery filter on, distance is ignored and only is_delivery_to_me
                // counts; otherwise get_fake_distance is compared with the filter distance times
                // 1000, so a distance of 3 allows up to 3000.
                if (filters.hasDelivery()) {
                    pass_range_and_delivery_info = shop.is_delivery_to_me();
                } else {
                    Utils.Log_me("shop.get_distance() " + shop.get_real_distance() + " loc_range " + filters.getDistance() * 1000);
                    pass_range_and_delivery_info = shop.get_fake_distance() <= filters.getDistance() * 1000;
                }
            } else {
                // No filters: default range
                pass_range_and_delivery_info = shop.get_fake_distance() <= 2000.0;
            }

            // Finally check if pass all filters
            if (pass_cuisines && pass_tables && pass_range_and_delivery_info) {
                shops.add(shop);
            }
        }
        Utils.Log_me("Shops_adapter / shops_update / END OF ADAPTER FILTERING");

        // Display different layout for one shop.
        int items_count = shops.size();

        // A single match always uses layout 0. Otherwise layout 1 is chosen only when the user is
        // in shops or far mode is off, and filters exist, are initial and more was not clicked;
        // every other case, including null filters, gives layout 2. An empty result also takes
        // this path.
        if (items_count == 1) {
            shops_layout = 0;
        } else {
            if (AppController.app_get_shops_user_is_in() || !range_far) {
                if (filters != null && filters.isInitial() && !filters.getMoreClicked()) {
                    shops_layout = 1;
                } else {
                    shops_layout = 2;
                }
            } else {
                shops_layout = 2;
            }
        }

        // Save shops_layout
        new Prefs().save_shops_layout(shops_layout);
        // Must come after the shops_layout change: the view type changes for every row, so the
        // RecyclerView creates holders with the new layout instead of reusing ones of the old
        // type.
        this.notifyDataSetChanged();

        // Subtitle
        items_count = getItemCount();
        Utils.Log_me("Shops_adapter / shops_update() / show:" + items_count + " of " + all_shops.size() + " in range " + (filters != null ? filters.getDistance() * 1000 : "null"));
        // Example: one match with table filter 1 gives "1", a space, the singular shop string, a
        // space, then the take-away string; the singular form is used only for exactly one shop.
        act.set_actionbar_subtitle(Utils.num_to_string(items_count).concat(" ").concat((items_count == 1) ? Utils.get_string(act.get_my_resources(), R.string.shop) : Utils.get_string(act.get_my_resources(), R.string.shops)).concat(" ").concat(actionbar_subtitle));

        // Show/Hide not found
        if (items_count == 0) {
            act.show_not_found();
        } else {
            act.hide_not_found();
        }
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    @Override
    public long getItemId(int position) {
        return shops.get(position).get_source_id();
    }

    public Shop getItem(int position) {
        return shops.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so all rows in the list share the layout chosen in
        // shops_update.
        return shops_layout;
    }

    @Override
    public Shops_holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Utils.Log_me("Shops_adapter / onCreateViewHolder / get_shops_user_is_in():" + AppController.app_get_shops_user_is_in());
        Utils.Log_me("Shops_adapter / onCreateViewHolder / range_far: " + range_far);
        Utils.Log_me("Shops_adapter / onCreateViewHolder / filters == null: " + (filters == null));
        if (filters != null) Utils.Log_me("Shops_adapter / onCreateViewHolder / filters.isInitial(): " + filters.isInitial());

        View view;
        // Switches on the field rather than the viewType argument; both are equal because
        // getItemViewType returns shops_layout, and any value other than 0 or 1 falls to the far
        // layout.
        switch (shops_layout) {
            case 0:
                view = inflater.inflate(R.layout.item_shop_one, parent, false);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_shop_near, parent, false);
                break;
            default:
                view = inflater.inflate(R.layout.item_shop_far, parent, false);
                break;
        }
        Utils.Log_me("Shops_adapter / onCreateViewHolder / getItemCount(): " + getItemCount());
        return new Shops_holder(view);
    }

    @Override
    public void onBindViewHolder(final Shops_holder holder, final int position) {
        holder.set_item(act, shops.get(position));
        setAnimation(holder.itemView, position);

        if (on_item_click_listener == null) return;
        // If we have on click listener
        holder.itemView.setOnClickListener(view -> on_item_click_listener.onItemClick(holder.itemView, holder.getLayoutPosition()));

        holder.itemView.setOnLongClickListener(view -> {
            on_item_click_listener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
            return true;
        });
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Only rows beyond the highest position animated so far fade in, so scrolling back up does
        // not repeat the animation.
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
