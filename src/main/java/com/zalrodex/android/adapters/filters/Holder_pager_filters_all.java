/*
 * Holder for the all-filters page. setup stores the activity and both filter objects, binds the
 * activity and the temporary filters to the layout, and builds four observers for buttons, checks,
 * distance and cuisines. init refreshes the distance controls through the distance observer, which
 * is null until setup has run. Calls to init made before setup therefore do nothing visible.
 */
package com.zalrodex.android.adapters.filters;

import android.view.View;

import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.adapters.observers.Observer_filters_all_buttons;
import com.zalrodex.android.adapters.observers.Observer_filters_all_checks;
import com.zalrodex.android.adapters.observers.Observer_filters_all_cuisines;
import com.zalrodex.android.adapters.observers.Observer_filters_all_distance;
import com.zalrodex.android.databinding.HolderPagerFilter01AllBinding;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.utils.Utils;

public class Holder_pager_filters_all extends Holder_pager_filters {

    private Act_Shops act;
    private Filters filters;
    private Filters tmp_filters;

    private final HolderPagerFilter01AllBinding binding;
    private View v;

    private Observer_filters_all_buttons observer_filters_buttons;
    private Observer_filters_all_checks observer_filters_all_checks;
    private Observer_filters_all_distance observer_filters_all_distance;
    private Observer_filters_all_cuisines observer_filters_all_cuisines;

    private boolean initialized = false;

    public Holder_pager_filters_all(HolderPagerFilter01AllBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Each call rebuilds all four observers from scratch, so binding this holder again replaces
     * the previous observers with new ones on the same binding.
     */
    public void setup(Act_Shops act, Filters filters, Filters tmp_filters) {
        
        this.act = act;
        this.filters = filters;
        this.tmp_filters = tmp_filters;
        construct();
    }

    public void init() {

        Utils.Log_me("SHOPS_MORE -------------------- Holder_pager_filters_all init()");

        // Guards against init running before setup has built the observers.
        if (observer_filters_all_distance != null) {
            Utils.Log_me("SHOPS_MORE -------------------- observer_filters_all_distance.set_distance_ui()");
            observer_filters_all_distance.set_distance_ui();
        }

        // The distance refresh above runs on every call; only the code below this check is limited
        // to the first call.
        if (initialized) {
            return;
        }

        initialized = true;
    }

    public View get_v() {
        return this.v;
    }

    private void construct() {
        
        binding.setAct(act);
        binding.setTmpFilters(tmp_filters);
        
        // Only the cuisines observer also receives the live filters. The other three observers
        // work on tmp_filters alone.
        observer_filters_all_checks = new Observer_filters_all_checks(binding, tmp_filters);
        observer_filters_all_distance = new Observer_filters_all_distance(binding, tmp_filters);
        observer_filters_all_cuisines = new Observer_filters_all_cuisines(act, binding, filters, tmp_filters);
        observer_filters_buttons = new Observer_filters_all_buttons(act, binding, tmp_filters);
    }


}
