/*
 * Holds one day's opening and closing times for a shop, read from a JSON object whose day number
 * is supplied by the caller rather than taken from that object. Missing or empty times fall back
 * to 00:01 and 23:59, and get_opening_hours_str renders that exact pair as "-". Instances can also
 * pass through a Parcel, where the three fields are written and read in the same order: day, start
 * time, end time.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalrodex.android.utils.Utils_Date;
import com.zalrodex.android.utils.Utils_Network;

import org.json.JSONObject;

public class Shop_opening_hour implements Parcelable
{
    /**
     * Fallback times for empty JSON values. A start and end that both match this pair are shown as
     * having no stated hours, while a single fallback still prints, e.g. "00:01 - 18:00".
     */
    private final String DEFAULT_START_TIME = "00:01";
    private final String DEFAULT_END_TIME = "23:59";

    private final String J_DAY = "day";
    private final String J_START_TIME = "open";
    private final String J_END_TIME = "close";

    private int day;
    private String start_time;
    private String end_time;

    public Shop_opening_hour(int day, JSONObject json_obj)
    {
        this.day = day;

        // Both times are kept as the raw strings from JSON, with no parsing or validation of their
        // format.
        this.start_time = Utils_Network.get_node_string(json_obj, J_START_TIME);
        this.end_time = Utils_Network.get_node_string(json_obj, J_END_TIME);

        /* Replace empty openings/closings with default. */
        if(TextUtils.isEmpty(start_time))
            start_time = DEFAULT_START_TIME;

        if(TextUtils.isEmpty(end_time))
            end_time = DEFAULT_END_TIME;
    }


    /*******************************************************************************************/
    /********************************** PARCEL OVERRIDES ***************************************/
    /*******************************************************************************************/

    public static final Creator<Shop_opening_hour> CREATOR = new Creator<Shop_opening_hour>()
    {
        @Override
        public Shop_opening_hour createFromParcel(Parcel in) {
            return new Shop_opening_hour(in);
        }

        @Override
        public Shop_opening_hour[] newArray(int size)
        {
            return new Shop_opening_hour[size];
        }
    };

    /* Parcel Constructor */
    private Shop_opening_hour(Parcel in)
    {
        // Restores the fields as written, without re-applying the defaults. Strings written from a
        // JSON-built instance already had them applied.
        day = in.readInt();
        start_time = in.readString();
        end_time = in.readString();
    }

    /* Parcel Write */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(day);
        dest.writeString(start_time);
        dest.writeString(end_time);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /*******************************************************************************************/


    /* Getters */

    public int get_day()
    {
        return day;
    }


    public String get_start_time()
    {
        return start_time;
    }

    public String get_end_time()
    {
        return end_time;
    }


    /* Others */

    public String get_opening_hours_str()
    {
        /* Default 00:01 - 23:59 is shown as "-" */
        if(start_time.equals(DEFAULT_START_TIME) && end_time.equals(DEFAULT_END_TIME))
            return "-";
        else
            return start_time.concat(" - " + end_time);
    }


    /**
     * Builds a log string such as "day:1 <day name> 09:00 - 18:00", where the name comes from
     * Utils_Date for the day number.
     */
    @Override
    public String toString()
    {
        String str = "";

        str = str.concat("day:" + day);
        str = str.concat(" " + Utils_Date.get_day_from_daynum(day));
        str = str.concat(" " + start_time);
        str = str.concat(" - " + end_time);

        return str;
    }
}
