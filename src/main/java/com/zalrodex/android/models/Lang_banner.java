/*
 * Holds one dated banner in one language: id, title, summary text, icon and its start and end date
 * strings. It is read from a JSON node or a Parcel. is_active compares the current time with the
 * two dates, and Lang uses that check to drop inactive banners while parsing. writeToParcel and
 * the Parcel constructor share a fixed field order.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrodex.android.utils.Utils_Date;
import com.zalrodex.android.utils.Utils_Network;

import org.json.JSONObject;

public class Lang_banner implements Parcelable {

    private final String J_ID       = "banner_id";
    private final String J_TITLE    = "title";
    private final String J_TEXT     = "summary";
    private final String J_ICON     = "icon";
    private final String J_DATE_START   = "date_start";
    private final String J_DATE_END     = "date_end";

    private String language = "";
    private int id;
    private String title;
    private String text;
    private String icon;
    private String date_start_str;
    private String date_end_str;

    private Lang_banner(Parcel in) {

        id = in.readInt();
        language = in.readString();
        title = in.readString();
        text = in.readString();
        icon = in.readString();
        date_start_str = in.readString();
        date_end_str = in.readString();
    }

    public Lang_banner(JSONObject jO, String language) {

        // The language is stored as given. Lang passes its code already cut at the first hyphen.
        this.language = language;

        id = Utils_Network.get_node_int(jO, J_ID);
        title = Utils_Network.get_node_string(jO, J_TITLE);
        text = Utils_Network.get_node_string(jO, J_TEXT);
        icon = Utils_Network.get_node_string(jO, J_ICON);
        date_start_str = Utils_Network.get_node_string(jO, J_DATE_START);
        date_end_str = Utils_Network.get_node_string(jO, J_DATE_END);
    }


    public String get_language(){

        return language;
    }

    public String get_title(){

        return title;
    }

    public String get_text(){

        return text;
    }

    public String get_icon(){

        return icon;
    }

    public boolean is_active(){

        boolean active = false;

        // The time is read once, so both bounds are compared with the same instant.
        long now = Utils_Date.get_now_millis();

        // Active only strictly inside the window. A time equal to the start or end millis counts
        // as inactive.
        if (now > Utils_Date.get_millis_from_date(date_start_str) &&
                now < Utils_Date.get_millis_from_date(date_end_str)){

            active = true;
        }

        return active;
    }

    @Override
    public String toString(){

        String show = "\n" + Lang_banner.class.getSimpleName();
        show = show.concat("\n" + J_ID + ":" + id);
        show = show.concat("\n" + language);
        show = show.concat("\n" + J_TITLE + ":" + title);
        show = show.concat("\n" + J_TEXT + ":" + text);
        show = show.concat("\n" + J_ICON + ":" + icon);
        show = show.concat("\n" + J_DATE_START + ":" + date_start_str);
        show = show.concat("\n" + J_DATE_END + ":" + date_end_str);


        // Calls is_active, so the printed flag depends on when toString runs.
        show = show.concat("\n" + is_active());



        return show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order must match the Parcel constructor: id, language, title, text, icon, start,
        // end.
        dest.writeInt(id);
        dest.writeString(language);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(icon);
        dest.writeString(date_start_str);
        dest.writeString(date_end_str);

    }
    public static final Creator<Lang_banner> CREATOR = new Creator<Lang_banner>() {
        @Override
        public Lang_banner createFromParcel(Parcel in) {
            return new Lang_banner(in);
        }

        @Override
        public Lang_banner[] newArray(int size) {
            return new Lang_banner[size];
        }
    };
}
