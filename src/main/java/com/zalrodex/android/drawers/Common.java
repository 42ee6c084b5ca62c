/*
 * Builds the MaterialDrawer items for the app's navigation drawer and the one click listener that
 * acts on them. Each builder returns a configured item, or null when its condition fails: a login
 * state that doesn't match, or no shop or locale data. Actionable items carry a numeric
 * identifier, and some also carry a string tag. The listener reads an item's identifier, name and
 * tag, then compares the identifier against the constants in a fixed order to decide which screen
 * to open or setting to change. Font-size items share state through Prefs: builders read the
 * stored size to pick the checked item, and the listener writes it and repaints the checkmarks.
 */
package com.zalrodex.android.drawers;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Base;
import com.zalrodex.android.activities.Act_Child_Page;
import com.zalrodex.android.activities.Act_Child_Posts;
import com.zalrodex.android.activities.Act_Shop;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.activities.Act_Shops_My;
import com.zalrodex.android.activities.Act_Supergifts_My;
import com.zalrodex.android.models.AppLocale;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Activities;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Requests_Url;
import com.zalrodex.android.utils.utils_firebase.Utils_Firebase;
import com.zalrodex.android.utils.utils_register.Utils_Register;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.ExpandableBadgeDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holder of static builders, constants and helpers only; it keeps no instance or static mutable
 * state, so every drawer state it reflects is read fresh from Prefs, AppController or Firebase at
 * call time.
 */
@SuppressWarnings("unused")
public class Common {

    /*
    FONTS
     */
    private static final int F_SMALL             = 3;
    /**
     * Stored font-size values written by the listener and compared exactly by the builders; a
     * stored value equal to none of the three leaves every font item unchecked.
     */
    private static final int F_MEDIUM            = 6;
    private static final int F_LARGE             = 9;

    /*
    LOCALE
     */
    public static final String LOC_PROTH         = "LOC_";

    /*
    ITEMs IDs
     */
    private static final Long D_REGISTER          = 1L;
    /**
     * Identifiers the listener matches on; each must stay distinct from the others, because the
     * listener checks them in a fixed order and the first match wins.
     */
    private static final Long D_ACCOUNT           = 2L;
    private static final Long D_MY_OFFERS         = 3L;
    private static final Long D_MY_SUPERGIFTS     = 4L;
    private static final Long D_SHOPS             = 5L;
    private static final Long D_SHOP              = 6L;
    private static final Long D_NEWS              = 7L;
    private static final Long D_POLICY            = 8L;
    private static final Long D_TERMS             = 9L;
    private static final Long D_CONTACT           = 10L;
    private static final Long D_OSS               = 11L;

    /**
     * Used both when building the font items and when check_radio looks the items up in the live
     * drawer, so they must match between the two.
     */
    private static final Long D_FONTSIZE_SMALL    = 12L;
    private static final Long D_FONTSIZE_MEDIUM   = 13L;
    private static final Long D_FONTSIZE_LARGE    = 14L;

    /**
     * The NFC read identifier is handled by the listener even though com_debug only adds the
     * write, register pop-up and vibrate children.
     */
    private static final Long D_DEBUG_NFC_READ    = 51L;
    private static final Long D_DEBUG_NFC_WRITE   = 52L;
    private static final Long D_DEBUG_REGISTER_DLG= 53L;
    private static final Long D_DEBUG_VIBRATE     = 54L;


    /*
    DRAWER ITEMS
     */
    static PrimaryDrawerItem com_section(String txt_section)
    {
        // Header row with no identifier set, so a click on it reaches the listener's -1 check and
        // is consumed without action.
        return new PrimaryDrawerItem()
                .withName(txt_section)
                .withTypeface(AppController.get_tf_txt())
                .withTextColorRes(R.color.colorText)
                .withSelectable(false)
                .withSetSelected(false);
    }

    public static DividerDrawerItem com_divider()
    {
        return new DividerDrawerItem();
    }

