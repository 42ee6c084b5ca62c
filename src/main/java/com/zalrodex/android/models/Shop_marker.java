/*
 * Holds one map marker of a shop parsed from JSON: its position, its radius, a distance sent by
 * the server, and a distance computed from the user's real location when the object is built.
 * user_is_in compares that computed distance with the radius, and get_LatLng wraps the position
 * for map APIs. The Parcel constructor and writeToParcel share one field order.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrodex.android.AppController;
import com.zalrodex.android.utils.Utils_Location;
import com.zalrodex.android.utils.Utils_Network;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

public class Shop_marker implements Parcelable
{
    //----------------------------//
    // PARSE INPUT                //
    //----------------------------//
    private final String J_TYPE     = "type";
    private final String J_LAT      = "lat";
    private final String J_LNG      = "lng";
    private final String J_RADIUS   = "radius";
    private final String J_DISTANCE = "distance"; //-- fake distance
    private final String J_MAIN     = "main";

    //----------------------------//
    // MEMBERS                    //
    //----------------------------//
    private boolean type_main;
    /**
     * -1 marks a value not yet set; both constructors overwrite all six fields.
     */
    private double lat = -1;
    private double lon = -1;
    private int radius = -1;
    private double real_distance = -1; //-- m
    private double fake_distance = -1; //-- m

    //----------------------------//
    // CTORS / DTOR               //
    //----------------------------//
    private Shop_marker(Parcel in)
    {
        // Fields are read in writeToParcel's order. real_distance is read back rather than
        // recomputed, so a copy keeps the distance measured when the original was built.
        type_main = in.readInt() != 0;
        lat = in.readDouble();
        lon = in.readDouble();
        radius = in.readInt();
        real_distance = in.readDouble();
        fake_distance = in.readDouble();
    }

    public Shop_marker(JSONObject pJData)
    {
        // type_main is true only when "type" equals "main" ignoring case.
        type_main = Utils_Network.get_node_string(pJData, J_TYPE).equalsIgnoreCase(J_MAIN);
        lat = Utils_Network.get_node_double(pJData, J_LAT);
        lon = Utils_Network.get_node_double(pJData, J_LNG);
        radius = Utils_Network.get_node_int(pJData, J_RADIUS);
        // The value is read as an int and widened to double.
        fake_distance = Utils_Network.get_node_int(pJData, J_DISTANCE);
        // Distance in metres from the marker to AppController's real user location. It is computed
        // once here, so it does not follow later moves of the user.
        real_distance = Utils_Location.get_distance_in_meters(lat, lon, AppController.app_get_real_user_location().lat,  AppController.app_get_real_user_location().lon);
    }

    //----------------------------//
    // SETTERS / GETTERS          //
    //----------------------------//
    public boolean get_type_main() { return type_main; }
    public double get_lat() { return lat; }
    public double get_lon() { return lon; }
    public int get_radius() { return radius; }
    public double get_real_distance() { return real_distance; }
    public double get_fake_distance() { return fake_distance; }

    //----------------------------//
    // HELPERS                    //
    //----------------------------//
    public LatLng get_LatLng() { return new LatLng(lat, lon); }
    /**
     * Includes the boundary. For example, real_distance 120 with radius 150 gives true, and 150
     * with 150 also gives true.
     */
    public boolean user_is_in() { return (real_distance <= radius); }

    public String toString()
    {
        return ("\n").concat(Shop.class.getSimpleName())
                .concat("\nmain:"+ type_main)
                .concat("\nlat:"+ lat)
                .concat("\nlng:"+ lon)
                .concat("\nradius:"+ radius)
                .concat("\nreal_distance:"+ real_distance)
                .concat("\nfake_distance:"+ fake_distance)
                ;
    }


    //----------------------------//
    // PARCELABLE                 //
    //----------------------------//
    public static final Creator<Shop_marker> CREATOR = new Creator<Shop_marker>()
    {
        public Shop_marker createFromParcel(Parcel in)
        {
            return new Shop_marker(in);
        }
        public Shop_marker[] newArray(int size)
        {
            return new Shop_marker[size];
        }
    };
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel parcel, int flags)
    {
        // The boolean is written as 1 or 0 because it is read back with readInt() != 0.
        parcel.writeInt(type_main ? 1 : 0);
        parcel.writeDouble(lat);
        parcel.writeDouble(lon);
        parcel.writeInt(radius);
        parcel.writeDouble(real_distance);
        parcel.writeDouble(fake_distance);
    }
}
