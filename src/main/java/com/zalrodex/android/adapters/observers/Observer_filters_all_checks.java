/*
 * Labels the six service checkboxes of the "all" filter page and copies each tap into tmp_filters
 * as 0 or 1. A numeric tag on each checkbox selects which tmp_filters setter the one shared click
 * listener calls.
 */
package com.zalrodex.android.adapters.observers;

import android.view.View;
import android.widget.CheckBox;

import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Base;
import com.zalrodex.android.databinding.HolderPagerFilter01AllBinding;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;

public class Observer_filters_all_checks {
    private HolderPagerFilter01AllBinding           binding;
    private Filters                                 tmp_filters;

    public Observer_filters_all_checks(HolderPagerFilter01AllBinding binding, Filters tmp_filters) {
        this.binding = binding;
        this.tmp_filters = tmp_filters;

        set_fonts();
        set_checkboxes();
    }

    private void set_fonts() {
        Utils_Fonts.set_font_b(
                binding.filterCheckTable,
                binding.filterCheckTakeaway,
                binding.filterCheckDelivery,
                binding.filterCheckHappyhour,
                binding.filterCheckOffers,
                binding.filterCheckSupergifts
        );
    }

    private void set_checkboxes() {
        // The binding's context is cast to Act_Base to reach its localized resources, so this page
        // must be inflated with an Act_Base context or the cast throws ClassCastException.
        Act_Base context = (Act_Base) binding.getRoot().getContext();

        binding.filterCheckTable.setText(            Utils.get_string(context.get_my_resources()     , R.string.table_booking));
        binding.filterCheckTakeaway.setText(         Utils.get_string(context.get_my_resources()     , R.string.take_away));
        binding.filterCheckDelivery.setText(         Utils.get_string(context.get_my_resources()     , R.string.delivery));
        binding.filterCheckHappyhour.setText(        Utils.get_string(context.get_my_resources()     , R.string.with_happy_hour));
        binding.filterCheckOffers.setText(           Utils.get_string(context.get_my_resources()     , R.string.with_offers));
        binding.filterCheckSupergifts.setText(       Utils.get_string(context.get_my_resources()     , R.string.with_supergifts));

        // Tags identify which filter each checkbox toggles.
        binding.filterCheckTable.setTag(0);
        binding.filterCheckTakeaway.setTag(1);
        binding.filterCheckDelivery.setTag(2);
        binding.filterCheckHappyhour.setTag(3);
        binding.filterCheckOffers.setTag(4);
        binding.filterCheckSupergifts.setTag(5);


        View.OnClickListener filter_checkbox_clicked = v -> {

            // A CheckBox toggles itself before its click listener runs, so isChecked is already
            // the new state; checked gives 1, unchecked 0.
            int check = ((CheckBox)v).isChecked() ? 1 : 0;

            // The tag must be an Integer for this cast. Tags 0 to 5 match the cases below: tapping
            // Delivery (tag 2) to checked calls setChDelivery(1). Any other tag changes nothing.
            switch ((int)v.getTag()) {
                case 0: {
                    tmp_filters.setChTable(check);
                    break;
                }
                case 1: {
                    tmp_filters.setChTakeaway(check);
                    break;
                }
                case 2: {
                    tmp_filters.setChDelivery(check);
                    break;
                }
                case 3: {
                    tmp_filters.setChHappyhour(check);
                    break;
                }
                case 4: {
                    tmp_filters.setChOffers(check);
                    break;
                }
                case 5: {
                    tmp_filters.setChSupergifts(check);
                    break;
                }
            }
        };
        // All six checkboxes share this listener; adding one needs a new tag, a new case and a
        // listener line here.
        binding.filterCheckTable.setOnClickListener(filter_checkbox_clicked);
        binding.filterCheckTakeaway.setOnClickListener(filter_checkbox_clicked);
        binding.filterCheckDelivery.setOnClickListener(filter_checkbox_clicked);
        binding.filterCheckHappyhour.setOnClickListener(filter_checkbox_clicked);
        binding.filterCheckOffers.setOnClickListener(filter_checkbox_clicked);
        binding.filterCheckSupergifts.setOnClickListener(filter_checkbox_clicked);

    }
}
