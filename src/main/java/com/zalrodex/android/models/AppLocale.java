/*
 * Describes one language choice in a Parcelable that can be passed between Android components. The
 * public constructor decides whether this entry is selected by comparing its language, ignoring
 * case, with the language Prefs returns. The Parcel constructor restores the flag from the parcel
 * instead, so a passed copy keeps whatever selection it was sent with. writeToParcel and the
 * Parcel constructor must read and write the fields in the same order.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrodex.android.prefs.Prefs;

public class AppLocale implements Parcelable {

    /// - VARS

    private int c_id;
    private String c_language;
    private String c_country;
    private String c_name;
    private boolean c_selected;

    /// - CONSTRUCTORS

    public AppLocale(int id, String language, String country, String name) {
        this.c_id           = id;
        this.c_language     = language;
        this.c_country      = country;
        this.c_name         = name;
        // Prefs.read_lang() must not return null, because equalsIgnoreCase is called on it; "EN"
        // and "en" count as a match.
        this.c_selected     = new Prefs().read_lang().equalsIgnoreCase(c_language);
    }

    /// - PARCELABLE

    public static final Creator<AppLocale> CREATOR = new Creator<AppLocale>() {
        @Override
        public AppLocale createFromParcel(Parcel in) {
            return new AppLocale(in);
        }

        @Override
        public AppLocale[] newArray(int size) {
            return new AppLocale[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /// - PARCELABLE

    private AppLocale(Parcel in) {
        // Reads run in the exact order writeToParcel writes (int, three strings, int), so a change
        // to one method must be made in the other.
        c_id        = in.readInt();
        c_language  = in.readString();
        c_country   = in.readString();
        c_name      = in.readString();
        // The flag travels as an int, where 1 means selected and any other value means not
        // selected.
        c_selected  = in.readInt() == 1;
    }

    /// - PARCELABLE

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c_id);
        dest.writeString(c_language);
        dest.writeString(c_country);
        dest.writeString(c_name);
        dest.writeInt(c_selected ? 1 : 0);
    }

    /// - GETTERS

    public int get_id() {
        return c_id;
    }

    public String get_language() {
        return c_language;
    }

    public String get_country() {
        return c_country;
    }

    public String get_name() {
        return c_name;
    }

    public boolean get_selected() {
        return c_selected;
    }

    /// - SETTERS

    public void set_selected(boolean c_selected) {
        // Changes only this object; nothing is saved to Prefs here.
        this.c_selected = c_selected;
    }

    /// - TOSTRING

    @Override
    public String toString() {
        return "\n" + "AppLocale"
                .concat(c_id + ":" + c_language + ":" + c_name + ":" + c_selected);
    }
}
