/*
 * Sets up the two bottom buttons of the "all" filter page: apply hands off to the activity's
 * filters_apply, and the other-location button writes a distance and a page into tmp_filters.
 */
package com.zalrodex.android.adapters.observers;

import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.adapters.filters.Adapter_filters;
import com.zalrodex.android.databinding.HolderPagerFilter01AllBinding;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Button;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Requests_Url;

public class Observer_filters_all_buttons {
    private Act_Shops                               act;
    private HolderPagerFilter01AllBinding           binding;
    private Filters                                 tmp_filters;


    public Observer_filters_all_buttons(Act_Shops act, HolderPagerFilter01AllBinding binding,
                                        Filters tmp_filters) {
        this.act = act;
        this.binding = binding;
        this.tmp_filters = tmp_filters;

        set_fonts();
        Utils_Button.set_bottom_button_w(binding.bFiltersApply, binding.bFiltersLocation);
        set_buttons();
    }

    private void set_fonts() {
        Utils_Fonts.set_font(binding.bFiltersApply, binding.bFiltersLocation);
    }

    private void set_buttons() {
        binding.bFiltersLocation.setText(Utils.get_string(act.get_my_resources(), R.string.other_location));
        binding.bFiltersApply.setOnClickListener(v -> act.filters_apply());

        // This only changes tmp_filters fields; it does not move the filter pager.
        binding.bFiltersLocation.setOnClickListener(view -> {
            // Setting up distance to 15 and page to 1.
            tmp_filters.setDistance(Utils_Requests_Url.SHOPS_OTHER_AREA_RANGE);
            tmp_filters.setPage(Adapter_filters.FILTERS_LOCATION);
        });
        // The button starts disabled, so its click listener does nothing until the button is
        // enabled.
        binding.bFiltersLocation.setEnabled(false);
    }
}
