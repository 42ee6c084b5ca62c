/*
 * Holds an id, a url, an integer weight and up to two Image objects, portrait and landscape, read
 * from JSON or restored from a Parcel. The image getters ask each Image for a variant sized to the
 * current screen width through Utils.get_screen_w. They return null when that Image was absent
 * from the JSON. Parcel reading and writing follow the same order, with both Images nested as
 * Parcelables.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Network;

import org.json.JSONException;
import org.json.JSONObject;

public class Sponsor implements Parcelable
{
    /**
     * JSON keys read by the JSON constructor.
     */
    private final String J_ID = "id";
    private final String J_URL = "url";
    private final String J_WEIGHT = "weight";
    private final String J_PHOTO_P = "img_portrait";
    private final String J_PHOTO_L = "img_landscape";

    private int id;
    private String url;
    private int weight;
    private Image image_p;
    private Image image_l;


    /*******************************************************************************************/
    /********************************** PARCEL OVERRIDES ***************************************/
    /*******************************************************************************************/

    public static final Creator<Sponsor> CREATOR = new Creator<Sponsor>()
    {
        @Override
        public Sponsor createFromParcel(Parcel in) {
            return new Sponsor(in);
        }

        @Override
        public Sponsor[] newArray(int size)
        {
            return new Sponsor[size];
        }
    };

    /* Parcel Constructor */
    private Sponsor(Parcel in)
    {
        id = in.readInt();
        url = in.readString();
        weight = in.readInt();
        // Passes Image's class loader so the nested Parcelable can be rebuilt. A null written by
        // writeParcelable comes back as null here.
        image_p = in.readParcelable(Image.class.getClassLoader());
        image_l = in.readParcelable(Image.class.getClassLoader());
    }

    /* Parcel Write */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeInt(weight);
        // Nested writes whose order must match the two reads in the Parcel constructor.
        dest.writeParcelable(image_p, flags);
        dest.writeParcelable(image_l, flags);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /*******************************************************************************************/


    public Sponsor(JSONObject json_obj)
    {
        // Each scalar value comes from a Utils_Network getter keyed by the constants above.
        id = Utils_Network.get_node_int(json_obj, J_ID);
        url = Utils_Network.get_node_string(json_obj, J_URL);
        weight = Utils_Network.get_node_int(json_obj, J_WEIGHT);

        // An image is built only when its JSON object is present. Otherwise it stays null, and the
        // getters below then return null.
        JSONObject portrait_obj = Utils_Network.get_node_obj(json_obj, J_PHOTO_P);
        if(portrait_obj != null)
            image_p = new Image(portrait_obj);

        JSONObject landscape_obj = Utils_Network.get_node_obj(json_obj, J_PHOTO_L);
        if(landscape_obj != null)
            image_l = new Image(landscape_obj);
    }

    /* Tools */

    private void parse_error(JSONException e)
    {
        Utils.Log_me("Sponsor " + e.toString());
    }

    /* Getters */

    public String get_image_portrait()
    {
        // Both orientation getters size by screen width, so the landscape image is also chosen by
        // the width value.
        return image_p == null ? null : image_p.get_image(Utils.get_screen_w());
    }

    public String get_image_landscape()
    {
        return image_l == null ? null : image_l.get_image(Utils.get_screen_w());
    }

    public int get_weight()
    {
        return weight;
    }

    /* Others */

    @Override
    public String toString()
    {
        // Newline-led dump. Each Image is appended through its own toString, or as "null" when
        // absent, by Java string concatenation.
        String str;

        str = "\n";
        str = str.concat("Sponsor");
        str = str.concat("\nid:" + id);
        str = str.concat("\nurl:" + url);
        str = str.concat("\nweight:" + weight);
        str = str.concat("\nimg_portrait:" + image_p);
        str = str.concat("\nimg_landscape:" + image_l);

        return str;
    }


}
