/*
 * Holds the signed-in user's account as a data-binding model, so views update whenever a setter
 * runs. set(JSONObject) fills the profile and shop list from a server JSON object, then writes
 * token, names and phone through Prefs, while the four-argument set only fills memory. The token
 * setter also derives the active flag, so each path that changes the token (set, clear, logout)
 * keeps isActive in step. The shop list is one final list whose contents are replaced, and point
 * lookups scan it by business id.
 */
package com.zalrodex.android.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalrodex.android.BR;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Network;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Account extends BaseObservable {

    /// - VARS

    private boolean l_active = false;
    /**
     * Written only through set_token, which also recomputes l_active, so a non-empty token always
     * means active.
     */
    private String c_token = "";
    private String c_first_name = "";
    private String c_last_name = "";
    private String c_phone = "";
    /**
     * Neither set(JSONObject) nor clear() touches this field, so it keeps its value across a
     * reload or a clear.
     */
    private String c_geocoding = "";
    /**
     * Final and refilled in place, so a list reference taken from get_shops_mini sees every later
     * replace or clear.
     */
    private final ArrayList<Shop_mini> c_shops_mini = new ArrayList<>();

    /// - MAIN SETTER

    public void set(JSONObject j_ob) {
        //// --- log only the node names, the object carries the auth token ---
        Utils.Log_me("account nodes: " + j_ob.names());

        // Setters run before the Prefs writes below because those writes read the normalized
        // fields, so a missing node is saved as "" rather than as the helper's raw result.
        set_token(Utils_Network.get_node_string(j_ob, "token"));
        set_first_name(Utils_Network.get_node_string(j_ob, "first_name"));
        set_last_name(Utils_Network.get_node_string(j_ob, "last_name"));
        set_phone(Utils_Network.get_node_string(j_ob, "phone"));

        JSONArray j_ar_shops = Utils_Network.get_node_array(j_ob, "points_per_business");
        Utils.Log_me(">>> j_ar_shops " + j_ar_shops.toString());
        // Replaces the whole shop list with the parsed array; shops absent from this response are
        // dropped.
        set_shops_mini(Utils_Network.get_arraylist_shops_mini_from_node_array(j_ar_shops));

        //// --- save to prefs ---
        Prefs prefs = new Prefs();
        prefs.save_acc_token(c_token);
        prefs.save_acc_fname(c_first_name);
        prefs.save_acc_lname(c_last_name);
        prefs.save_acc_phone(c_phone);
    }

    /// - EXTRA SETTERS

    public void set(String param_token, String param_first_name, String param_last_name, String param_phone) {
        // Unlike set(JSONObject), this writes nothing to Prefs and leaves the shop list and
        // geocoding as they are.
        this.set_token(param_token);
        this.set_first_name(param_first_name);
        this.set_last_name(param_last_name);
        this.set_phone(param_phone);
    }

    public void update(String param_first_name, String param_last_name) {
        this.set_first_name(param_first_name);
        this.set_last_name(param_last_name);
        //// --- save to prefs ---
        Prefs prefs = new Prefs();
        // Saves the parameters as passed, while the fields above hold their normalized form, where
        // null or empty becomes "".
        prefs.save_acc_fname(param_first_name);
        prefs.save_acc_lname(param_last_name);
    }


    /// - CLEARERS

    public void clear() {
        // Clearing the token through its setter also turns active off; geocoding is the one field
        // left as it was.
        set_token("");
        set_first_name("");
        set_last_name("");
        set_phone("");
        c_shops_mini.clear();
        new Prefs().clear_account();
    }

    public void logout() {
        // Logout keeps name and phone in memory and drops only the token (so active becomes false)
        // and the shop list.
        set_token("");
        c_shops_mini.clear();
        new Prefs().logout_account(); //// save changes into prefs
    }



    /// - GETTERS & SETTERS
    /// (notifyPropertyChanged takes the generated data-binding field ids)


    @Bindable
    public boolean isActive() {
        return l_active;
    }
    public void setActive(boolean l_active) {
        this.l_active = l_active;
        notifyPropertyChanged(BR.active);
    }


    @Bindable
    public String get_token() {
        return c_token;
    }
    public void set_token(String c_token) {
        // Null and "" are both stored as "", so this getter never returns null; the other string
        // setters follow the same rule.
        this.c_token = ((TextUtils.isEmpty(c_token)) ? "" : c_token);
        notifyPropertyChanged(BR._token);
        // Runs after the token is stored so it reads the new value: "abc" gives active true, while
        // null or "" gives false.
        setActive(!TextUtils.isEmpty(get_token()));
    }


    @Bindable
    public String get_first_name() {
        return c_first_name;
    }
    public void set_first_name(String c_first_name) {
        this.c_first_name = ((TextUtils.isEmpty(c_first_name)) ? "" : c_first_name);
        notifyPropertyChanged(BR._first_name);
    }


    @Bindable
    public String get_last_name() {
        return c_last_name;
    }
    public void set_last_name(String c_last_name) {
        this.c_last_name = ((TextUtils.isEmpty(c_last_name)) ? "" : c_last_name);
        notifyPropertyChanged(BR._last_name);
    }


    @Bindable
    public String get_phone() {
        return c_phone;
    }
    public void set_phone(String c_phone) {
        this.c_phone = ((TextUtils.isEmpty(c_phone)) ? "" : c_phone);
        notifyPropertyChanged(BR._phone);
    }


    @Bindable
    public String get_geocoding() {
        return c_geocoding;
    }
    public void set_geocoding(String c_geocoding) {
        this.c_geocoding = ((TextUtils.isEmpty(c_geocoding)) ? "" : c_geocoding);
        notifyPropertyChanged(BR._geocoding);
    }

    @Bindable
    public ArrayList<Shop_mini> get_shops_mini() {
        return c_shops_mini;
    }
    public void set_shops_mini(ArrayList<Shop_mini> param_shops) {
        c_shops_mini.clear();
        // param_shops must be non-null for addAll. If it is this same list, clear() has already
        // emptied it, and the list ends up empty.
        c_shops_mini.addAll(param_shops);
        notifyPropertyChanged(BR._shops_mini);
    }

    /// - EXTRA GETTERS

    public int get_member_points_from_shop(int param_business_id) {
        for (Shop_mini sh : c_shops_mini) {
            if (sh.get_business_id() == param_business_id) {
                // The first shop with a matching id wins, and negative points are clamped, so -5
                // gives 0 and 12 gives 12.
                return Math.max(sh.getShopOffer().getMemberPoints(), 0);
            }
        }
        // An unknown business id gives 0, the same result as a known shop with no points.
        return 0;
    }

    public Shop_mini get_shop_mini_from_id(int param_business_id) {
        for (Shop_mini sh : c_shops_mini) {
            if (sh.get_business_id() == param_business_id) return sh;
        }
        // Callers must handle null when no shop has this business id.
        return null;
    }

    /// - TOSTRING

    @Override
    public String toString() {
        String tx = "\n";
        for (Shop_mini sh : c_shops_mini) {
            // Builds one line per shop in the form name (id)=points, using the raw points without
            // the clamp applied in get_member_points_from_shop.
            tx += sh.get_business_name() +" (" + sh.get_business_id() + ")=" + sh.getShopOffer().getMemberPoints() +"\n";
        }

        return
                "\n" + "Account"
                        .concat("\nactive:" + l_active)
                        .concat("\ntoken:" + c_token)
                        .concat("\nfirst_name:" + c_first_name)
                        .concat("\nlast_name:" + c_last_name)
                        .concat("\nphone:" + c_phone)
                        .concat("\ngeocoding:" + c_geocoding)
                        .concat("\nshops:" + tx)
        ;
    }

}
