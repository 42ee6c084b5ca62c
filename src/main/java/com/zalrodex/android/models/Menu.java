/*
 * Models one menu of a venue, built either from a service type alone or from a server JSON object,
 * and passed between Android components as a Parcelable. The JSON constructor reads the title,
 * notes, type and service type, trims the service type at its first hyphen, and derives a display
 * name and sort order from it. It then builds the category list, putting a special category first
 * when that category has items. The enabled count equals the number of categories, and
 * calculate_order later replaces the order using the app filters and that count; Menu_comparator
 * sorts on the result.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Network;
import com.thirdpart.expandablelayout.ExpandableLayout;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class Menu implements Parcelable {
    /**
     * T_POSITION only labels a toString line; the other keys name JSON nodes, which toString also
     * reuses as labels.
     */
    private final String T_POSITION = "position";
    // ______________  JSON ______________________
    private final String J_MENU_TITLE = "menu_title";
    private final String J_MENU_ID_ORIGINAL = "menu_id_original";
    private final String J_MENU_TYPE = "menu_type";
    private final String J_MENU_STANDARD = "standard";
    private final String J_MENU_SERVICE_TYPE = "menu_service_type";
    /**
     * The three service lists are not compared for equality: the menu_is_ checks test whether a
     * list contains the stored service type, so any listed spelling, or any fragment of one,
     * matches.
     */
    public static final String J_MENU_SERVICE_RESERVATION = "Reservation reservation \u039a\u03b1\u03b8\u03b9\u03c3\u03c4\u03b9\u03ba\u03cc";
    public static final String J_MENU_SERVICE_TAKEAWAY = "Take-Away TakeAway take-away takeaway take";
    public static final String J_MENU_SERVICE_DELIVERY = "Delivery delivery";
    private final String J_MEMO = "menu_memo";
    private final String J_COUVER = "menu_order_notes";
    private final String J_SPECIAL_CATEGORY = "menu_category_special";
    private final String J_HAPPY_HOUR = "menu_category_happy_hour";
    private final String J_VALUE = "value";
    private final String J_LABEL = "label";
    private final String T_SELECTED = "selected";
    private final String J_CATEGORIES = "menu_categories";

    private String name = "";
    private Locale android_locale;
    private String language;
    private int menu_id_original = 0;
    private String menu_type = "";
    private String menu_service_type = "";
    private int order = 0;
    private String memo = "";
    private String couver = "";
    private boolean selected = false;
    private Menu_ctg_special menu_ctg_special;
    private Menu_ctg_happyhour menu_ctg_happyhour;
    private ArrayList<Menu_ctg> menu_ctgs = new ArrayList<Menu_ctg>();
    /**
     * Set to the category count by the JSON constructor; get_enabled treats any value above zero
     * as enabled, so menus from the service-type constructor stay disabled.
     */
    private int enabled = 0;
    private int menu_position;
    /**
     * The expanded item and its layout are not written to the parcel, so a restored Menu has both
     * null.
     */
    private Menu_item expanded_menu_item = null;
    private ExpandableLayout expanded_menu_item_layout = null;

    /**
     * Builds an empty standard menu for a service type, with no categories, memo or special
     * sections.
     */
    public Menu(String menu_service_type, int position, Locale android_locale) {
        menu_type = J_MENU_STANDARD;
        this.menu_service_type = menu_service_type;
        // Must run before set_menu_name_and_order, because naming and ordering branch on the
        // trimmed service type.
        clean_menu_service_type();
        set_menu_name_and_order();
        this.selected = false;
        this.enabled = 0;
        menu_position = position;
        this.android_locale = android_locale;
        this.language = android_locale.getLanguage();
    }

    public Menu(JSONObject json_menu, int position, Locale android_locale) {
        menu_position = position;
        this.android_locale = android_locale;
        this.language = android_locale.getLanguage();
        name = Utils_Network.get_node_string(json_menu, J_MENU_TITLE);
        memo = Utils_Network.get_node_string(json_menu, J_MEMO);
        couver = Utils_Network.get_node_string(json_menu, J_COUVER);
        menu_id_original = Utils_Network.get_node_int(json_menu, J_MENU_ID_ORIGINAL);
        JSONObject json_menu_type_obj = Utils_Network.get_node_obj(json_menu, J_MENU_TYPE);
        if (json_menu_type_obj != null) {
            menu_type = Utils_Network.get_node_string(json_menu_type_obj, J_VALUE);
            // The check ignores case. For example, a type value "Premium" with label "Brunch"
            // turns the title "Lunch" into "Lunch Brunch", while any value containing "standard"
            // keeps the title unchanged.
            if (!menu_type.toLowerCase().contains(J_MENU_STANDARD)) // get Type name if not standard
                name = name.concat(" ").concat(Utils_Network.get_node_string(json_menu_type_obj, J_LABEL));
        }
        menu_service_type = Utils_Network.get_node_string(json_menu, J_MENU_SERVICE_TYPE);
        clean_menu_service_type();
        set_menu_name_and_order();
        // The special category is parsed only when the node is not an empty array; a null object
        // from get_node_obj leaves menu_ctg_special null.
        if (!Utils_Network.is_node_empty_array(json_menu, J_SPECIAL_CATEGORY)) {
            JSONObject menu_ctg_special_obj = Utils_Network.get_node_obj(json_menu, J_SPECIAL_CATEGORY);
            if (menu_ctg_special_obj != null) {
                menu_ctg_special = new Menu_ctg_special(menu_ctg_special_obj, android_locale);
            }
        }
        if (!Utils_Network.is_node_empty_array(json_menu, J_HAPPY_HOUR)){
            JSONObject menu_ctg_happy_hour_obj = Utils_Network.get_node_obj(json_menu, J_HAPPY_HOUR);
            if(menu_ctg_happy_hour_obj != null){
                // An inactive happy hour leaves menu_ctg_happyhour null, so
                // menu_get_happyhour_menu_items returns an empty list.
                if(Utils_Network.get_node_boolean(menu_ctg_happy_hour_obj, "active")){ // just check active is True or false
                    menu_ctg_happyhour = new Menu_ctg_happyhour(menu_ctg_happy_hour_obj);
                }
            }
        }
        selected = Utils_Network.get_node_boolean(json_menu, T_SELECTED);
        if (Utils_Network.node_exists(json_menu, J_CATEGORIES)) {
            JSONArray menu_ctgs_array = Utils_Network.get_node_array(json_menu, J_CATEGORIES);
            if (menu_ctgs_array != null) {
                int menu_ctg_counter = 0;
                // Shifts parsed category indices by one when a special category will be inserted
                // at index 0, so JSON categories get 1, 2, ... and the special one keeps 0.
                if(has_special_category()){ // there is special_menu_item, count extra 1 cause 'special is 0'
                    menu_ctg_counter = 1;
                }
                AppController.app_init_special_menu_item_position();

                for (int i = 0; i < menu_ctgs_array.length(); i++) {
                    final JSONObject menu_ctgs_obj = Utils_Network.get_node_obj(menu_ctgs_array, i);
                    if (menu_ctgs_obj != null) {
                        // Each category gets its array index plus the offset, along with this
                        // menu's position. Null entries are skipped but still use up an index, so
                        // entries [a, null, c] with a special category are numbered 1 and 3.
                        Menu_ctg menu_ctg = new Menu_ctg(menu_ctgs_obj, i + menu_ctg_counter, position, android_locale);
                        menu_ctgs.add(menu_ctg);
                    }
                }
            }
        }
        // Add special_Menu_ctg at index 0 of Categories/tabs
        if(has_special_category()){
            // Inserted after the loop at index 0, which shifts the parsed categories right so list
            // order matches the indices given above.
            Menu_ctg menu_ctg = new Menu_ctg(menu_ctg_special, 0, position, this.android_locale);
            menu_ctgs.add(0, menu_ctg);
        }
        // The count includes the special category, so a menu with no parsed categories and no
        // special items ends up disabled.
        enabled = menu_ctgs.size();



        Utils.Log_me(this.toString());
    }


    /**
     * Walks the happy-hour dish ids in order and searches every category for each one. A dish
     * present in two categories, or an id listed twice, yields several copies.
     */
    public ArrayList<Menu_item> menu_get_happyhour_menu_items() {
        ArrayList<Menu_item> happyhour_menu_items = new ArrayList<>();

        if (menu_ctg_happyhour != null && menu_ctg_happyhour.getActive()) {

            for (int dishID : menu_ctg_happyhour.getDishIds()) {
                for (Menu_ctg menuCategory : menu_ctgs) {
                    for (Menu_item menuItem : menuCategory.get_menu_items()) {
                        if (dishID == menuItem.get_id()) {
                            // Prices are changed on the object from the copy constructor, not on
                            // the category's own item.
                            Menu_item menu_item = new Menu_item(menuItem);

                            for (Menu_item_price menuItemPrice : menu_item.get_prices()) {
                                // Stores the price minus the percentage: price 10.0 with discount
                                // 20 gives 10 - 0.2 * 10 = 8.0. Dividing by 100f keeps the
                                // fraction even when the discount is an integer.
                                menuItemPrice.set_discount(menuItemPrice.get_price() - (menu_ctg_happyhour.getDiscount() / 100f) * menuItemPrice.get_price());
                            }
                            happyhour_menu_items.add(menu_item);
                        }
                    }

                }
            }
        }

        return happyhour_menu_items;
    }


    /**
     * Sets order to 1000 plus 1, 2 or 3 for reservation, takeaway or delivery, and adds another
     * 1000 when the name falls back to a resource string; an untitled delivery menu gets 2003.
     * Reservation is tested first, then delivery, then takeaway. A service type matching none of
     * them leaves both order and name as they were.
     */
    private void set_menu_name_and_order() {
        MyResources resources = Utils.getMyRes();
        if (menu_is_reservation()) {
            order = 1 + 1000;
            if (TextUtils.isEmpty(name)) {
                name = Utils.get_string(resources, R.string.menu_reservation);
                order += 1000;
            }

        } else if (menu_is_delivery()) {
            order = 3 + 1000;
            if (TextUtils.isEmpty(name)) {
                name = Utils.get_string(resources, R.string.menu_delivery);
                order += 1000;
            }

        } else if (menu_is_takeaway()) {
            order = 2 + 1000;
            if (TextUtils.isEmpty(name)) {
                name = Utils.get_string(resources, R.string.menu_takeaway);
                order += 1000;
            }
        }
        Utils.Log_me("___>>>"+name+" "+order);



    }

    /**
     * For example "Take-Away" becomes "Take", which the takeaway list contains.
     */
    private void clean_menu_service_type() {
        // keep only the part before the first '-'
        String[] parts = menu_service_type.split("-");
        menu_service_type = parts[0];
    }

    /* RECALCULATE ORDER VALUE BASED ON SELECTED FILTERS */
    public void calculate_order() {
        // Each service gets a 10-point penalty when the app filters lack it; without filters no
        // penalty applies. The order set in the constructor is discarded here.
        int reservation_position = 0;
        int takeaway_position = 0;
        int delivery_position = 0;
        order = 0;
        Filters app_filters = AppController.get_app_filters();
        if (app_filters != null) {
            if (!app_filters.hasTable())
                reservation_position = 10;
            if (!app_filters.hasDelivery())
                delivery_position = 10;
            if (!app_filters.hasTakeaway())
                takeaway_position = 10;
        }


        // Standard menus add 100, so they sort after non-standard ones. An enabled standard
        // takeaway menu with takeaway filtered out gets 100 + 10 + 2 = 112; if disabled it gets
        // 100 + 10 + 102 = 212.
        order += (menu_type.equalsIgnoreCase(J_MENU_STANDARD) ? 100 : 0);

        if (menu_is_reservation()) {
            order += reservation_position + (get_enabled() ? 1 : 101);
        } else if (menu_is_delivery()) {
            order += delivery_position + (get_enabled() ? 3 : 103);
        } else if (menu_is_takeaway()) {
            order += takeaway_position + (get_enabled() ? 2 : 102);
        }
    }

    /**
     * Containment rather than equality, so a shortened service type such as "Reserv" still counts
     * as reservation.
     */
    public boolean menu_is_reservation() {
        if (J_MENU_SERVICE_RESERVATION.contains(menu_service_type))
            return true;
        else
            return false;
    }

    public boolean menu_is_delivery() {
        if (J_MENU_SERVICE_DELIVERY.contains(menu_service_type))
            return true;
        else
            return false;
    }

    public boolean menu_is_takeaway() {
        if (J_MENU_SERVICE_TAKEAWAY.contains(menu_service_type))
            return true;
        else
            return false;
    }

    public void set_selected(boolean selected) {
        this.selected = selected;
    }

    public void set_expanded_menu_item(Menu_item expanded_menu_item, ExpandableLayout expanded_menu_item_layout) {
        this.expanded_menu_item = expanded_menu_item;
        this.expanded_menu_item_layout = expanded_menu_item_layout;
    }


    public Locale get_android_locale() {
        return android_locale;
    }

    public String get_language() {
        return language;
    }

    public String get_name() {
        return name;
    }

    public String get_menu_type() {
        return menu_type;
    }

    public String get_menu_service_type() {
        return menu_service_type;
    }

    public int get_menu_id_original() {
        return menu_id_original;
    }

    public int get_order() {
        return order;
    }

    public String get_memo() {
        return memo;
    }

    /**
     * Returns an empty title when there is no memo. Otherwise it looks up the title with resources
     * built for this menu's language.
     */
    public String get_memo_ttl() {
        if (TextUtils.isEmpty(memo))
            return "";
        else {
            MyResources r = new MyResources(AppController.getAppContext(), Locale.getDefault(), AppController.app_get_android_locale(language));
            return Utils.get_string(r, R.string.menu_info);
        }
    }

    public String get_couver() {
        return couver;
    }

    /**
     * A special category with no items counts as absent, matching the insertion check in the JSON
     * constructor.
     */
    public boolean has_special_category() {
        if (menu_ctg_special == null || menu_ctg_special.get_menu_items().isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    public boolean get_selected() {
        return selected;
    }

    public ArrayList<Menu_ctg> get_menu_ctgs() {
        return menu_ctgs;
    }

    public int get_menu_position() {
        return menu_position;
    }

    public boolean get_enabled() {
        return enabled > 0 ? true : false;
    }

    public Menu_item get_expanded_menu_item() {
        return expanded_menu_item;
    }

    public ExpandableLayout get_expanded_menu_item_layout() {
        return expanded_menu_item_layout;
    }

    /**
     * Sums the category totals, including the special category at index 0 when present.
     */
    public float get_total_price() {
        float result = 0.f;
        for (Menu_ctg menu_ctg : menu_ctgs)
            result += menu_ctg.get_total_price();
        return result;
    }

    public int get_total_quantity() {
        int result = 0;
        for (Menu_ctg menu_ctg : menu_ctgs)
            result += menu_ctg.get_total_quantity();
        return result;
    }

    /**
     * Two-decimal euro string, formatted with this menu's locale.
     */
    public String get_total_price_str() {
        return Utils.decimals_2(get_total_price(), "€", android_locale);
    }

    public String get_total_price_str(float total_price) {
        return Utils.decimals_2(total_price, "€", android_locale);
    }

    public Menu_ctg_special get_menu_ctg_special(){
        return menu_ctg_special;
    }

    public Menu_ctg_happyhour get_menu_ctg_happyhour(){
        return menu_ctg_happyhour;
    }



    // _____________ CREATOR _________________________
    private Menu(Parcel in) {
        name = in.readString();
        memo = in.readString();
        couver = in.readString();
        menu_id_original = in.readInt();
        menu_type = in.readString();
        menu_service_type = in.readString();
        order = in.readInt();
        selected = in.readInt() != 0;
        menu_position = in.readInt();
        enabled = in.readInt();
        language = in.readString();
        android_locale = AppController.app_get_android_locale(language);
        menu_ctgs = new ArrayList<>();
        in.readTypedList(menu_ctgs, Menu_ctg.CREATOR);
        // readParcelable returns null when writeParcelable was given null, so absent special and
        // happy-hour sections survive the round trip.
        menu_ctg_special = in.readParcelable(Menu_ctg_special.class.getClassLoader());
        menu_ctg_happyhour = in.readParcelable(Menu_ctg_happyhour.class.getClassLoader());
    }

    public static final Creator<Menu> CREATOR = new Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel in) {
            return new Menu(in);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };

    // _____________ TO STRING ________________________
    @Override
    public String toString() {
        // Multi-line debug text, logged at the end of the JSON constructor; each category adds its
        // own toString.
        String s = "";
        s += "\n" + Menu.class.getSimpleName();
        s += "\n" + language;
        s += "\n" + T_POSITION + ":" + this.menu_position;
        s += "\n" + "enabled" + ":" + this.enabled;
        s += "\n" + J_MENU_TITLE + ":" + this.name;
        s += "\n" + J_MENU_TYPE + ":" + this.menu_type;
        s += "\n" + J_MENU_ID_ORIGINAL + ":" + this.menu_id_original;
        s += "\n" + J_MENU_SERVICE_TYPE + ":" + this.menu_service_type;
        s += "\n" + "order" + ":" + this.order;
        s += "\n" + J_MEMO + ":" + this.memo;
        s += "\n" + J_COUVER + ":" + this.couver;
        s += "\n" + T_SELECTED + ":" + this.selected;
        s += "\n" + J_CATEGORIES + ":";
        for (Menu_ctg category_vm : menu_ctgs)
            s += "\n" + category_vm.toString();
        return s;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(memo);
        dest.writeString(couver);
        dest.writeInt(menu_id_original);
        dest.writeString(menu_type);
        dest.writeString(menu_service_type);
        dest.writeInt(order);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(menu_position);
        dest.writeInt(enabled);
        dest.writeString(language);
        dest.writeTypedList(menu_ctgs);
        dest.writeParcelable(menu_ctg_special, flags);
        dest.writeParcelable(menu_ctg_happyhour, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
