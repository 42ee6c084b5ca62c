/*
 * Shows a full-screen dialog with a shop's logo, name and category, plus one tab per menu that has
 * happy-hour items. The constructor shows the dialog, then calls load_shop. If the shop's
 * languages are already loaded, load_shop calls update_ui straight away. Otherwise it fetches them
 * with Volley, parses them on a worker thread and posts update_ui back to the main thread.
 * update_ui picks a locale, fills the pager and its tabs, and may preselect the tab for the
 * requested service type.
 */
package com.zalrodex.android.dialogs;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.toolbox.JsonArrayRequest;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Base;
import com.zalrodex.android.databinding.DlgHappyhourBinding;
import com.zalrodex.android.fragments.DialogTabsPagerAdapter;
import com.zalrodex.android.fragments.Fra_Happyhours;
import com.zalrodex.android.models.Lang;
import com.zalrodex.android.models.Menu;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Button;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Glide;
import com.zalrodex.android.utils.Utils_Requests;
import com.zalrodex.android.utils.Utils_Requests_Url;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mikepenz.ionicons_typeface_library.Ionicons;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Dlg_Happyhour {

    private final Act_Base act;
    private final Shop shop;
    private final String menu_service_type;
    private final DlgHappyhourBinding binding;

    /**
     * Tab titles in pager order, read by position in the TabLayoutMediator callback. Each entry
     * must match the fragment added to the adapter at the same index.
     */
    private ArrayList<String> tabs = new ArrayList<>();
    /**
     * Index of the tab to open on. It stays 0 unless update_ui finds a menu whose service type
     * matches.
     */
    private int selected_position = 0;

    public Dlg_Happyhour(final Act_Base act, final Shop shop, String menu_service_type) {
        this.act = act;
        this.shop = shop;
        this.menu_service_type = menu_service_type;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(act, R.style.FullscreenDialogStyle);
        binding = DlgHappyhourBinding.inflate(LayoutInflater.from(act), null, false);
        // padding_ultra insets on every side keep a margin around the dialog background.
        AlertDialog dialog = builder
                .setBackgroundInsetBottom(Utils.get_dimen(R.dimen.padding_ultra))
                .setBackgroundInsetTop(Utils.get_dimen(R.dimen.padding_ultra))
                .setBackgroundInsetStart(Utils.get_dimen(R.dimen.padding_ultra))
                .setBackgroundInsetEnd(Utils.get_dimen(R.dimen.padding_ultra))
                .setView(binding.getRoot())
                .create();

        // Close button
        int color_close = Utils.get_color(R.color.colorPrimaryDark);
        Utils_Button.style_close_button(binding.bClose, Ionicons.Icon.ion_ios_close_outline, color_close);
        binding.bClose.setOnClickListener(view -> {
            // Switches the close icon to its pressed form, then dismisses at once.
            Utils_Button.press_close_button((Button) view, Ionicons.Icon.ion_ios_close_outline, Ionicons.Icon.ion_ios_close, color_close, color_close);
            dialog.dismiss();
        });

        dialog.show();
        // The window size is set after show(), so the dialog fills the screen. getWindow can
        // return null, hence the guard.
        Window window = dialog.getWindow();
        if (window != null) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.lottieSupergift1.playAnimation();

        load_shop();
    }

    private void load_shop() {
        Utils_Fonts.set_font(binding.actInfoTTtlCtg);
        Utils_Fonts.set_font_b(binding.actInfoTTtlName);

        Utils_Glide.loadImage(shop.get_logo(), binding.actInfoLogo);

        binding.actInfoTTtlName.setText(shop.get_name());
        binding.actInfoTTtlCtg.setText(shop.get_category());

        /*
         * Get shop langs
         * */
        if (shop.get_langs().size() > 0) {

            // Languages are already known, so the tabs are built without a network request.
            update_ui();

        } else {
            // Expects a JSON array for the shop. On failure, a toast shows the error text and no
            // tabs are built.
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Utils_Requests_Url.get_shop_url(shop),
                    response -> {

                        // Parsing runs off the main thread. update_ui is posted back to the main
                        // looper because it touches views and fragments. Each response creates a
                        // new executor, shut down so its thread ends after the parse.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.execute(() -> {
                            shop.set_shop_langs(response);
                            new Handler(Looper.getMainLooper()).post(this::update_ui);
                        });
                        // shutdown() still lets the queued parse task run, then the thread ends.
                        executor.shutdown();

                    }, error -> Toast.makeText(act, error.toString(), Toast.LENGTH_SHORT).show());
            jsonArrayRequest.setRetryPolicy(Utils_Requests.get_retry_policy());
            AppController.getInstance().addToRequestQueue(jsonArrayRequest);
        }
    }

    private void update_ui() {

        DialogTabsPagerAdapter adapter = new DialogTabsPagerAdapter(act.getSupportFragmentManager(), act.getLifecycle());

        int i = 0;
        String shop_locale = null;
        // If several languages are flagged as selected, the last one in the list wins.
        for (Lang shop_lang : shop.get_langs()) {
            if (shop_lang.get_selected()) shop_locale = shop_lang.get_language();
        }

        // With no selected language, the locale saved in Prefs is used.
        if (shop_locale == null) shop_locale = new Prefs().read_lang();

        for (Menu menu : shop.get_menus_from_locale(shop_locale)) {
            // i counts only tabs actually added, so it is the index the next tab will get.
            // Example: A (happy hour), B (matching type, no happy hour), C (happy hour) gives tabs
            // A=0 and C=1; selected_position becomes 1, so C is preselected.
            if (menu.get_menu_service_type().equals(menu_service_type)) selected_position = i;
            if (menu.menu_get_happyhour_menu_items().size() > 0) {
                tabs.add(menu.get_name());
                adapter.add_fragment(new Fra_Happyhours().newInstance(menu));
                i++;
            }
        }

        binding.tabLayout.setTabIndicatorFullWidth(true);
        binding.vp.setAdapter(adapter);
        // attach() must follow setAdapter. Each tab title is tabs.get(position).
        new TabLayoutMediator(binding.tabLayout, binding.vp, (tab, position) -> tab.setText(tabs.get(position))).attach();

        // After 300 ms the pager jumps to selected_position. Position 0 is skipped because the
        // pager already starts there.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if ((menu_service_type != null) && (selected_position > 0)) {
                binding.vp.setCurrentItem(selected_position);
            }
        }, 300);
    }
}