    static SecondaryDrawerItem com_font_size_small(MyResources mstrs)
    {
        Prefs prefs = new Prefs();
        // The pref is re-read on every build, so a rebuilt drawer reflects the last size saved by
        // the listener; when checked, the icon is a filled checkbox and the icon and text use the
        // accent colour.
        boolean is_chk_small = (prefs.read_font_size() == F_SMALL);

        return new SecondaryDrawerItem()
                .withName(Utils.get_string(mstrs, R.string.font_size_small))
                .withIcon(get_check_icon(is_chk_small))
                .withIconColorRes(get_check_radio_color(is_chk_small))
                .withTextColorRes(get_check_radio_color(is_chk_small))
                .withIdentifier(D_FONTSIZE_SMALL)
                .withSelectable(false)
                .withTypeface(AppController.get_tf_txt());
    }
    static SecondaryDrawerItem com_font_size_medium(MyResources mstrs)
    {
        Prefs prefs = new Prefs();
        // Same pattern as the small item: checked only when the stored size equals the medium
        // value.
        boolean is_chk_medium = (prefs.read_font_size() == F_MEDIUM);

        return new SecondaryDrawerItem()
                .withName(Utils.get_string(mstrs, R.string.font_size_medium))
                .withIcon(get_check_icon(is_chk_medium))
                .withIconColorRes(get_check_radio_color(is_chk_medium))
                .withTextColorRes(get_check_radio_color(is_chk_medium))
                .withIdentifier(D_FONTSIZE_MEDIUM)
                .withSelectable(false)
                .withTypeface(AppController.get_tf_txt());
    }
    static SecondaryDrawerItem com_font_size_large(MyResources mstrs)
    {
        Prefs prefs = new Prefs();
        // Checked only when the stored size equals the large value; at most one of the three can
        // match, since the values differ.
        boolean is_chk_large = (prefs.read_font_size() == F_LARGE);

        return new SecondaryDrawerItem()
                .withName(Utils.get_string(mstrs, R.string.font_size_large))
                .withIcon(get_check_icon(is_chk_large))
                .withIconColorRes(get_check_radio_color(is_chk_large))
                .withTextColorRes(get_check_radio_color(is_chk_large))
                .withIdentifier(D_FONTSIZE_LARGE)
                .withSelectable(false)
                .withTypeface(AppController.get_tf_txt());
    }

