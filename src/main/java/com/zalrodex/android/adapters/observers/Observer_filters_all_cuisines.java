/*
 * Manages the cuisine list on the "all" filter page and keeps the cuisine ids in tmp_filters in
 * step with the user's checks. The list always starts with an "all cuisines" entry of id -1,
 * followed by cuisines fetched by load_cuisines and parsed in parse_all_cuisines. Item clicks keep
 * either "all" or at least one real cuisine checked, then rewrite the cuisine list in tmp_filters
 * from the selection. The refresh FAB resets the selection and both filter objects.
 */
package com.zalrodex.android.adapters.observers;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CheckBox;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.adapters.filters.Cuisines_adapter;
import com.zalrodex.android.databinding.HolderPagerFilter01AllBinding;
import com.zalrodex.android.models.Cuisine;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Network;
import com.zalrodex.android.utils.Utils_Requests;
import com.zalrodex.android.utils.Utils_Requests_Url;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Observer_filters_all_cuisines {
    private Act_Shops                               act;
    private HolderPagerFilter01AllBinding           binding;
    private Cuisines_adapter                        cuisines_adapter;
    private Filters                                 filters;
    private Filters                                 tmp_filters;
    /**
     * Index 0 is the "all" entry; the UI helpers skip it by index and
     * update_temp_filters_from_cuisines by its id -1. Adapter positions index this list directly,
     * so the adapter must keep the same order.
     */
    ArrayList<Cuisine> cuisines         = new ArrayList<>();



    public Observer_filters_all_cuisines(Act_Shops act, HolderPagerFilter01AllBinding binding,
                                         Filters filters, Filters tmp_filters) {
        this.act = act;
        this.binding = binding;
        this.filters = filters;
        this.tmp_filters = tmp_filters;

        set_fab();
        set_cuisines();
        load_cuisines();
    }


    private void set_fab() {
        binding.fabRefresh.setBackgroundTintList(ColorStateList.valueOf(Utils.get_color(R.color.colorBackgroundSolid)));

        // Both filter objects are reset and get distance auto-expand 1.
        binding.fabRefresh.setOnClickListener(v -> {
            // Resetting the cuisines selection.
            ui_reset_cuisines();

            // Clearing the saved filters and the tmp filters.
            filters.resetFilters();
            tmp_filters.resetFilters();

            filters.setDistanceAutoExpand(1);
            tmp_filters.setDistanceAutoExpand(1);
        });
    }



    private void set_cuisines() {
        // Until the server answers, the list holds only the "all" entry.
        cuisines.add(new Cuisine(-1, Utils.get_string(act.get_my_resources(), R.string.all_cuisines)));
        new Observer_scroll(act, binding.filterCuisinesRv, 1);
        cuisines_adapter = new Cuisines_adapter(act);
        binding.filterCuisinesRv.setAdapter(cuisines_adapter);
        cuisines_adapter.setOnItemClickListener(new Cuisines_adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The "all" row is recognized by its tag parsing to -1, not by its position; the
                // checkbox has already toggled, so selected is its new state.
                boolean is_all_cuisines = Utils.string_to_int(view.getTag().toString()) == -1;
                boolean selected        = ((CheckBox)view).isChecked();

                // [CUISINES_CHANGED]
                if (is_all_cuisines) {
                    ui_check_all_cuisines();
                }
                else {
                    // Example with [all, A, B]: checking A unchecks "all" and tmp_filters gets [id
                    // of A]; unchecking A leaves nothing checked, so "all" is checked again and
                    // tmp_filters gets an empty list.
                    cuisines.get(position).set_selected(selected);

                    if (selected) {
                        ui_uncheck_all_cuisines();
                    }
                    else {
                        if (ui_cuisine_is_checked() == false) {
                            ui_check_all_cuisines();
                        }
                    }
                }
                update_temp_filters_from_cuisines();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }


    /**
     * UI FEATURE
     * Checking the checkbox "all cuisines" and unchecking all the cuisines.
     */
    private void ui_check_all_cuisines() {

        // Updating the first item.
        cuisines.get(0).set_selected(true);
        cuisines_adapter.notifyItemChanged(0);

        // Unchecking the other checkboxes.
        int index = 0;
        // The index starts at 0 to match adapter positions but skips the "all" entry; only rows
        // that change are notified.
        for (Cuisine cuisine_dao:cuisines) {
            if ((index > 0) && cuisine_dao.get_selected()) {
                cuisine_dao.set_selected(false);
                cuisines_adapter.notifyItemChanged(index);
            }
            index += 1;
        }
    }

    /**
     * UI FEATURE
     * Unchecking the checkbox 'all cuisines'.
     */
    private void ui_uncheck_all_cuisines() {
        if (cuisines.get(0).get_selected()) {
            cuisines.get(0).set_selected(false);
            cuisines_adapter.notifyItemChanged(0);
        }
    }

    /**
     * UI FEATURE
     * Checking if a cuisine is checked or not in cuisines.
     */
    private boolean ui_cuisine_is_checked() {
        int index = 0;
        for (Cuisine cuisine_dao:cuisines) {
            // The "all" entry at index 0 does not count as a checked cuisine.
            if ((index > 0) && (cuisine_dao.get_selected() == true)){
                return  true;
            }
            index += 1;
        }
        return false;
    }




    // ------------------------------------------------------------------------------------
    //  CUISINES
    // ------------------------------------------------------------------------------------
    /**
     * Load general cuisines and refresh the cuisines view.
     */
    public void load_cuisines() {

        // Creating the request.
        final String url = Utils_Requests_Url.get_filters_cuisines_url();

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, this::parse_all_cuisines,
                error -> {
                    // A failed request only reports the message; the list stays as it was.
                    Utils.Error_dsp(error.getMessage());
                });

        // Launching the request.
        jsonObjectRequest.setRetryPolicy(Utils_Requests.get_retry_policy());
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Parsing all general cuisines.
     *
     * @param jobj_all_cuisines Json of all the cuisines received from server.
     */
    private void parse_all_cuisines(JSONObject jobj_all_cuisines) {
        // Getting result.
        JSONArray jarray = null;

        // Manage data.
        if (Utils_Network.node_exists(jobj_all_cuisines, AppController.app_get_locale().get_language())) {
            // Cuisines come from the node named by the current language, falling back to "en" when
            // that node is absent.
            jarray = Utils_Network.get_node_array(jobj_all_cuisines, AppController.app_get_locale().get_language());
        }
        else {
            jarray = Utils_Network.get_node_array(jobj_all_cuisines, "en");
        }
        if (jarray == null) {
            // With no array, the previous list and selection are kept.
            return;
        }
        // A fresh list replaces the old one, dropping earlier selections and re-adding the "all"
        // entry at index 0.
        cuisines = new ArrayList<>();

        cuisines.add(new Cuisine(-1, Utils.get_string(act.get_my_resources(), R.string.all_cuisines)));

        for (int idx = 0; idx < jarray.length(); ++idx) {
            JSONObject cuisine_obj = Utils_Network.get_node_obj(jarray, idx);
            if (cuisine_obj == null) {
                // Entries that are not objects are skipped.
                continue;
            }

            Cuisine cuisine_dao = new Cuisine(cuisine_obj);
            cuisines.add(cuisine_dao);
        }

        // The selection is then reset to "all"; tmp_filters is not updated here.
        cuisines_adapter.update(cuisines);

        // [CUISINES_CHANGED]
        ui_check_all_cuisines();
    }



    public void ui_reset_cuisines() {
        int cursor = 0;
        for (Cuisine cuisine_dao:cuisines) {
            // Afterwards only the "all" entry is selected; every row is rebound, and tmp_filters
            // is not touched.
            cuisine_dao.set_selected( (cursor == 0) ? true : false);
            cursor += 1;
        }

        cuisines_adapter.notifyDataSetChanged();
    }



    /**
     * [CUISINES_CHANGED]
     * Getting selected cuisines from cuisines. and updating temp_filters cuisines with.
     */
    private void update_temp_filters_from_cuisines() {
        ArrayList<Integer> selected_cuisines = new ArrayList<>();
        for (Cuisine cuisine_dao: cuisines) {
            // Entries with id -1 are left out, so a selection of only "all" gives an empty cuisine
            // list.
            if (cuisine_dao.get_selected() && (cuisine_dao.get_id() != -1)) { // id != : because we input the first item which is the all cuisines item.
                selected_cuisines.add(cuisine_dao.get_id());
            }
        }

        tmp_filters.setCuisines(selected_cuisines);
    }
}
