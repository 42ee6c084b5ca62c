/*
 * Backs a three-page filter pager: all filters, location and places. Each position is its own view
 * type, so every page gets its own holder class. Each holder is created once and cached in a typed
 * field and in the holders list, and later create calls return that cached instance.
 * onBindViewHolder passes the activity and the shared Filters objects to the holder it receives.
 * The public page methods find holders in the list and do nothing for a page whose holder has not
 * been created yet.
 */
package com.zalrodex.android.adapters.filters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.databinding.HolderPagerFilter01AllBinding;
import com.zalrodex.android.databinding.HolderPagerFilter02LocationBinding;
import com.zalrodex.android.databinding.HolderPagerFilter03PlacesBinding;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.Utils;

import java.util.ArrayList;

public class Adapter_filters extends RecyclerView.Adapter<Holder_pager_filters> {

    /**
     * These values serve as page index, adapter position and view type at once, so they must stay
     * 0 to 2 to match getItemCount.
     */
    public static final int FILTERS_ALL = 0;
    public static final int FILTERS_LOCATION = 1;
    public static final int FILTERS_PLACES = 2;

    private final Act_Shops act;
    private final Filters filters;
    private final Filters tmp_filters;
    
    private final ArrayList<Holder_pager_filters> holders = new ArrayList<>();
    
    private Holder_pager_filters_all h_all = null;
    private Holder_pager_filters_location h_location = null;
    private Holder_pager_filters_places h_places = null;

    public Adapter_filters(Act_Shops act, Filters filters, Filters tmp_filters) {
        this.act = act;
        this.filters = filters;
        this.tmp_filters = tmp_filters;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the type makes RecyclerView request a distinct holder type for
        // each page, so pages never share a view.
        return position;
    }

    @Override
    public int getItemCount() {
        return 3;
    }



    @Override
    public Holder_pager_filters onCreateViewHolder(ViewGroup parent, int type) {

        switch (type) {
            case FILTERS_ALL:
                // Because of the cache, a repeated request for the same type returns the same
                // holder instance. This relies on each type mapping to exactly one position.
                if (h_all == null) {
                    h_all = new Holder_pager_filters_all(HolderPagerFilter01AllBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    holders.add(h_all);
                }
                return h_all;

            case FILTERS_LOCATION:
                if (h_location == null) {
                    h_location = new Holder_pager_filters_location(HolderPagerFilter02LocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    holders.add(h_location);
                }
                return h_location;

            case FILTERS_PLACES:
                if (h_places == null) {
                    h_places = new Holder_pager_filters_places(HolderPagerFilter03PlacesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    holders.add(h_places);
                }
                return h_places;

            default:
                return h_all;
        }
    }

    @Override
    public void onBindViewHolder(Holder_pager_filters holder, int position) {
        
        // Dispatch is by the holder's runtime class, not by position. The all page receives both
        // the live and the temporary filters, while the other two pages receive only the temporary
        // copy.
        if (holder instanceof Holder_pager_filters_all) {
            ((Holder_pager_filters_all) holder).setup(act, filters, tmp_filters);
        }
        else if (holder instanceof Holder_pager_filters_location) {
            ((Holder_pager_filters_location) holder).setup(act, tmp_filters);
        }
        else if (holder instanceof Holder_pager_filters_places) {
            ((Holder_pager_filters_places) holder).setup(act, tmp_filters);
        }
    }
    
    /**
     * Called with the pager's newly shown page. On page 0 this refreshes the distance controls on
     * every call, while the location page's init builds the page only the first time. Values other
     * than 0 to 2 fall through and are ignored.
     */
    public void on_page_selected(int page) {
        
        switch (page) {
            case FILTERS_ALL:
                Holder_pager_filters_all h_all = get_holder_all();
                if (h_all != null) {
                    h_all.init();
                }
                break;
                
            case FILTERS_LOCATION:
                Holder_pager_filters_location h_location = get_holder_location();
                if (h_location != null) {
                    h_location.init();
                }
                break;
                
            case FILTERS_PLACES:
                Holder_pager_filters_places h_places = get_holder_places();
                if (h_places != null) {
                    h_places.init();
                }
                break;
        }
    }
    
    /**
     * This is a linear search over at most three holders and returns null until that page's holder
     * has been created.
     */
    private Holder_pager_filters_all get_holder_all() {
        for (Holder_pager_filters holder : holders) {
            if (holder instanceof Holder_pager_filters_all) {
                return (Holder_pager_filters_all) holder;
            }
        }

        return null;
    }

    private Holder_pager_filters_location get_holder_location() {
        for (Holder_pager_filters holder : holders) {
            if (holder instanceof Holder_pager_filters_location) {
                return (Holder_pager_filters_location) holder;
            }
        }

        return null;
    }

    private Holder_pager_filters_places get_holder_places() {
        for (Holder_pager_filters holder : holders) {
            if (holder instanceof Holder_pager_filters_places) {
                return (Holder_pager_filters_places) holder;
            }
        }

        return null;
    }

    /**
     * Only the location page is asked to reset.
     */
    public void filters_reset() {
        Holder_pager_filters_location h_location = get_holder_location();
        if (h_location != null) {
            h_location.filters_reset();
        }
    }
    
    /**
     * Apply is forwarded only to the location page, which commits a changed address to the app's
     * user location.
     */
    public void filters_apply() {
        
        Utils.Log_me(Constants.LOG_TAG_FILTERS, "Adapter_filters.filters_apply()");
        
        Holder_pager_filters_location h_location = get_holder_location();
        if (h_location != null) {
            h_location.filters_apply();
        }
    }

    
    /**
     * Re-runs init on each page created so far. On the all page this refreshes the distance
     * controls each time, and on the location page it has no effect after the first call.
     */
    public void initialize_all() {

        Utils.Log_me("SHOPS_MORE -------------------- Adapter_filters initialize_all");

        Holder_pager_filters_all h_all = get_holder_all();
        if (h_all != null) {
            Utils.Log_me("SHOPS_MORE -------------------- Adapter_filters h_all.init()");
            h_all.init();
        }
        
        Holder_pager_filters_location h_location = get_holder_location();
        if (h_location != null) {
            h_location.init();
        }
        
        Holder_pager_filters_places h_places = get_holder_places();
        if (h_places != null) {
            h_places.init();
        }
        
    }

}
