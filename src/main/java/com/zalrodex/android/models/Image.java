/*
 * Holds one image's id and a URL for each of seven widths, built either from a JSON node or from a
 * Parcel. The JSON constructor fills a fixed seven-slot URL list whose positions line up with the
 * sizes array. get_image walks that array to pick the slot for a requested width. writeToParcel
 * and the Parcel constructor move the id and the URL list in the same order.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrodex.android.utils.Utils_Network;

import java.util.ArrayList;

import org.json.JSONObject;

public class Image implements Parcelable {


    private final String J_ID           = "id";
    private int id = 0;

    /**
     * Widths in pixels in ascending order. Index k matches urls slot k, and the last entry stands
     * for the full-size image.
     */
    private  int[] sizes = {150,300,360,640,760,1024,20000};

    private ArrayList<String> urls = new ArrayList<String>();

    private Image(Parcel in) {
        id = in.readInt();
        in.readStringList(urls);
    }

    public Image(JSONObject jO) {
        // Seeds one empty string per width so the set calls below have valid indices. Slots left
        // unset, such as 0 to 5 when there is no sizes node, stay empty.
        for (int size : sizes){
            urls.add("");
        }

        id = Utils_Network.get_node_int(jO, J_ID);

        // the last slot holds the full-size image
        urls.set(6, Utils_Network.get_node_string(jO, "url"));

        JSONObject sizes = Utils_Network.get_node_obj(jO, "sizes");
        if (sizes != null){
            urls.set(0, Utils_Network.get_node_string(sizes,"thumbnail"));
            urls.set(1, Utils_Network.get_node_string(sizes,"medium"));
            urls.set(2, Utils_Network.get_node_string(sizes,"custom-0360"));
            urls.set(3, Utils_Network.get_node_string(sizes,"custom-0640"));
            urls.set(4, Utils_Network.get_node_string(sizes,"medium_large"));
            urls.set(5, Utils_Network.get_node_string(sizes,"large"));
        }
    }


    public String get_image(int width){

        int i = 0;
        // Stops at the first width at least as large as the request. For 500, the widths 150, 300
        // and 360 are skipped, so index 3, the custom-0640 URL, is returned.
        while (sizes[i] < width){
            i++;
        }


        return urls.get(i);
    }

    @Override
    public String toString(){

        String show = "\n" + Image.class.getSimpleName();
        show = show.concat("\n" + J_ID + ":" + id);

        for (String url : urls) {
            show = show.concat("\n" + url);
        }

        return show;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeStringList(urls);
    }
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
