/*
 * Holds a special menu section parsed from JSON: a title, a description and the dishes listed
 * under dishes_details. Each dish is built as a Menu_item with three empty price labels and
 * position 0. Menu_ctg's special constructor copies these fields into a regular category. The
 * Parcelable methods write the title, the description and the typed dish list, and read them back
 * in that order.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrodex.android.utils.Utils_Network;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

// Menu special items
public class Menu_ctg_special implements Parcelable {

    // json nodes
    private final String J_TITLE            = "name";
    private final String J_DESCRIPTION      = "desc";
    private final String J_DISHES_DETAILS   = "dishes_details";

    private String                title;
    private String                description;
    private ArrayList<Menu_item>  menu_items;

    /**
     * android_locale is used only to build the dishes; it is not stored, so it is not parceled
     * either.
     */
    public Menu_ctg_special(JSONObject obj, Locale android_locale) {
        title       = "";
        description = "";
        menu_items  = new ArrayList<>();

        title = Utils_Network.get_node_string(obj, J_TITLE);
        description = Utils_Network.get_node_string(obj, J_DESCRIPTION);
        //
        ArrayList<String> prices = new ArrayList<>(); prices.add(""); prices.add(""); prices.add("");
        JSONArray arrItems = Utils_Network.get_node_array(obj, J_DISHES_DETAILS);
        if (arrItems != null) {
            for (int pos = 0; pos < arrItems.length(); pos++) {
                JSONObject dishObj = Utils_Network.get_node_obj(arrItems, pos);
                if (dishObj != null) {
                    // Position 0 is passed for every dish, while pos is the JSON array index
                    // counted before skipped entries. Only items that pass is_valid are kept.
                    Menu_item menu_item = new Menu_item(dishObj, prices, 0, pos, android_locale);
                    if (menu_item.is_valid()) {
                        menu_items.add(menu_item);
                    }
                }
            }
        }
    }

    // ----------------------------------------------------       getters         ---------------------------------------------------------
    public String get_title() {
        return title;
    }

    public String get_description() {
        return description;
    }

    public ArrayList<Menu_item> get_menu_items() {
        return menu_items;
    }
    // ----------------------------------------------------       getters         ---------------------------------------------------------

    @Override
    public String toString() {
        String strTmp = "\n" + (Menu_ctg_special.class.getSimpleName());

        strTmp += "\n" + J_TITLE + ":" + title;
        strTmp += "\n" + J_DESCRIPTION + ":" + description;
        //
        strTmp += "\n" + J_DISHES_DETAILS + ":";
        for (Menu_item menu_item: menu_items) {
            strTmp += "\n" + menu_item.toString();
        }
        return strTmp;
    }

    // -----------------------------------------------   In / Out operations   ---------------------------------------------
    public static final Creator<Menu_ctg_special> CREATOR = new Creator<Menu_ctg_special>() {
        @Override
        public Menu_ctg_special createFromParcel(Parcel in) {
            return new Menu_ctg_special(in);
        }

        @Override
        public Menu_ctg_special[] newArray(int size) {
            return new Menu_ctg_special[size];
        }
    };

    /**
     * Reads the title, the description and then the dish list through Menu_item.CREATOR, in the
     * order writeToParcel writes them.
     */
    private Menu_ctg_special(Parcel in) {
        title       = "";
        description = "";
        menu_items  = new ArrayList<>();
        //
        title           = in.readString();
        description     = in.readString();
        //
        menu_items  = new ArrayList<Menu_item>();
        in.readTypedList(menu_items, Menu_item.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeTypedList(menu_items);
    }
    // -----------------------------------------------   In / Out operations   ---------------------------------------------

}
