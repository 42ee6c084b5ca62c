/*
 * Builds one language entry from a JSON node: its short language code, the matching Locale, a
 * sorted list of menus and the banners active at parse time. Menus are parsed with their array
 * index as position. The reservation, delivery and take-away kinds are then topped up when fewer
 * than three menus exist, and the whole list is sorted afterwards. The selected flag is set only
 * through set_selected. The Locale is not parcelled but is rebuilt from the language code when the
 * object is read back.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrodex.android.AppController;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class Lang implements Parcelable{


    private final String J_LANG         = "lang";
    private final String J_MENUS        = "menus";
    private final String J_BANNERS      = "banners";
    private final String T_SELECTED     = "selected";

    private String language     = "";
    private Locale android_locale;

    private ArrayList<Menu> menus = new ArrayList<Menu>();
    private ArrayList<Lang_banner> banners = new ArrayList<Lang_banner>();
    private boolean selected = false;

    /**
     * Reads in the same order writeToParcel writes: language, selected flag, menus, banners.
     */
    private Lang(Parcel in) {

        language = in.readString();
        android_locale = AppController.app_get_android_locale(language);
        selected = in.readInt() != 0;

        menus = new ArrayList<Menu>();
        in.readTypedList(menus, Menu.CREATOR);

        banners = new ArrayList<Lang_banner>();
        in.readTypedList(banners, Lang_banner.CREATOR);
    }

    public Lang(JSONObject jO) {

        language = Utils_Network.get_node_string(jO, J_LANG);

        // Keeps only the part before the first hyphen, so "es-ES" becomes "es". A value with no
        // hyphen is kept whole.
        language = language.split("-")[0];

        android_locale = AppController.app_get_android_locale(language);


        // MENUS
        if (Utils_Network.node_exists(jO, J_MENUS)){
            JSONArray jA = Utils_Network.get_node_array(jO, J_MENUS);

            if (jA != null){

                int i;
                // Entries that are not objects are skipped, yet i still advances. After the loop,
                // i equals the array length.
                for (i = 0; i < jA.length(); i++) {

                    JSONObject jO_i = Utils_Network.get_node_obj(jA, i);

                    if (jO_i != null){
                        menus.add(new Menu(jO_i, i, android_locale));
                    }
                }


                // Passes that length as the first free position for the appended service menus.
                add_extra_menus(i);


                // Sorting comes after the extras are appended, so they are placed by the
                // comparator as well.
                Collections.sort(menus, new Menu_comparator());


                Utils.Log_me("___>>>" + "------------------------");
                for (Menu menu : menus){

                    Utils.Log_me("___>>>" + menu.get_name() + " " + menu.get_order());
                }
            }
        }

        // BANNERS
        if (Utils_Network.node_exists(jO, J_BANNERS)){
            JSONArray jA = Utils_Network.get_node_array(jO, J_BANNERS);

            if (jA != null){

                for (int i = 0; i < jA.length(); i++) {

                    JSONObject jO_i = Utils_Network.get_node_obj(jA, i);

                    if (jO_i != null){

                        Lang_banner banner = new Lang_banner(jO_i, language);
                        // Banners are filtered against the current time only once, here. One that
                        // becomes active later is absent from this object.
                        if (banner.is_active() == true){

                            banners.add(banner);
                        }
                    }
                }
            }
        }
    }

    // adds the reservation, delivery and take-away menus that are still missing
    private void add_extra_menus(int i) {

        // Runs only with fewer than three menus. With three or more, nothing is appended even if a
        // service kind is absent.
        if (menus.size() < 3){

            ArrayList<String> to_add = new ArrayList<>();
            to_add.add(Menu.J_MENU_SERVICE_RESERVATION);

            to_add.add(Menu.J_MENU_SERVICE_DELIVERY);

            to_add.add(Menu.J_MENU_SERVICE_TAKEAWAY);


            // Removes each kind that already exists.
            for (Menu menu : menus){

                // Each menu removes at most one kind, checked in the order reservation, delivery,
                // takeaway.
                if (menu.menu_is_reservation() == true){

                    to_add.remove(Menu.J_MENU_SERVICE_RESERVATION);
                    continue;
                }else if (menu.menu_is_delivery() == true){

                    to_add.remove(Menu.J_MENU_SERVICE_DELIVERY);
                    continue;
                }else if (menu.menu_is_takeaway() == true){

                    to_add.remove(Menu.J_MENU_SERVICE_TAKEAWAY);
                    continue;
                }
            }

            // The remaining kinds get consecutive positions from i. With two parsed menus, one of
            // them delivery, reservation gets 2 and takeaway gets 3.
            for (String name : to_add){

                menus.add(new Menu(name, i, android_locale));
                i++;
            }
        }
    }


    /**
     * Linear search on the original menu id. Returns the first match, or null when none matches.
     */
    public Menu get_menu_by_id(int id){

        for (Menu menu : menus){

            if (menu.get_menu_id_original() == id){

                return menu;
            }
        }

        return null;
    }


    public void set_selected(boolean selected){

        this.selected = selected;
    }

    public String get_language(){

        return language;
    }

    public Locale get_android_locale(){

        return android_locale;
    }

    /**
     * Returns the internal list itself, so changes made by callers show up in this object.
     */
    public ArrayList<Menu> get_menus(){

        return menus;
    }

    public ArrayList<Lang_banner> get_banners(){

        return banners;
    }

    public boolean get_selected(){

        return selected;
    }


    @Override
    public String toString(){

        String show = "\n" + Lang.class.getSimpleName();
        show = show.concat("\n" + J_LANG + ":" + language);
        show = show.concat("\n" + T_SELECTED + ":" + selected);

        for (Menu m : menus){
            show = show.concat("\n" + m);
        }

        for (Lang_banner b : banners){
            show = show.concat("\n" + b.toString());
        }

        return show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(language);
        // The boolean travels as 1 or 0 and is read back as true for any nonzero value.
        dest.writeInt(selected ? 1 : 0);

        dest.writeTypedList(menus);
        dest.writeTypedList(banners);
    }
    public static final Creator<Lang> CREATOR = new Creator<Lang>() {
        @Override
        public Lang createFromParcel(Parcel in) {
            return new Lang(in);
        }

        @Override
        public Lang[] newArray(int size) {
            return new Lang[size];
        }
    };
}
