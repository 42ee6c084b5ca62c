/*
 * Holds one menu category: a title, a description, up to three price labels and the list of
 * Menu_item dishes. It is built either from a JSON category node or from a Menu_ctg_special, and
 * it is passed between Android components as a Parcelable. The JSON constructor parses the
 * category's price variations first and then hands that list to every dish it builds, so prices
 * must exist before the dish loop runs. Selection state and totals are worked out by walking
 * menu_items, while offset and selected are set from outside after construction. writeToParcel and
 * the private Parcel constructor must keep the same field order.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalrodex.android.AppController;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Network;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

// Menu category
public class Menu_ctg implements Parcelable {

    /**
     * Index supplied by the caller and forwarded to each Menu_item built by the JSON constructor.
     * It is written to the parcel twice, before menu_position and again after description, and the
     * reading constructor mirrors both slots.
     */
    private int     position;
    private int     menu_position;
    private int     offset;
    private boolean selected;
    /**
     * Only the language code is parceled; the reading constructor rebuilds this Locale from it
     * through AppController.
     */
    private Locale  android_locale;
    private String  language;
    //
    private String                title;
    private String                description;
    /**
     * Holds 0 to 3 non-empty labels taken from var1, var2 and var3 in that order. Empty variations
     * are skipped, so an index here does not tell which varN a label came from.
     */
    private ArrayList<String>     prices;
    private ArrayList<Menu_item>  menu_items;
    private boolean               special;

    // json nodes
    private final String J_TITLE            = "menu_category_name";
    private final String J_DESCRIPTION      = "menu_category_description";
    private final String J_CTG_VARIATIONS   = "menu_category_variations";
    private final String J_CTG_PRICE_1      = "var1";
    private final String J_CTG_PRICE_2      = "var2";
    private final String J_CTG_PRICE_3      = "var3";
    private final String J_MENU_ITEMS       = "menu_category_dishes";

    private final String T_POSITION       = "position";
    private final String T_MENU_POSITION  = "menu_position";
    private final String T_OFFSET         = "offset";
    private final String T_SELECTED       = "selected";

    /**
     * Empty non-special category: position, menu_position and offset stay 0, and android_locale
     * and language stay null, because no setter in this class assigns them.
     */
    public Menu_ctg() {
        title       = "";
        description = "";
        prices      = new ArrayList<>();
        menu_items  = new ArrayList<>();
        selected    = false;
        special     = false;
    }

    // menu categories marked as special
    public Menu_ctg(Menu_ctg_special menu_ctg_special, int position, int menu_position, Locale android_locale) {
        title       = "";
        description = "";
        prices      = new ArrayList<>();
        menu_items  = new ArrayList<>();
        selected    = false;
        special     = true;
        //
        title       = menu_ctg_special.get_title();
        description = menu_ctg_special.get_description();
        menu_items.addAll(menu_ctg_special.get_menu_items());
        //
        this.position       = position;
        this.menu_position  = menu_position;
        this.android_locale = android_locale;
        language            = android_locale.getLanguage();
    }

    /**
     * Parses one category JSON node; position is this category's index and is passed on to every
     * dish.
     */
    public Menu_ctg(JSONObject obj, int position, int menu_position, Locale android_locale) {
        title       = "";
        description = "";
        prices      = new ArrayList<>();
        menu_items  = new ArrayList<>();
        selected    = false;
        special     = false;
        //
        this.position       = position;
        this.menu_position  = menu_position;
        this.android_locale = android_locale;
        language            = android_locale.getLanguage();

        title = Utils_Network.get_node_string(obj, J_TITLE);
        description = Utils_Network.get_node_string(obj, J_DESCRIPTION);
        //
        // prices
        JSONObject objVar = Utils_Network.get_node_obj(obj, J_CTG_VARIATIONS);
        // A missing variations node leaves prices empty. Example: var1 "4.50", var2 "" and var3
        // "6.00" give prices ["4.50", "6.00"].
        if (objVar != null) {
            String price = null;
            price = Utils_Network.get_node_string(objVar, J_CTG_PRICE_1);
            if (!TextUtils.isEmpty(price)) {
                prices.add(price);
            }
            price = Utils_Network.get_node_string(objVar, J_CTG_PRICE_2);
            if (!TextUtils.isEmpty(price)) {
                prices.add(price);
            }
            price = Utils_Network.get_node_string(objVar, J_CTG_PRICE_3);
            if (!TextUtils.isEmpty(price)) {
                prices.add(price);
            }
        }
        // prices

        JSONArray arrItems = Utils_Network.get_node_array(obj, J_MENU_ITEMS);
        // pos is the dish's index in the JSON array, counted before non-object or invalid entries
        // are dropped, so the kept items can carry gaps such as 0, 2, 3.
        if (arrItems != null) {
            for (int pos = 0; pos < arrItems.length(); pos++) {
                JSONObject dishObj = Utils_Network.get_node_obj(arrItems, pos);
                if (dishObj != null) {
                    // Every dish receives this same prices list built above, which is why the
                    // variations are parsed first.
                    Menu_item menu_item = new Menu_item(dishObj, prices, position, pos, android_locale);
                    if (menu_item.is_valid()) {
                        menu_items.add(menu_item);
                    }
                }
            }
        }
    }

    // ----------------------------------------------------       setters         ---------------------------------------------------------
    public void set_title(String title) {
        this.title = title;
    }

    public void set_description(String description) {
        this.description = description;
    }

    /**
     * Replaces only this object's reference; dishes built by the JSON constructor were given the
     * earlier list.
     */
    public void set_prices(ArrayList<String> prices) {
        this.prices = prices;
    }

    public void set_menu_items(ArrayList<Menu_item> menu_items) {
        this.menu_items = menu_items;
    }

    public void set_offset(int offset) {
        this.offset = offset;
    }

    public void set_selected(boolean selected) {
        this.selected = selected;
    }
    // ----------------------------------------------------       setters            ---------------------------------------------------------

    // ----------------------------------------------------       getters         ---------------------------------------------------------
    public String get_title() {
        return title;
    }

    public String get_description() {
        return description;
    }

    public ArrayList<String> get_prices() {
        return prices;
    }

    public ArrayList<Menu_item> get_menu_items() {
        return menu_items;
    }

    public boolean isSpecial() {
        return special;
    }

    public int get_position() {
        return position;
    }

    public int get_menu_position() {
        return menu_position;
    }

    public int get_offset() {
        return offset;
    }

    /**
     * Returns the flag stored by set_selected, which is separate from the dish-based is_selected
     * below.
     */
    public boolean get_selected() {
        return selected;
    }

    /*
     * returns true if any of the menu items from this menu category have been selected ( clicked )
     */
    public boolean is_selected() {
        // Stops at the first selected dish; an empty category returns false.
        for (Menu_item menu_item: menu_items) {
            if (menu_item.is_selected()) {
                return true;
            }
        }
        return false;
    }

    /*
     * Get ctg totals
     */
    float get_total_price() {
        // Float sum of each dish's own total; an empty category gives 0.
        float sum = 0;
        for (Menu_item menu_item: menu_items) {
            sum += menu_item.get_total_price();
        }
        return sum;
    }

    int get_total_quantity() {
        int sum = 0;
        for (Menu_item menu_item: menu_items) {
            sum += menu_item.get_total_quantity();
        }
        return sum;
    }

    /**
     * Formats the category total through Utils.decimals_2 with a euro sign.
     */
    public String get_total_price_str() {
        return Utils.decimals_2(get_total_price(), "\u20ac");
    }

    /**
     * Uses none of this category's data; it formats the given amount the same way as the
     * no-argument overload.
     */
    public String get_total_price_str(float price) {
        return Utils.decimals_2(price, "\u20ac");
    }
    // ----------------------------------------------------       getters         ---------------------------------------------------------

    @Override
    public String toString() {
        // Debug dump: prices are printed one per line without a key, and each dish is printed
        // through its own toString.
        String strTmp = "\n" + (Menu_ctg.class.getSimpleName());
        strTmp += "\n" + "position:" + position;
        strTmp += "\n" + "menu_position:" + menu_position;
        strTmp += "\n" + "offset:" + offset;
        strTmp += "\n" + "selected:" + selected;
        //
        strTmp += "\n" + J_TITLE + ":" + title;
        strTmp += "\n" + J_DESCRIPTION + ":" + description;
        for (String price: prices) {
            strTmp += "\n" + price;
        }
        strTmp += "\n" + J_MENU_ITEMS + ":";
        for (Menu_item menu_item: menu_items) {
            strTmp += "\n" + menu_item.toString();
        }
        return strTmp;
    }

    // -----------------------------------------------   In / Out operations   ---------------------------------------------
    public static final Creator<Menu_ctg> CREATOR = new Creator<Menu_ctg>() {
        @Override
        public Menu_ctg createFromParcel(Parcel in) {
            return new Menu_ctg(in);
        }

        @Override
        public Menu_ctg[] newArray(int size) {
            return new Menu_ctg[size];
        }
    };

    /**
     * Reads fields in the exact order writeToParcel writes them, including both position slots;
     * the defaults set first are overwritten by the reads.
     */
    private Menu_ctg(Parcel in) {
        title       = "";
        description = "";
        prices      = new ArrayList<>();
        menu_items  = new ArrayList<>();
        selected    = false;
        special     = false;
        //
        position        = in.readInt();
        menu_position   = in.readInt();
        title           = in.readString();
        description     = in.readString();
        // Second position slot; it overwrites the first read with the value written from the same
        // field.
        position        = in.readInt();
        offset          = in.readInt();
        selected        = in.readInt() == 1 ? true : false;
        language        = in.readString();
        // android_locale is rebuilt from the parceled language code rather than parceled itself.
        android_locale = AppController.app_get_android_locale(language);
        //
        prices      = new ArrayList<String>();
        in.readList(prices, String.class.getClassLoader());
        menu_items  = new ArrayList<Menu_item>();
        // readTypedList fills the list through Menu_item.CREATOR, matching writeTypedList on the
        // write side.
        in.readTypedList(menu_items, Menu_item.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format; any change must be mirrored in Menu_ctg(Parcel).
        dest.writeInt(position);
        dest.writeInt(menu_position);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(position);
        dest.writeInt(offset);
        // Booleans travel as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(selected ? 1 : 0);
        dest.writeString(language);
        dest.writeList(prices);
        dest.writeTypedList(menu_items);
    }
    // -----------------------------------------------   In / Out operations   ---------------------------------------------
}
