package com.zalrodex.android.models;

import android.location.Location;

import com.zalrodex.android.utils.Utils;
import com.google.android.gms.maps.model.LatLng;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Builds a user position from successive Location fixes and keeps the most accurate one. See STEPS
 * for when the result counts as valid.
 */
public class UserLocation
{
    /*
        >> STEPS

        Counts the Locations received so far.
        Valid after MAX_STEPS, or after MIN_STEPS with accuracy within ACC_LIMIT.

     */



    double lat = 0;
    double lon = 0;
    /**
     * -1 marks an accuracy that has not been set. is_valid skips its accuracy shortcut while the
     * value is -1.
     */
    float acc = -1;
    String address = "";
    int steps = 0;

    private final int MIN_STEPS = 1;
    private final int MAX_STEPS = 3;
    private final float ACC_LIMIT = 40;


    /*
        New userLocation with Location.
        >> NOT NULLABLE <<
    */
    public UserLocation(Location location)
    {
        lat = location.getLatitude();
        lon = location.getLongitude();
        acc = location.getAccuracy();
        // steps always starts at 0 here, so each new instance begins at 1, and is_valid already
        // accepts it if accuracy is at most 40 m.
        steps++;

        Utils.Log_me("UserLocation / New UserLocation with Location: " + toString());
    }

    /*
        New userLocation with UserLocation (previous) & Address.
        >> NOT NULLABLE <<
    */
    public UserLocation(UserLocation uloc, String address)
    {
        lat = uloc.getLat();
        lon = uloc.getLon();
        acc = uloc.getAcc();
        this.address = address;
        // The step count is not copied from uloc, so the new instance restarts at 1.
        steps++;

        Utils.Log_me("UserLocation / New UserLocation with UserLocation & Address: " + toString());
    }

    /*
        New userLocation with Address & Lat & Lon.
    */
    public UserLocation(String address, double lat, double lon)
    {
        this.lat = lat;
        this.lon = lon;
        // Accuracy 0 with steps 0 makes is_valid false until update is called. One update then
        // makes it true, because 0 <= ACC_LIMIT.
        acc = 0;
        this.address = address;
        steps = 0;

        Utils.Log_me("UserLocation / New UserLocation with Address & Lat & Lon: " + toString());
    }

    /*
        Update userLocation with a new Location.
        >> Compare to previous accuracy, keep the most accurate result. <<
     */
    public void update(Location location)
    {
        // With acc at 0, no fix ever has lower accuracy, so coordinates entered by address are
        // never replaced.
        if(location.getAccuracy() < acc)
        {
            lat = location.getLatitude();
            lon = location.getLongitude();
            acc = location.getAccuracy();
        }
        // The count grows even when the fix is discarded, so after three fixes the location is
        // valid whatever its accuracy.
        steps++;

        Utils.Log_me("UserLocation / update UserLocation with Location: " + toString());
    }

    /* Getters */

    public double getLat()
    {
        return lat;
    }

    public double getLon()
    {
        return lon;
    }

    public float getAcc()
    {
        return acc;
    }

    public String getAddress()
    {
        return address;
    }

    /* Setters */

    public void setAddress(String address)
    {
        this.address = address;
    }

    /* Others */

    /*
        true    - At least MAX_STEPS have passed, or
                - at least MIN_STEPS have passed and accuracy is set and within ACC_LIMIT.
    */
    public boolean is_valid()
    {
        // For example, steps=1 with acc=35 gives true, steps=2 with acc=60 gives false, and
        // steps=3 gives true.
        if( (steps >= MAX_STEPS) ||
            ((steps >= MIN_STEPS) && getAcc() != -1 && getAcc() <= ACC_LIMIT) )
        {
            return true;
        }

        return false;

    }

    public LatLng get_LatLng()
    {
        return new LatLng(lat,lon);
    }

    @Override
    public String toString()
    {
        String str;
        str = "UserLocation";
        str = str.concat(" Steps:" + steps);
        str = str.concat(" Lat:" + getLat());
        str = str.concat(" Lon:" + getLon());
        str = str.concat(" Acc:" + getAcc() + "m");
        str = str.concat(" Address:" + getAddress());

        return str;
    }

    /*
        Compare userLocation to a new UserLocation.
        Return true if Lat & Lon are equal to 7 decimals.
     */
    public boolean compare_to(UserLocation uloc)
    {
        // Compares positions after rounding to 7 decimals, about 1 cm, so tiny floating-point
        // differences do not count as a move.
        return (round_7_decimals(this.lat) == round_7_decimals(uloc.getLat()) &&
                round_7_decimals(this.lon) == round_7_decimals(uloc.getLon()));
    }

    /*
        7 decimals precision.

    */
    double round_7_decimals(double in)
    {
        // The US locale forces a '.' decimal separator so that Double.parseDouble can read the
        // text back. For example, 12.345678912 becomes "12.3456789".
        DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        df.applyPattern("##.#######");
        return Double.parseDouble(df.format(in));

    }
}
