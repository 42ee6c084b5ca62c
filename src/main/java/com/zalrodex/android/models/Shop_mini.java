/*
 * Holds a summary of a business for data-bound views: id, name, category, logo, colour, distance
 * and card serial numbers, plus an offer and a super gift object. The JSON constructors pass every
 * value through the public setters, so each assignment also fires notifyPropertyChanged with its
 * BR id. The two-argument constructor also builds a Shop_offer and, when an account is present,
 * copies that account's stored points for this business into the offer.
 */
package com.zalrodex.android.models;

import android.graphics.Color;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalrodex.android.AppController;
import com.zalrodex.android.BR;
import com.zalrodex.android.R;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Network;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Observable shop summary for data binding; setters notify with the BR property ids.
 */
public class Shop_mini extends BaseObservable
{
    //----------------------------//
    // FIELDS                     //
    //----------------------------//
    private int     business_id = 0;
    private String  business_name = "";
    private String  business_category = "";
    private String  business_logo = "";
    /**
     * Default colour from the app's colorPrimaryDark resource; it is kept when the JSON colour
     * cannot be parsed.
     */
    private int business_color = Utils.get_color(R.color.colorPrimaryDark);
    private int distance = 0;

    /**
     * The list and the nested objects start non-null, so toString and bindings can read them on an
     * object built with the empty constructor.
     */
    private ArrayList<String> serialNumbers = new ArrayList<>();
    private Shop_offer   shop_offer = new Shop_offer();
    private Shop_supergift   shop_supergift = new Shop_supergift();

    //----------------------------//
    // CTORS                      //
    //----------------------------//
    public Shop_mini() { }

    public Shop_mini(JSONObject business)
    {
        set_business(business);
    }
    /**
     * set_business must run first, because the member point lookup below uses the business_id it
     * sets.
     */
    public Shop_mini(JSONObject business, JSONObject offer)
    {
        set_business(business);
        this.setShopOffer(new Shop_offer(offer));
        //-- update with saved points if existent
        if (AppController.get_account() != null)
        {
            // Replaces the offer's memberPoints with the count the account holds for this
            // business_id.
            shop_offer.setMemberPoints(AppController.get_account().get_member_points_from_shop(this.business_id));
        }
        Utils.Log_me("###---### shop_offer = " + shop_offer.toString());
    }
    //----------------------------//
    // GETTERS / SETTERS          //
    //----------------------------//
    @Bindable
    public int get_business_id() { return business_id; }
    public void set_business_id(int value)
    {
        business_id = value;
        notifyPropertyChanged(BR._business_id);
    }

    @Bindable
    public String get_business_name() { return business_name; }
    public void set_business_name(String value)
    {
        business_name = value;
        notifyPropertyChanged(BR._business_name);
    }

    @Bindable
    public String get_business_category() { return business_category; }
    public void set_business_category(String value)
    {
        business_category = value;
        notifyPropertyChanged(BR._business_category);
    }

    @Bindable
    public String get_business_logo() { return business_logo; }
    public void set_business_logo(String value)
    {
        business_logo = value;
        notifyPropertyChanged(BR._business_logo);
    }

    @Bindable
    public int get_business_color() { return business_color; }
    /**
     * Accepts any string Color.parseColor understands, such as "#FF0000", and stores the parsed
     * int. The property change is fired even when parsing fails.
     */
    public void set_business_color(String value)
    {
        try
        {
            business_color = Color.parseColor(value);
        }
        catch(Exception e)
        {
            //-- invalid color: keep the previous one
        }
        notifyPropertyChanged(BR._business_color);
    }

    @Bindable
    public int get_distance() { return distance; }
    public void set_distance(int value)
    {
        distance = value;
        notifyPropertyChanged(BR._distance);
    }

    @Bindable
    public ArrayList<String> getSerialNumbers() { return serialNumbers; }
    /**
     * Copies into the existing list instead of swapping the reference, so anything holding this
     * list instance sees the new contents.
     */
    public void setSerialNumbers(ArrayList<String> serialNumbers)
    {
        this.serialNumbers.clear();
        this.serialNumbers.addAll(serialNumbers);
        notifyPropertyChanged(BR.serialNumbers);
    }

    @Bindable
    public Shop_offer getShopOffer() { return shop_offer; }
    /**
     * Swaps the reference, so later reads go to the new offer; the BR.shopOffer notice tells
     * bindings to read it again.
     */
    public void setShopOffer(Shop_offer shop_offer)
    {
        this.shop_offer = shop_offer;
        notifyPropertyChanged(BR.shopOffer);
    }

    @Bindable
    public Shop_supergift getShopSupergift() { return shop_supergift; }
    public void setShopSupergift(Shop_supergift shop_supergift)
    {
        this.shop_supergift = shop_supergift;
        notifyPropertyChanged(BR.shopSupergift);
    }

    //----------------------------//
    // HELPERS                    //
    //----------------------------//
    private void set_business(JSONObject business)
    {
        // Copies each JSON field through its setter. The "cards" array becomes the serial number
        // list.
        set_business_id(Utils_Network.get_node_int(business, "id"));
        set_business_name(Utils_Network.get_node_string(business, "name"));
        set_business_category(Utils_Network.get_node_string(business, "category"));
        set_business_logo(Utils_Network.get_node_string(business, "logo"));
        set_business_color(Utils_Network.get_node_string(business, "color"));
        set_distance(Utils_Network.get_node_int(business, "distance"));
        setSerialNumbers(Utils_Network.get_arraylist_string_from_node_array(Utils_Network.get_node_array(business, "cards")));
    }


    @Override
    public String toString()
    {
        // Debug text; distance is not included.
        return ("Shop_mini\n")
                .concat("business_id: " + business_id + "\n")
                .concat("business_name: " + business_name + "\n")
                .concat("business_category: " + business_category + "\n")
                .concat("business_logo: " + business_logo + "\n")
                .concat("business_color: " + business_color + "\n")
                .concat("serialNumbers: " + serialNumbers + "\n")
                .concat("shop_offer:" + shop_offer.toString())
                .concat("shop_supergift:" + shop_supergift.toString());
    }
}
