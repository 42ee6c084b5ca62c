package com.zalrodex.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.adapters.observers.Observer_filters;
import com.zalrodex.android.adapters.observers.Observer_scroll;
import com.zalrodex.android.adapters.shops.Shops_adapter;
import com.zalrodex.android.databinding.ActShopsBinding;
import com.zalrodex.android.dialogs.Dlg_No_shops;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Button;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Requests_Url;
import com.zalrodex.android.utils.Utils_Tooltip;
import com.zalrodex.android.utils.utils_register.Utils_Register;
import com.mikepenz.ionicons_typeface_library.Ionicons;

import it.sephiroth.android.library.xtooltip.Tooltip;

/**
 * The app's main screen: the loaded shops that pass the applied filters, and the filters sheet
 * opened from the FAB. The sheet edits tmp_filters; Apply makes a copy of it the applied filters.
 */
public class Act_Shops extends Act_Base {

    private ActShopsBinding binding;
    private View p_bar;

    /**
     * The applied filters. They are never the same object as tmp_filters, so edits in the sheet
     * reach the list only through submit_new_filters.
     */
    private Filters filters;
    private Filters tmp_filters;

    private Shops_adapter shops_adapter;
    private Observer_filters observer_filters;
    private Tooltip filters_tooltip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_shops);
        super.onCreate(savedInstanceState);
        // The list stays below the screens opened from it: their back press and the drawer's
        // "Shops" entry return here.
        AppController.app_set_back_to_shops(true);

        // The filters applied last time the list was shown, else the initial ones.
        filters = AppController.get_app_filters() != null ? AppController.get_app_filters() : new Filters();
        // Stored back so AppController holds the same object as this screen, including on a first
        // start where it had none.
        AppController.set_app_filters(filters);
        tmp_filters = new Filters(filters);
        binding.setAct(this);
        binding.setTmpFilters(tmp_filters);

        p_bar = findViewById(R.id.p_bar);
        Utils_Fonts.set_font(binding.bMoreShops, binding.notFound.tNotFound);
        new Observer_scroll(this, binding.shopsRecyclerView);
        set_shops_adapter();
        set_more_shops();
        set_filters();

        // Null only on a fresh start. A recreation after a configuration change skips the launch
        // count and the tooltip.
        if (savedInstanceState == null) {
            // Each new start of the main screen counts as one launch of the app.
            Utils_Register.monitor_app_register(this, false, null);
            // The tooltip runs a second later, so show_filters_tooltip checks the screen and the
            // sheet again first.
            new Handler(Looper.getMainLooper()).postDelayed(this::show_filters_tooltip, 1000);
        }
        // The first fix that AppController accepts loads fresh shops
        // (Act_Base.on_location_result_updates).
        get_location_updates();
        // Pushes show from Android 13 only once the user allows them.
        getNotificationPermission();
    }

    @Override
    protected void onDestroy() {
        // The tooltip is dismissed so it is not left on a closed screen.
        hide_filters_tooltip();
        AppController.app_set_back_to_shops(false);
        super.onDestroy();
    }

    /**
     * Shops_adapter keeps the filters it was made with, so new filters need a new adapter.
     */
    private void set_shops_adapter() {
        // Only the loaded shops that pass the applied filters are listed.
        Shops_adapter adapter = new Shops_adapter(this, AppController.app_get_shops(filters), filters);
        adapter.setOnItemClickListener(new Shops_adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each adapter gets its own listener, so the row is read from the adapter that
                // showed it.
                go_to_shop(view, adapter.getItem(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        shops_adapter = adapter;
        binding.shopsRecyclerView.setAdapter(adapter);
        // The button and the badge follow each new adapter, since both depend on the applied
        // filters.
        update_more_shops();
        update_filters_count();
    }

    /**
     * A row opens the shop's menus; its info and gift buttons open Act_Info (Shops_holder).
     */
    private void go_to_shop(View row, Shop shop) {
        AppController.app_set_shop(shop);
        startActivity(new Intent(this, Act_Shop.class),
                Utils.transition_to_shop(this, row.findViewById(R.id.item_shop_logo)));
    }

    private void set_more_shops() {
        binding.bMoreShops.setOnClickListener(v -> {
            // The edited copy takes it too, so the next Apply does not return to the subset.
            filters.setMoreClicked(true);
            tmp_filters.setMoreClicked(true);
            // A new adapter, as its layout is chosen when it is built.
            set_shops_adapter();
        });
    }

    /**
     * The button shows while the list holds only the shop(s) the user stands in.
     */
    private void update_more_shops() {
        // The initial filters with no "more" click yet, while the user stands in a shop.
        boolean subset = AppController.app_get_shops_user_is_in() && filters.isInitial()
                && !filters.getMoreClicked();
        binding.bMoreShops.setVisibility(subset ? View.VISIBLE : View.GONE);
    }

    private void update_filters_count() {
        int count = filters.getCount();
        // An empty string clears the badge; for example, 3 active filters show "3".
        binding.fabFilters.setNotification(count > 0 ? Utils.num_to_string(count) : "");
    }

    private void set_filters() {
        observer_filters = new Observer_filters(this, binding, filters, tmp_filters);

        // The tooltip is hidden first so it does not stay over the opened sheet.
        binding.fabFilters.setOnClickListener(v -> {
            hide_filters_tooltip();
            observer_filters.do_expand();
        });

        Utils_Fonts.set_font_b(binding.actShopsSheetTitle);
        int color = Utils.get_color(R.color.colorPrimaryDark);
        Utils_Button.style_close_button(binding.actShopsSheetClose, Ionicons.Icon.ion_ios_close_outline, color);
        binding.actShopsSheetClose.setOnClickListener(v -> {
            Utils_Button.press_close_button((Button) v, Ionicons.Icon.ion_ios_close_outline,
                    Ionicons.Icon.ion_ios_close, color, color);
            collapse_filters();
        });
    }

    private void show_filters_tooltip() {
        // Either may have changed in the second since it was posted.
        if (!Utils.activity_exists(this) || (observer_filters != null && observer_filters.is_expanded())) return;
        filters_tooltip = Utils_Tooltip.create_tooltip(binding.fabFilters,
                Utils.get_string(get_my_resources(), R.string.screens_filters), Tooltip.Gravity.LEFT);
    }

    public void hide_filters_tooltip() {
        if (filters_tooltip != null) {
            filters_tooltip.dismiss();
            // Cleared so a second call, from the FAB and then from onDestroy, does nothing.
            filters_tooltip = null;
        }
    }

    /**
     * Back press: true when it only closed the open filters sheet.
     */
    public boolean collapse_filters() {
        // observer_filters is null until set_filters has run.
        if (observer_filters == null || !observer_filters.is_expanded()) return false;
        observer_filters.do_collapse();
        return true;
    }

    public void filters_apply() {
        observer_filters.filters_apply();
    }

    /**
     * Called once the sheet has closed. A wider area or another place asks the server again;
     * anything else filters the shops already loaded.
     */
    public void submit_new_filters() {
        // Compared before filters is replaced, because afterwards both would hold the same values.
        boolean reload = Utils_Requests_Url.needs_reload_shops(filters, tmp_filters);
        // A new object, so later edits of tmp_filters in the sheet leave the applied filters
        // alone.
        filters = new Filters(tmp_filters);
        AppController.set_app_filters(filters);
        if (reload) {
            // The adapter is not rebuilt here; this path asks the server for shops with the new
            // filters.
            load_shops_request(filters, false);
        } else {
            set_shops_adapter();
        }
        update_filters_count();
    }

    public void shops_loaded() {
        set_shops_adapter();
        // The dialog shows only when no shops were loaded at all, not when the filters hide them
        // all.
        if (!AppController.app_get_shops_exist()) {
            new Dlg_No_shops(this, Utils.get_string(get_my_resources(), R.string.shops_not_found),
                    Utils.get_string(get_my_resources(), R.string.ok_my));
        }
    }

    public void connection_retry() {
        // A retry repeats the load with the applied filters.
        load_shops_request(filters, false);
    }

    public void connection_cancel() {
        // Nothing to undo: the list keeps the shops it shows.
    }

    /**
     * While loading, the shimmer takes the place of an empty list.
     */
    public void show_progress_bar() {
        p_bar.setVisibility(View.VISIBLE);
        // A list that already has rows keeps them, and only p_bar shows.
        if (shops_adapter.getItemCount() == 0) {
            hide_not_found();
            Utils.show_shimmer(binding.incShimmer.shimmer, true);
        }
    }

    public void hide_progress_bar() {
        p_bar.setVisibility(View.GONE);
        Utils.show_shimmer(binding.incShimmer.shimmer, false);
        // Not found shows only once loading has ended with no rows.
        if (shops_adapter.getItemCount() == 0) show_not_found();
    }

    public void show_not_found() {
        binding.notFound.getRoot().setVisibility(View.VISIBLE);
    }

    public void hide_not_found() {
        binding.notFound.getRoot().setVisibility(View.GONE);
    }
}
