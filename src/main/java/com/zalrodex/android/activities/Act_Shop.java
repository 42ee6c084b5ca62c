/*
 * The screen takes the shop stored in AppController. When the shop's languages are already loaded
 * it builds the page at once; otherwise load_shop fetches them, parses them off the main thread
 * and then calls shop_loaded. shop_loaded sorts each language's menus and sets up the language
 * chips and the page pager; set_lang then keeps chips, pager, menu list and menu_res in step.
 * Opening a menu stores its id in lang_adapter; set_menu uses that id to look up the menu in the
 * current language, hands it to Observer_menu, gives each category its list offset and refreshes
 * the total. Banners cycle through banners_handler, which onDestroy clears.
 */
package com.zalrodex.android.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.toolbox.JsonArrayRequest;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.adapters.ctgs.Ctgs_adapter;
import com.zalrodex.android.adapters.lang.Lang_adapter;
import com.zalrodex.android.adapters.lang_choice.Lang_choice_adapter;
import com.zalrodex.android.adapters.menu_choice.Menu_choice_adapter;
import com.zalrodex.android.adapters.observers.Observer_menu;
import com.zalrodex.android.adapters.photos.Photo_adapter;
import com.zalrodex.android.databinding.ContentActShopBinding;
import com.zalrodex.android.dialogs.Dlg_Attributes;
import com.zalrodex.android.dialogs.Dlg_Message;
import com.zalrodex.android.models.Lang;
import com.zalrodex.android.models.Lang_banner;
import com.zalrodex.android.models.Menu;
import com.zalrodex.android.models.Menu_comparator;
import com.zalrodex.android.models.Menu_ctg;
import com.zalrodex.android.models.Menu_item;
import com.zalrodex.android.models.Menu_item_price;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Glide;
import com.zalrodex.android.utils.Utils_Happyhour;
import com.zalrodex.android.utils.Utils_Requests;
import com.zalrodex.android.utils.Utils_Requests_Url;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.thirdpart.expandablelayout.ExpandableLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * The current shop's page (photos, logo, menus and menu languages) and its menu sheet: categories,
 * one page of the chosen menu per language, and the total price that leads to the order.
 */
public class Act_Shop extends Act_Base {

    /**
     * Time each banner stays up before the next one is posted: 4000 ms, so 4 s.
     */
    private static final int BANNER_MS = 4000;

    private Act_Shop act;
    private Shop shop;
    private ContentActShopBinding binding;
    private Observer_menu observer_menu;
    /**
     * Starts as the screen's resources and is rebuilt in set_lang, so the "total" label and the
     * banner's OK button come in the menu's language.
     */
    private MyResources menu_res;

    private Lang_choice_adapter lang_choice_adapter;
    private Lang_adapter lang_adapter;
    private Ctgs_adapter ctgs_adapter;
    /**
     * -1 means no language has been set yet; onPageSelected compares against this value so a page
     * change that set_lang causes itself does not run set_lang a second time.
     */
    private int lang_position = -1;

