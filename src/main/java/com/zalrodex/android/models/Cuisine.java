/*
 * Represents one cuisine option that can be selected, built either from an id and label or from a
 * JSON object, and passed between components as a Parcelable. The direct constructor marks the
 * cuisine selected, while the JSON constructor leaves it unselected. Parcel reading and writing
 * use one fixed field order: id, label, then the flag as an int.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrodex.android.utils.Utils_Network;

import org.json.JSONObject;

public class Cuisine implements Parcelable {

    /// - VARS
    private final String J_ID = "id";
    private final String J_LABEL = "label";

    private int c_id;
    private String c_label;
    private boolean c_selected = false;

    /// - CONSTRUCTORS

    public Cuisine(int id, String label) {
        this.c_id     = id;
        this.c_label  = label;
        // Only this constructor starts selected; the JSON path keeps the default of false.
        this.c_selected = true;
    }

    public Cuisine(JSONObject j_ob) {
        // Values come straight from the Utils_Network helpers, so what a missing node yields is
        // decided there.
        c_id      = Utils_Network.get_node_int(j_ob,    J_ID);
        c_label   = Utils_Network.get_node_string(j_ob, J_LABEL);
    }

    /// - PARCELABLE

    public static final Creator<Cuisine> CREATOR = new Creator<Cuisine>() {
        @Override
        public Cuisine createFromParcel(Parcel in) {
            return new Cuisine(in);
        }

        @Override
        public Cuisine[] newArray(int size) {
            return new Cuisine[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /// - PARCELABLE

    private Cuisine(Parcel in) {
        // Same order as writeToParcel: id, label, then the flag stored as 1 or 0.
        this.c_id           = in.readInt();
        this.c_label        = in.readString();
        this.c_selected     = (in.readInt() == 1);
    }

    /// - PARCELABLE

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c_id);
        dest.writeString(c_label);
        dest.writeInt(c_selected ? 1 : 0);
    }

    /// - GETTERS

    public int get_id() {
        return c_id;
    }

    public String get_label() {
        return c_label;
    }

    public boolean get_selected() {
        return c_selected;
    }

    /// - SETTERS

    public void set_selected(boolean c_selected) {
        this.c_selected = c_selected;
    }

    /// - TOSTRING

    @Override
    public String toString() {

        return
                "\n" + "Cuisine"
                        .concat("\nid:" + c_id)
                        .concat("\nlabel:" + c_label)
                        .concat("\nselected:" + c_selected)
                ;
    }
}
