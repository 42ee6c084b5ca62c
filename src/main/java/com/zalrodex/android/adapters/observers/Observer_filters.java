/*
 * Controls the filter bottom sheet on the shops screen and the pager of filter pages inside it.
 * The sheet starts GONE with zero peek height; do_expand shows and expands it after 300 ms,
 * do_collapse collapses it, and the sheet callback makes it INVISIBLE once collapsed and
 * initializes every filter page once expanded. filters_apply collapses the sheet, then 300 ms
 * later applies the adapter's filters and asks the activity to submit a new search. The same
 * filters and tmp_filters objects are handed to the page adapter.
 */
package com.zalrodex.android.adapters.observers;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.adapters.filters.Adapter_filters;
import com.zalrodex.android.databinding.ActShopsBinding;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class Observer_filters {
    private Act_Shops                                   act;
    private ActShopsBinding                             binding;
    private BottomSheetBehavior<View>                   bottom_sheet_behavior                   = null;
    private Filters                                     filters;
    private Filters                                     tmp_filters;
    private Adapter_filters                             adapter_filters;
    /**
     * Set by do_expand and cleared by do_collapse at call time, before the sheet finishes moving,
     * so it reports the requested state, not the sheet's own.
     */
    private boolean                                     is_expanded                             = false;


    public Observer_filters(Act_Shops act, ActShopsBinding binding, Filters filters, Filters tmp_filters) {
        this.act = act;
        this.binding = binding;
        this.filters = filters;
        this.tmp_filters = tmp_filters;

        set_bottom_sheet();
        set_pager();
        set_no_click();
    }

    private void set_bottom_sheet() {
        ViewCompat.setElevation(binding.bottomSheet, 20);

        bottom_sheet_behavior = BottomSheetBehavior.from(binding.bottomSheet);
        binding.bottomSheet.requestLayout();
        // A peek height of 0 means the collapsed sheet takes no visible space.
        bottom_sheet_behavior.setPeekHeight(0);

        binding.bottomSheet.setVisibility(View.GONE);

        bottom_sheet_behavior.addBottomSheetCallback(sheet_call_back);
    }


    private void set_pager() {
        // Swiping is off, so pages change only through the go_to_page methods.
        binding.actShopsFiltersPager.setUserInputEnabled(false);
        adapter_filters =  new Adapter_filters(act, filters, tmp_filters);
        binding.actShopsFiltersPager.setAdapter(adapter_filters);

        ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Every page change is forwarded to the adapter.
                adapter_filters.on_page_selected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        };
        binding.actShopsFiltersPager.registerOnPageChangeCallback(pageChangeListener);

    }

    private void set_no_click() {
        // The empty listener makes the holder clickable, so taps on it are consumed instead of
        // reaching views behind it.
        binding.holderFiltersNoClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Pages are 0 = all, 1 = location, 2 = places.
     */
    public int get_current_page() {
        return binding.actShopsFiltersPager.getCurrentItem();
    }
    public void go_to_page_all(boolean smoothScroll) {
        binding.actShopsFiltersPager.setCurrentItem(Adapter_filters.FILTERS_ALL, smoothScroll);
    }
    public void go_to_page_location(boolean smoothScroll) {
        binding.actShopsFiltersPager.setCurrentItem(Adapter_filters.FILTERS_LOCATION, smoothScroll);
    }
    public void go_to_page_places(boolean smoothScroll) {
        binding.actShopsFiltersPager.setCurrentItem(Adapter_filters.FILTERS_PLACES, smoothScroll);
    }
    public Adapter_filters get_adapter_filters() {
        return adapter_filters;
    }
    public boolean is_expanded() {
        return is_expanded;
    }
    public void do_expand() {
        if (bottom_sheet_behavior == null) {
            return;
        }
        is_expanded = true;
        // The delayed step checks the flag again: if do_collapse runs within the 300 ms, the sheet
        // is never shown.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!is_expanded) return;
            binding.bottomSheet.setVisibility(View.VISIBLE);
            bottom_sheet_behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }, 300);

    }
    public void do_collapse() {
        if (bottom_sheet_behavior == null) {
            return;
        }
        is_expanded = false;
        // The sheet becomes INVISIBLE in the callback once it reaches STATE_COLLAPSED, not here.
        bottom_sheet_behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }


    // -------------------------------------------------------------------
    // B O T T O M   S H E E T
    // -------------------------------------------------------------------
    private final BottomSheetBehavior.BottomSheetCallback sheet_call_back = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            act.hide_filters_tooltip();
            // Any drag is answered by forcing the expanded state, so the user cannot drag the
            // sheet closed; it closes only through do_collapse.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottom_sheet_behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            // Filter pages are initialized each time the sheet reaches the expanded state, not
            // once in the constructor.
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                Utils.Log_me("SHOPS_MORE -------------------- Observer_filters STATE_EXPANDED");


                // Initializing the filter pages.
                adapter_filters.initialize_all();

            }
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                binding.bottomSheet.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };


    public void filters_apply() {
        Utils.Log_me(Constants.LOG_TAG_FILTERS, "Observer_filters.filters_apply()");
        // The sheet collapses first; 300 ms later the adapter applies its filters and only after
        // that does the activity submit the search.
        do_collapse();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            adapter_filters.filters_apply();

            // Launching the search.
            act.submit_new_filters();
        }, 300);
    }

}