    /**
     * All banner posts go through this one handler, so clearing it with a null token stops the
     * whole loop.
     */
    private final Handler banners_handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_shop);
        super.onCreate(savedInstanceState);
        act = this;
        shop = AppController.app_get_shop();
        binding = ContentActShopBinding.bind(findViewById(R.id.act_shop_content));
        menu_res = get_my_resources();

        set_actionbar_title(shop.get_name());
        Utils_Glide.loadImage(shop.get_logo(), binding.actShopLogo);
        // Also keeps the logo as the drawer's icon of the current shop.
        Utils_Glide.loadShopImage(shop.get_logo(), (ImageView) get_actionbar_img_logo());
        observer_menu = new Observer_menu(this);
        set_lists();
        set_happyhour();

        // Reuses languages that were already parsed, for example when the same shop is opened
        // again.
        if (shop.is_loaded()) shop_loaded();
        else load_shop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set by the order screen's "clear"; the order got a copy of the menu, so the quantities
        // are cleared here.
        if (AppController.app_get_reset_menu()) {
            // The flag is cleared first, so the reset runs once for each clear in the order
            // screen.
            AppController.app_set_reset_menu(false);
            reset_menu();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a pending banner post would run against the views of a destroyed screen.
        banners_handler.removeCallbacksAndMessages(null);
    }

    private void load_shop() {
        // Hidden again in shop_loaded or in the error callback.
        binding.pBar.setVisibility(View.VISIBLE);
        JsonArrayRequest request = new JsonArrayRequest(Utils_Requests_Url.get_shop_url(shop),
                response -> Executors.newSingleThreadExecutor().execute(() -> {
                    // Parsed off the main thread as Dlg_Happyhour does; the views are filled back
                    // on the main looper.
                    shop.set_shop_langs(response);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // The response can arrive after the screen is gone; in that case the
                        // parsed languages are kept on the shop but no views are touched.
                        if (Utils.activity_exists(act)) shop_loaded();
                    });
                }),
                error -> {
                    binding.pBar.setVisibility(View.GONE);
                    show_internet_error(error.toString());
                });
        request.setRetryPolicy(Utils_Requests.get_retry_policy());
        AppController.getInstance().addToRequestQueue(request);
    }

    public void connection_retry() {
        // Sends the same request again, progress bar included.
        load_shop();
    }

    public void connection_cancel() {
        // Closes the screen without loading anything.
        finish();
    }

    private void set_lists() {
        binding.actShopRecyclerViewMenus.setLayoutManager(new LinearLayoutManager(this));
        // Menus are listed vertically; languages and categories scroll horizontally.
        binding.actShopRecyclerViewLangs.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.actShopRvMenuCtg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Starts with no categories; set_menu fills it when a menu is opened.
        ctgs_adapter = new Ctgs_adapter(this, null);
        ctgs_adapter.setOnItemClickListener(new Ctgs_adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                scroll_to_ctg(ctgs_adapter.getItem(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.actShopRvMenuCtg.setAdapter(ctgs_adapter);
    }

    private void set_happyhour() {
        // The badge is shown only when the shop reports a happy hour; tapping it opens the
        // happy-hour dialog for this shop.
        binding.itemShopHappyhour.setVisibility(shop.getShopHappyhourVisible() ? View.VISIBLE : View.GONE);
        binding.itemShopHappyhour.setOnClickListener(view -> Utils_Happyhour.happyhour_open_dlg(act, shop, null));
    }

    private void shop_loaded() {
        binding.pBar.setVisibility(View.GONE);
        // If the shop still reports not loaded, the progress bar is hidden and the sheet is left
        // empty.
        if (!shop.is_loaded()) return;

        // The shop's colour comes with its languages.
        binding.actShopBgrTotalPrice.setBackgroundColor(shop.get_shop_color());
        binding.actShopBottomSheetIndex.setBackgroundColor(shop.get_shop_color());

        binding.actShopPhotoPager.setAdapter(new Photo_adapter(this, binding.actShopPhotoPager, shop));
        // The indicator is attached after the pager has its adapter.
        binding.actShopPhotoIndicator.setViewPager(binding.actShopPhotoPager);

        // Menus of the services in the user's filters come first.
        for (Lang lang : shop.get_langs()) {
            // Every menu's order is computed before its language's list is sorted in place, so the
            // adapters built below get the sorted lists.
            for (Menu menu : lang.get_menus()) menu.calculate_order();
            Collections.sort(lang.get_menus(), new Menu_comparator());
        }

        lang_choice_adapter = new Lang_choice_adapter(this, shop.get_langs());
        lang_choice_adapter.setOnItemClickListener(new Lang_choice_adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Moving the pager fires onPageSelected, which calls set_lang; the chip does not
                // set the language itself.
                binding.actShopMenuLangPager.setCurrentItem(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.actShopRecyclerViewLangs.setAdapter(lang_choice_adapter);

        lang_adapter = new Lang_adapter(this, shop.get_langs());
        binding.actShopMenuLangPager.setAdapter(lang_adapter);
        binding.actShopMenuLangPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position != lang_position) set_lang(position);
            }
        });
        // The user's language when the shop has it, else English.
        set_lang(shop.get_locale_index());
    }

    /** Shows the menus and texts of one language, and the open menu in it. */
    private void set_lang(int position) {
        // Set before setCurrentItem below, so the page callback sees the same position and does
        // nothing.
        lang_position = position;
        Lang lang = shop.get_langs().get(position);
        // Exactly one language ends up selected: the one compared equal by reference.
        for (Lang l : shop.get_langs()) l.set_selected(l == lang);
        lang_choice_adapter.notifyDataSetChanged();

        menu_res = new MyResources(this, Locale.getDefault(), lang.get_android_locale());
        // The name is given in the language itself; for a German locale, for example, it reads
        // "Deutsch".
        binding.actShopLanguageIndicator.setText(lang.get_android_locale().getDisplayLanguage(lang.get_android_locale()));

        Menu_choice_adapter menu_choice_adapter = new Menu_choice_adapter(this, lang.get_menus());
        menu_choice_adapter.setOnItemClickListener(new Menu_choice_adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                open_menu(menu_choice_adapter.getItem(position));
            }

            @Override
            public void onItemLongClick(View item, int position) {
            }
        });
        binding.actShopRecyclerViewMenus.setAdapter(menu_choice_adapter);

        // Without animation, so the pager jumps into step when the language is set from
        // shop_loaded or a chip.
        binding.actShopMenuLangPager.setCurrentItem(position, false);
        // A menu already open is shown again, in the new language, by the id stored in
        // lang_adapter.
        if (observer_menu.get_menu() != null) set_menu();
    }

    private void open_menu(Menu menu) {
        if (menu == null) return;
        // The id is kept in lang_adapter, so set_menu, and any later change of language, look up
        // this same menu in whichever language is shown.
        lang_adapter.set_current_menu_id(menu.get_menu_id_original());
        set_menu();
        observer_menu.do_expand();
    }

    /** Hands the chosen menu, in the current language, to the sheet, the categories and the total. */
    private void set_menu() {
        // The shown language may have no menu with that id; the result is then null and the sheet
        // shows no categories and no price.
        Menu menu = shop.get_langs().get(lang_position).get_menu_by_id(lang_adapter.get_current_menu_id());
        observer_menu.set_menu(menu);
        if (menu == null) {
            ctgs_adapter.update(null);
            observer_menu.hide_expandable_price();
            return;
        }

        // A category's offset is the list row of its header: each header is followed by its items.
        int offset = 0;
        for (Menu_ctg ctg : menu.get_menu_ctgs()) {
            ctg.set_offset(offset);
            // Example: categories with 2 and 3 items get offsets 0 and 3, since the first takes
            // rows 0 to 2 (header plus 2 items); a third category would start at 3 + 1 + 3 = 7.
            offset += 1 + ctg.get_menu_items().size();
        }
        ctgs_adapter.update(menu.get_menu_ctgs());
        act_shop_update_total_price(null);

        // The title and the banners change only while the sheet is open; otherwise the next expand
        // is left to show them.
        if (observer_menu.is_expanded()) {
            set_actionbar_title_over(menu.get_name());
            start_banners_animation();
        }
    }

    private Menu get_menu() {
        return observer_menu.get_menu();
    }

    private RecyclerView get_menu_items_view() {
        // Null until shop_loaded has built the pager adapter, which scroll_to_ctg and
        // is_smooth_scrolling_menu_items both check for.
        return lang_adapter != null ? lang_adapter.get_recycler_view(lang_position) : null;
    }

    private void scroll_to_ctg(Menu_ctg ctg) {
        RecyclerView recycler_view = get_menu_items_view();
        if (recycler_view == null) return;
        select_shop_category(ctg);
        // Scrolls the items list to the category's header row, using the offset that set_menu
        // computed.
        recycler_view.smoothScrollToPosition(ctg.get_offset());
    }

    public boolean is_smooth_scrolling_menu_items() {
        RecyclerView recycler_view = get_menu_items_view();
        return recycler_view != null && recycler_view.getLayoutManager() != null && recycler_view.getLayoutManager().isSmoothScrolling();
    }

    public void select_shop_category(Menu_ctg ctg) {
        // The header may belong to another language's page while the pager moves.
        if (get_menu() == null || !get_menu().get_menu_ctgs().contains(ctg)) return;
        for (Menu_ctg menu_ctg : get_menu().get_menu_ctgs()) menu_ctg.set_selected(menu_ctg == ctg);
        ctgs_adapter.notifyDataSetChanged();
        // The category strip scrolls by the category's index, not by its row offset.
        binding.actShopRvMenuCtg.smoothScrollToPosition(get_menu().get_menu_ctgs().indexOf(ctg));
    }

    public void display_attibutes_dlg(Menu_item menu_item) {
        new Dlg_Attributes(this, shop.get_shop_color(), menu_item, get_menu());
    }

    public void act_shop_update_total_price(Menu_item menu_item) {
        // Nothing is updated before a menu is open.
        if (get_menu() == null) return;
        observer_menu.update_expandable_price(get_menu().get_total_price(), get_menu().get_total_price_str(), Utils.get_string(menu_res, R.string.total_));
    }

    /** Keeps one item of the menu open: the one opened before is closed. */
    public void update_expanded_menu_item(Menu_item menu_item, ExpandableLayout expandable_layout) {
        if (get_menu() == null) return;
        Menu_item expanded = get_menu().get_expanded_menu_item();
        if (expanded != null && expanded != menu_item) {
            expanded.set_expanded(false);
            ExpandableLayout expanded_layout = get_menu().get_expanded_menu_item_layout();
            // A layout that has since been rebound to the new item is not collapsed, because it is
            // the one being opened.
            if (expanded_layout != null && expanded_layout != expandable_layout) expanded_layout.collapse();
        }
        get_menu().set_expanded_menu_item(menu_item, expandable_layout);
    }

    private void reset_menu() {
        // Before shop_loaded there are no pages to refresh.
        if (lang_adapter == null) return;
        for (Lang lang : shop.get_langs()) {
            for (Menu menu : lang.get_menus()) {
                menu.set_expanded_menu_item(null, null);
                for (Menu_ctg ctg : menu.get_menu_ctgs()) {
                    for (Menu_item item : ctg.get_menu_items()) {
                        item.set_expanded(false);
                        // Quantities go to zero in every language, because each language holds its
                        // own copy of the menus.
                        for (Menu_item_price price : item.get_prices()) price.set_quantity(0);
                    }
                }
            }
        }
        // Every page is rebound so the cleared quantities show, then the total is recomputed.
        lang_adapter.notifyDataSetChanged();
        act_shop_update_total_price(null);
    }

    public MyResources get_menu_res() {
        return menu_res;
    }

    public View get_actionbar_img_logo() {
        return findViewById(R.id.actionbar_img_logo);
    }

    public View get_shop_logo() {
        return binding.actShopLogo;
    }

    /** Shows the banners of the menu's language in turn while the sheet is open. */
    public void start_banners_animation() {
        // Pending posts are dropped first, so opening the sheet again does not start a second
        // loop.
        banners_handler.removeCallbacksAndMessages(null);
        ArrayList<Lang_banner> banners = shop.get_langs().get(lang_position).get_banners();
        if (banners.isEmpty()) {
            binding.layBanner.setVisibility(View.GONE);
            return;
        }
        show_banner(banners, 0);
    }

    private void show_banner(ArrayList<Lang_banner> banners, int index) {
        // The index is taken modulo the list size; with 3 banners, index 3 shows banner 0 again,
        // so the banners cycle for as long as the loop runs.
        Lang_banner banner = banners.get(index % banners.size());
        binding.tTxtBannerTitle.setText(banner.get_title());
        Utils_Glide.loadImage(banner.get_icon(), binding.bannerIcon);
        // The listener captures this banner, so a tap opens the text of the banner that is on
        // screen.
        binding.layBanner.setOnClickListener(view -> new Dlg_Message(act, Ionicons.Icon.ion_information_circled,
                shop.get_shop_color(), banner.get_title(), banner.get_text(),
                Utils.get_string(menu_res, R.string.ok_my), null, true, null));
        binding.layBanner.setVisibility(View.VISIBLE);
        binding.layBanner.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        // A single banner is shown once and never posted again.
        if (banners.size() > 1) banners_handler.postDelayed(() -> show_banner(banners, index + 1), BANNER_MS);
    }
}
