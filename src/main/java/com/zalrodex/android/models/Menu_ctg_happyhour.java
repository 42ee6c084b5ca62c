/*
 * Describes a happy-hour rule read from a JSON node: whether it is active, a discount value, start
 * and end hour strings, the day numbers it applies to and the dish ids it covers. Every field is
 * final and is set once, either from JSON or from a Parcel, and the getters return the values as
 * stored. getDaysStr turns the stored day numbers into localized day names. writeToParcel and the
 * Parcel constructor must use the same order.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Network;

import java.util.ArrayList;

import org.json.JSONObject;

// Menu category happyhour
public class Menu_ctg_happyhour implements Parcelable {

    // json nodes
    private final boolean active;
    private final int     discount;
    private final String  hour_start;
    private final String  hour_end;
    //
    private final ArrayList<Integer>  days;
    private final ArrayList<Integer>  dish_ids;

    // JSON node type params
    public Menu_ctg_happyhour(JSONObject objHappyhour) {
        active      = Utils_Network.get_node_boolean(objHappyhour, "active");
        discount    = Utils_Network.get_node_int(objHappyhour, "discount");
        hour_start  = Utils_Network.get_node_string(objHappyhour, "hour_start");
        hour_end    = Utils_Network.get_node_string(objHappyhour, "hour_end");
        // The days and dishes nodes are read as JSON arrays and converted to Integer lists by the
        // same helper. toString and getDaysStr later iterate these lists, so they rely on the
        // lists being non-null.
        days        = Utils_Network.get_node_arraylist_integer(Utils_Network.get_node_array(objHappyhour, "days"));
        dish_ids    = Utils_Network.get_node_arraylist_integer(Utils_Network.get_node_array(objHappyhour, "dishes"));
    }

    // ----------------------------------------------------       getters         ---------------------------------------------------------
    public boolean getActive() {
        return active;
    }

    public int getDiscount() {
        return discount;
    }

    public String getHourStart() {
        return hour_start;
    }

    public String getHourEnd() {
        return hour_end;
    }

    public ArrayList<Integer> getDays() {
        return days;
    }

    public ArrayList<Integer> getDishIds() {
        return dish_ids;
    }

    /**
     * Builds a comma-separated list of localized day names in the order the days list holds them.
     * Example: days [0, 5] gives day_1's text, then ", ", then day_6's text; an empty list gives
     * "".
     */
    public String getDaysStr(MyResources r) {
        // parse happyhour days; index 7 maps back to day_1
        ArrayList<String> day_strings = new ArrayList<>();
        day_strings.add(Utils.get_string(r,R.string.day_1));
        day_strings.add(Utils.get_string(r,R.string.day_2));
        day_strings.add(Utils.get_string(r,R.string.day_3));
        day_strings.add(Utils.get_string(r,R.string.day_4));
        day_strings.add(Utils.get_string(r,R.string.day_5));
        day_strings.add(Utils.get_string(r,R.string.day_6));
        day_strings.add(Utils.get_string(r,R.string.day_7));
        day_strings.add(Utils.get_string(r,R.string.day_1));
        String happyhour_days = "";
        for (int day: days) {
            String str = "";
            // The separator is added only once something has been appended, so the result never
            // starts with a comma.
            if (happyhour_days.length() > 0) {
                str = ", ";
            }
            str += day_strings.get(day);
            happyhour_days += str;
        }
        return happyhour_days;
    }
    // ----------------------------------------------------       getters         ---------------------------------------------------------

    @Override
    public String toString() {
        String strTmp = "\n" + (Menu_ctg_happyhour.class.getSimpleName());
        strTmp += "\n" + "active:" + active;
        strTmp += "\n" + "discount:" + discount;
        strTmp += "\n" + "hours:" + hour_start + "-" + hour_end;
        strTmp += "\n" + "days:" + days.toString();
        strTmp += "\n" + "dish_ids:" + dish_ids.toString();
        return strTmp;
    }

    // -----------------------------------------------   In / Out operations   ---------------------------------------------
    public static final Creator<Menu_ctg_happyhour> CREATOR = new Creator<Menu_ctg_happyhour>() {
        @Override
        public Menu_ctg_happyhour createFromParcel(Parcel in) {
            return new Menu_ctg_happyhour(in);
        }

        @Override
        public Menu_ctg_happyhour[] newArray(int size) {
            return new Menu_ctg_happyhour[size];
        }
    };

    /**
     * Mirrors writeToParcel: active, discount, the two hour strings, then days and dish_ids as
     * Integer lists.
     */
    private Menu_ctg_happyhour(Parcel in) {
        //
        active      = in.readInt() == 1 ? true : false;
        discount    = in.readInt();
        hour_start  = in.readString();
        hour_end    = in.readString();
        //
        days        = new ArrayList<Integer>();
        in.readList(days, Integer.class.getClassLoader());
        dish_ids    = new ArrayList<Integer>();
        in.readList(dish_ids, Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order must match the Parcel constructor; active travels as 1 or 0.
        dest.writeInt(active ? 1 :0);
        dest.writeInt(discount);
        //
        dest.writeString(hour_start);
        dest.writeString(hour_end);
        dest.writeList(days);
        dest.writeList(dish_ids);
    }
    // -----------------------------------------------   In / Out operations   ---------------------------------------------

}