    static PrimaryDrawerItem com_register(MyResources mstrs)
    {
        // Shown only to signed-out users: a non-null Firebase uid makes this return null, the
        // exact inverse of com_account.
        String uid = Utils_Firebase.firebase_get_user_uid();
        if (uid != null)
            return null;

        return new PrimaryDrawerItem()
                .withName(Utils.get_string(mstrs, R.string.log_in))
                .withIdentifier(D_REGISTER)
                .withIcon(Ionicons.Icon.ion_ios_person)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false);
    }

    static PrimaryDrawerItem com_account(MyResources mstrs)
    {
        // Returns null when no user is signed in, so the account row and the login row are never
        // both built in one pass.
        String uid = Utils_Firebase.firebase_get_user_uid();
        if (uid == null)
            return null;

        Prefs prefs = new Prefs();
        String txt_desc = null;
        // A description is built when either stored name is non-empty; for example, "Ana" and
        // "Lee" give "Ana Lee", and if both are empty the row shows only the phone.
        if (!TextUtils.isEmpty(prefs.read_acc_fname()) || !TextUtils.isEmpty(prefs.read_acc_lname()))
            txt_desc = prefs.read_acc_fname() + " " + prefs.read_acc_lname();

        // The row's title is the stored phone number, not a localized string.
        return new PrimaryDrawerItem()
                .withName(prefs.read_acc_phone())
                .withDescription(txt_desc)
                .withIdentifier(D_ACCOUNT)
                .withIcon(Ionicons.Icon.ion_ios_person)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false);
    }

    static PrimaryDrawerItem com_my_offers(MyResources mstrs)
    {
        // Like the account row, this appears only while a Firebase uid exists.
        String uid = Utils_Firebase.firebase_get_user_uid();
        if (uid == null)
            return null;

        return new PrimaryDrawerItem()
                .withName(Utils.get_string(mstrs, R.string.my_offers))
                .withIdentifier(D_MY_OFFERS)
                .withIcon(R.drawable.ic_gift_box_drawer)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false);
    }

    static PrimaryDrawerItem com_my_supergifts(MyResources mstrs)
    {
        // Also hidden for signed-out users, returning null in that case.
        String uid = Utils_Firebase.firebase_get_user_uid();
        if (uid == null)
            return null;

        return new PrimaryDrawerItem()
                .withName(Utils.get_string(mstrs, R.string.my_supergifts))
                .withIdentifier(D_MY_SUPERGIFTS)
                .withIcon(R.drawable.ic_supergift_drawer)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false);
    }

    static PrimaryDrawerItem com_shop()
    {
        // Returns null when AppController holds no current shop; otherwise the row is titled with
        // that shop's name.
        if (AppController.app_get_shop() == null)
            return null;

        PrimaryDrawerItem dri = new PrimaryDrawerItem()
                .withName(AppController.app_get_shop().get_name())
                .withIdentifier(D_SHOP)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false);
        // Uses the shop's own icon when AppController has one; otherwise it falls back to a
        // generic book icon.
        if (AppController.app_get_shop_icon() != null)
            dri.withIcon(AppController.app_get_shop_icon());
        else
            dri.withIcon(Ionicons.Icon.ion_ios_book);

        return dri;
    }

    static PrimaryDrawerItem com_shops(MyResources mstrs)
    {
        // Always built regardless of login; its click may finish the current activity rather than
        // open a new one, depending on an AppController flag.
        return new PrimaryDrawerItem()
                .withName(Utils.get_string(mstrs, R.string.shops))
                .withIdentifier(D_SHOPS)
                .withIcon(Ionicons.Icon.ion_android_pin)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false);
    }

    static PrimaryDrawerItem com_news(MyResources mstrs)
    {
        return new PrimaryDrawerItem()
                .withName(Utils.get_string(mstrs, R.string.news))
                .withIdentifier(D_NEWS)
                .withIcon(Ionicons.Icon.ion_flag)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false);
    }

    static PrimaryDrawerItem com_privacy_policy(MyResources mstrs)
    {
        // The tag holds the page slug that the listener sends to Act_Child_Page as EXTRA_PAGE, and
        // the row's visible name becomes the page title.
        return new PrimaryDrawerItem()
                .withName(Utils.get_string(mstrs, R.string.privacy_policy))
                .withIdentifier(D_POLICY)
                .withTag(Utils_Requests_Url.SLUG_POLICY)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false);
    }

    static PrimaryDrawerItem com_terms_of_use(MyResources mstrs)
    {
        // Same mechanism as the privacy row: the slug travels in the tag and this row has no icon.
        return new PrimaryDrawerItem()
                .withName(Utils.get_string(mstrs, R.string.terms_of_use))
                .withIdentifier(D_TERMS)
                .withTag(Utils_Requests_Url.SLUG_TERMS)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false);
    }

    static PrimaryDrawerItem com_contact_us(MyResources mstrs)
    {
        // Shares the page route with terms and policy, differing only in slug and in having an
        // icon.
        return new PrimaryDrawerItem()
                .withName(Utils.get_string(mstrs, R.string.contact_us))
                .withIdentifier(D_CONTACT)
                .withTag(Utils_Requests_Url.SLUG_CONTACT)
                .withIcon(Ionicons.Icon.ion_at)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false);
    }

    static ExpandableBadgeDrawerItem com_debug()
    {
        // Groups the debug actions under one expandable header with three children in the order
        // NFC write, register pop-up, vibrate.
        List<IDrawerItem> sub_items = new ArrayList<>();
        SecondaryDrawerItem dri_nfc_write = com_debug_nfc_write();
        SecondaryDrawerItem dri_register_dlg = com_debug_register_dlg();
        SecondaryDrawerItem dri_vibrate = com_debug_vibrate();
        sub_items.add(dri_nfc_write);
        sub_items.add(dri_register_dlg);
        sub_items.add(dri_vibrate);

        return new ExpandableBadgeDrawerItem()
                .withName("Debugging")
                .withIcon(Ionicons.Icon.ion_bug)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false)
                .withSubItems(sub_items);
    }
    static SecondaryDrawerItem com_debug_nfc_write()
    {
        // Level 2 indents the row as a child of the debug group.
        return new SecondaryDrawerItem()
                .withName("NFC Εγγραφή κάρτας")
                .withIdentifier(D_DEBUG_NFC_WRITE)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false)
                .withLevel(2);
    }
    static SecondaryDrawerItem com_debug_nfc_read()
    {
        return new SecondaryDrawerItem()
                .withName("NFC Εμφάνιση κάρτας")
                .withIdentifier(D_DEBUG_NFC_READ)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false)
                .withLevel(2);
    }

    static SecondaryDrawerItem com_debug_register_dlg()
    {
        // Its click passes act_base straight to Utils_Register, so it needs the hosting activity
        // rather than just a Context.
        return new SecondaryDrawerItem()
                .withName("Pop-Up εγγραφής")
                .withIdentifier(D_DEBUG_REGISTER_DLG)
                .withSelectable(false)
                .withTypeface(AppController.get_tf_txt())
                .withLevel(2);
    }

    static SecondaryDrawerItem com_debug_vibrate()
    {
        // Handled in the listener by vibrating the device through act_base and consuming the
        // click.
        return new SecondaryDrawerItem()
                .withIdentifier(D_DEBUG_VIBRATE)
                .withName("Δόνηση")
                .withLevel(2)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false);
    }

    static ExpandableBadgeDrawerItem com_current_lang()
    {
        // Returns null unless both the current locale and the list of locales are known.
        AppLocale locale_current = AppController.app_get_locale();
        if ((locale_current == null) || (AppController.app_get_locales() == null))
            return null;

        List<IDrawerItem> sub_items = new ArrayList<>();
        for (AppLocale locale_chk : AppController.app_get_locales())
        {
            // Skips the current locale, so the header shows the active language and its children
            // are only the alternatives; with locales en and el and el active, one child tagged
            // "LOC_en" is built.
            if (locale_chk.get_id() != locale_current.get_id())
            {
                // Children use the locale id as identifier and are selectable, unlike every other
                // item here; the listener reaches them only through the LOC_ tag check at its end.
                SecondaryDrawerItem sub_item = new SecondaryDrawerItem()
                        .withName(locale_chk.get_name())
                        .withIcon(get_flag_drawable(locale_chk))
                        .withTypeface(AppController.get_tf_txt())
                        .withIdentifier(locale_chk.get_id())
                        .withTag(LOC_PROTH + locale_chk.get_language())
                        .withSelectable(true);
                sub_items.add(sub_item);
            }
        }
        return new ExpandableBadgeDrawerItem()
                .withName(locale_current.get_name())
                .withIcon(get_flag_drawable(locale_current))
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false)
                .withSubItems(sub_items);
    }


    static ExpandableBadgeDrawerItem com_about(MyResources mstrs)
    {
        List<IDrawerItem> sub_items = new ArrayList<>();

        // If the package lookup throws, the exception is printed and version stays "", so the row
        // reads as the app name and version label with no number.
        PackageInfo pInfo = null;
        try {
            pInfo = AppController.getAppContext().getPackageManager().getPackageInfo(AppController.getAppContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = "";
        if (pInfo != null)
            version = pInfo.versionName;
        SecondaryDrawerItem dri_app_desc = new SecondaryDrawerItem()
                .withName(Utils.get_string(mstrs, R.string.app_name) + " " + Utils.get_string(mstrs, R.string.version_) + version)
                .withDescription(Utils.get_string(mstrs, R.string.copyright) + Calendar.getInstance().get(Calendar.YEAR) + Utils.get_string(mstrs, R.string.all_rights))
                .withLevel(3)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false);
        // The only actionable child of the About group; its identifier opens the open-source
        // licences screen.
        SecondaryDrawerItem dri_aos = new SecondaryDrawerItem()
                .withIdentifier(D_OSS)
                .withName(R.string.third_party)
                .withIcon(Ionicons.Icon.ion_code)
                .withLevel(1)
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false);

        sub_items.add(dri_app_desc);
        sub_items.add(dri_aos);

        // Header titled with the about label followed by the app name, with the two children below
        // it.
        return new ExpandableBadgeDrawerItem()
                .withName(Utils.get_string(mstrs, R.string.about_) + Utils.get_string(mstrs, R.string.app_name))
                .withIcon(Utils.get_drawable(R.drawable.drawer_icon))
                .withTypeface(AppController.get_tf_txt())
                .withSelectable(false)
                .withSubItems(sub_items);
    }

    /*
    UTILS
     */
    static Drawable get_flag_drawable(AppLocale locale)
    {
        // Loads assets/locales/<language>.png, for example locales/el.png for language "el";
        // try-with-resources closes the stream even when decoding fails.
        try (InputStream ims = AppController.getAppContext().getAssets().open("locales/" + locale.get_language() + ".png"))
        {
            return Drawable.createFromStream(ims, null);
        }
        catch(IOException e)
        {
            // A missing or unreadable flag file is only logged, and the method returns null so the
            // item is built without a flag icon.
            Utils.Log_me(e.toString());
        }
        return null;
    }

    /**
     * Returns one listener shared by the drawer; act_base supplies the root view to redraw and
     * main supplies the live Drawer for check_radio. Returning true marks the click consumed,
     * while false lets the drawer's default click handling, such as closing, proceed.
     */
    static Drawer.OnDrawerItemClickListener com_click_listener(Act_Base act_base, Drawer_main main)
    {
        return (view, position, drawerItem) ->
        {
            // Only Primary and Secondary items yield an identifier; expandable headers keep -1 and
            // end at the early return.
            long identifier = -1;
            String item_name = "";
            if ((drawerItem instanceof PrimaryDrawerItem) || (drawerItem instanceof SecondaryDrawerItem))
                identifier = drawerItem.getIdentifier();
            // The item's resolved display text is captured here because the page branch forwards
            // it as the page title.
            if (drawerItem instanceof PrimaryDrawerItem)
                item_name = ((PrimaryDrawerItem) drawerItem).getName().getText(view.getContext());
            if (drawerItem instanceof SecondaryDrawerItem)
                item_name = ((SecondaryDrawerItem) drawerItem).getName().getText(view.getContext());


            // Consumes clicks on rows with no identifier, such as section and group headers,
            // without doing anything.
            if (identifier == -1) //nothing to see here
                return true;

            if (identifier == Common.D_SHOPS) {
                // When AppController says the shops screen is already below, finishing the current
                // activity returns to it instead of stacking a second copy.
                if (AppController.app_get_back_to_shops())
                    ((Activity)view.getContext()).finish();
                else {
                    Intent intent = new Intent(view.getContext(), Act_Shops.class);
                    view.getContext().startActivity(intent);
                }
                return false;
            }

            if (identifier == Common.D_MY_OFFERS) {
                Intent intent = new Intent(view.getContext(), Act_Shops_My.class);
                view.getContext().startActivity(intent);

                return false;
            }

            if (identifier == Common.D_MY_SUPERGIFTS) {
                Intent intent = new Intent(view.getContext(), Act_Supergifts_My.class);
                view.getContext().startActivity(intent);

                return false;
            }

            // Opens the shop screen and finishes the caller, unless the caller is the shops list,
            // which stays on the back stack so Back returns to it.
            if (identifier == Common.D_SHOP) {
                Intent intent = new Intent(view.getContext(), Act_Shop.class);
                view.getContext().startActivity(intent);

                if (view.getContext() instanceof Act_Shops)
                    return false;

                ((Activity)view.getContext()).finish();
                return false;
            }

            // Same back-stack rule as the shop branch: the shops list is kept, and any other
            // activity is finished.
            if (identifier == Common.D_NEWS) {
                Intent intent = new Intent(view.getContext(), Act_Child_Posts.class);
                view.getContext().startActivity(intent);

                if (view.getContext() instanceof Act_Shops)
                    return false;

                ((Activity)view.getContext()).finish();
                return false;
            }

            if ((identifier == Common.D_TERMS) || (identifier == Common.D_POLICY) || (identifier == Common.D_CONTACT)) {
                // Relies on the tag set by the page builders; the three page identifiers are only
                // assigned to items that carry a slug tag.
                String page_name = drawerItem.getTag().toString();

                Intent intent = new Intent(view.getContext(), Act_Child_Page.class);
                intent.putExtra(Constants.EXTRA_PAGE, page_name);
                intent.putExtra(Constants.EXTRA_TTL, item_name);
                view.getContext().startActivity(intent);

                return true;
            }

            if (identifier == Common.D_FONTSIZE_SMALL)
            {
                // Updates all three rows so exactly one looks checked, saves the size, then
                // redraws the content view so it takes effect without a restart.
                check_radio(main.get_drawer(), Common.D_FONTSIZE_SMALL, true);
                check_radio(main.get_drawer(), Common.D_FONTSIZE_MEDIUM, false);
                check_radio(main.get_drawer(), Common.D_FONTSIZE_LARGE, false);

                Prefs prefs = new Prefs();
                prefs.save_font_size(F_SMALL);

                // Redraws starting from the view with id content in the hosting activity, rather
                // than the whole window.
                Utils_Fonts.re_draw(act_base.findViewById(R.id.content));

                return true;
            }

            if (identifier == Common.D_FONTSIZE_MEDIUM)
            {
                // Same three steps as the small case, with medium as the only checked row.
                check_radio(main.get_drawer(), Common.D_FONTSIZE_SMALL, false);
                check_radio(main.get_drawer(), Common.D_FONTSIZE_MEDIUM, true);
                check_radio(main.get_drawer(), Common.D_FONTSIZE_LARGE, false);

                Prefs prefs = new Prefs();
                prefs.save_font_size(F_MEDIUM);

                Utils_Fonts.re_draw(act_base.findViewById(R.id.content));

                return true;
            }

            if (identifier == Common.D_FONTSIZE_LARGE)
            {
                // Same three steps, with large checked and the stored value set to the large
                // constant.
                check_radio(main.get_drawer(), Common.D_FONTSIZE_SMALL, false);
                check_radio(main.get_drawer(), Common.D_FONTSIZE_MEDIUM, false);
                check_radio(main.get_drawer(), Common.D_FONTSIZE_LARGE, true);

                Prefs prefs = new Prefs();
                prefs.save_font_size(F_LARGE);

                Utils_Fonts.re_draw(act_base.findViewById(R.id.content));

                return true;
            }

            if (identifier == Common.D_DEBUG_NFC_READ)
            {
                // Reached only when a drawer item uses the NFC read identifier, though com_debug
                // does not add one.
                Utils_Activities.goto_act_nfc_read(view.getContext());
                return false;
            }
            if (identifier == Common.D_DEBUG_NFC_WRITE)
            {
                Utils_Activities.goto_act_child_nfc_write(view.getContext());
                return false;
            }

            if (identifier == Common.D_REGISTER)
            {
                // Opens the login flow through Utils_Activities using the clicked view's Context.
                Utils_Activities.goto_act_child_register(view.getContext());
                return false;
            }

            if (identifier == Common.D_ACCOUNT)
            {
                Utils_Activities.goto_act_child_account(view.getContext());
                return false;
            }

            if (identifier == Common.D_DEBUG_REGISTER_DLG)
            {
                // Passes act_base, true and null to Utils_Register; act_base comes from the
                // builder's argument, not the view.
                Utils_Register.monitor_app_register(act_base, true, null);

                return false;
            }

            if (identifier == Common.D_DEBUG_VIBRATE)
            {
                Utils.do_vibrate(act_base);
                return true;
            }

            if (identifier == Common.D_OSS)
            {
                // Starts the Play Services licences screen from act_base instead of the view's
                // Context.
                Intent intent = new Intent(act_base, OssLicensesMenuActivity.class);
                act_base.startActivity(intent);
                return false;
            }

            // Reached only when no identifier matched above; indexOf == 0 means the tag starts
            // with LOC_, so untagged or other-tagged rows fall through to the final true.
            if ((drawerItem.getTag() != null) && (drawerItem.getTag().toString().indexOf(LOC_PROTH) == 0))
            {
                // Removing the prefix yields the language code, for example "LOC_en" gives "en",
                // which is passed to the hosting Act_Base.
                String lang = drawerItem.getTag().toString().replace(LOC_PROTH, "");
                ((Act_Base) view.getContext()).setNewLocale(lang, false);
                Utils.Log_me(" >>> CI CLICKED");
            }

            return true;
        };
    }

    private static void check_radio(Drawer drawer, long identifier, boolean checked)
    {
        // Defaults to checkbox icons, which the font-size rows use.
        check_radio(drawer, identifier, checked, false);
    }
    private static void check_radio(Drawer drawer, long identifier, boolean checked, boolean radio)
    {
        PrimaryDrawerItem item_p = null;
        SecondaryDrawerItem item_l = null;
        // Looks the row up in the live drawer by identifier; if no row has that id, neither cast
        // runs and nothing changes.
        if (drawer.getDrawerItem(identifier) instanceof PrimaryDrawerItem) {
            item_p = (PrimaryDrawerItem) drawer.getDrawerItem(identifier);
        }
        else if (drawer.getDrawerItem(identifier) instanceof SecondaryDrawerItem) {
            item_l = (SecondaryDrawerItem) drawer.getDrawerItem(identifier);
        }
        if (item_p != null)
        {
            // The radio flag picks radio-button icons instead of checkboxes; both styles share the
            // same accent and text colours.
            item_p.withIcon(radio ? get_radio_icon(checked) : get_check_icon(checked));
            item_p.withIconColorRes(get_check_radio_color(checked));
            item_p.withTextColorRes(get_check_radio_color(checked));
            // The item is changed in place, so updateItem is needed for the drawer to repaint the
            // row.
            drawer.updateItem(item_p);
        }
        else if (item_l != null)
        {
            item_l.withIcon(radio ? get_radio_icon(checked) : get_check_icon(checked));
            item_l.withIconColorRes(get_check_radio_color(checked));
            item_l.withTextColorRes(get_check_radio_color(checked));
            drawer.updateItem(item_l);
        }
    }
    private static IIcon get_check_icon(boolean checked)
    {
        // Filled checkbox for the checked state, empty outline otherwise.
        return checked ? Ionicons.Icon.ion_android_checkbox_outline : Ionicons.Icon.ion_android_checkbox_outline_blank;
    }
    private static IIcon get_radio_icon(boolean checked)
    {
        // Radio icon pair used only when check_radio is called with radio set.
        return checked ? Ionicons.Icon.ion_android_radio_button_on : Ionicons.Icon.ion_android_radio_button_off;
    }

    private static int get_check_radio_color(boolean checked)
    {
        // Returns a colour resource id, not a colour value, for use with the with*ColorRes
        // setters.
        return checked ? R.color.colorAccent : R.color.colorText;
    }
}
