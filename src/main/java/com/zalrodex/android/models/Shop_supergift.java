/*
 * Bindable model of a gift offer built from a JSON object, where every setter fires a data-binding
 * change notification. Setting a formatted start or end date string sets off a chain: the string
 * is converted to milliseconds through Utils_Date, that value is stored, and a human-readable date
 * string is derived from it, with each step notifying its own property. The stored end time is
 * shifted to the last second of its day. The Parcel constructor restores all twelve fields
 * directly, so no derivation or notification runs on that path.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalrodex.android.BR;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Date;
import com.zalrodex.android.utils.Utils_Network;

import org.json.JSONObject;

public class Shop_supergift extends BaseObservable implements Parcelable {

    /**
     * The post id starts at -1 and the strings start empty, so an instance from the no-argument
     * constructor never holds null here until a setter passes one in.
     */
    private int post_id = -1;
    private String title = "";
    private String description = "";
    private String legal = "";
    private String img = "";
    private String dateStartFormatted = "";
    private String dateStartHuman = "";
    private String dateEndFormatted = "";
    private String dateEndHuman = "";
    /**
     * Millisecond values derived from the formatted date strings. They stay 0 until a formatted
     * date is set.
     */
    private long dateStart;
    private long dateEnd;
    private boolean givable = false;

    /**
     * Leaves every field at its declared default, and no notification fires.
     */
    public Shop_supergift() {
    }

    /**
     * Reads each key through Utils_Network getters and stores it through its setter, so the date
     * setters run their conversion chain while the object is built. Both the incoming JSON and the
     * resulting toString output are logged.
     */
    public Shop_supergift(JSONObject jsonObject) {
        Utils.Log_me(Constants.LOG_TAG_API, "###" + jsonObject);
        setPostId(Utils_Network.get_node_int(jsonObject, "source_id"));
        setGivable(Utils_Network.get_node_boolean(jsonObject, "is_giveable"));
        setTitle(Utils_Network.get_node_string(jsonObject, "title"));
        setDescription(Utils_Network.get_node_string(jsonObject, "description"));
        setLegal(Utils_Network.get_node_string(jsonObject, "additional_information"));
        setImg(Utils_Network.get_node_string(jsonObject, "featured_image"));
        // Setting the start string also fills dateStart and dateStartHuman. The end string on the
        // next line does the same for the end fields.
        setDateStartFormatted(Utils_Network.get_node_string(jsonObject, "date_start"));
        setDateEndFormatted(Utils_Network.get_node_string(jsonObject, "date_end"));

        Utils.Log_me("### " + toString());
    }

    @Bindable
    public int getPostId() {
        return post_id;
    }

    public void setPostId(int post_id) {
        this.post_id = post_id;
        // BR ids are generated by data binding from the @Bindable getters. Each setter must notify
        // its own id for bound views to refresh.
        notifyPropertyChanged(BR.postId);
    }

    @Bindable
    public boolean isGivable() {
        return givable;
    }

    public void setGivable(boolean givable) {
        this.givable = givable;
        notifyPropertyChanged(BR.givable);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }

    @Bindable
    public String getLegal() {
        return legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
        notifyPropertyChanged(BR.legal);
    }

    @Bindable
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
        notifyPropertyChanged(BR.img);
    }

    @Bindable
    public String getDateStartFormatted() {
        return dateStartFormatted;
    }

    public void setDateStartFormatted(String dateStartFormatted) {
        this.dateStartFormatted = dateStartFormatted;
        notifyPropertyChanged(BR.dateStartFormatted);
        // Converts the string to milliseconds and passes it to setDateStart, which in turn derives
        // the human string. One call therefore updates and notifies three properties.
        setDateStart(Utils_Date.get_offer_millis_from_date(dateStartFormatted));
    }

    @Bindable
    public long getDateStart() {
        return dateStart;
    }

    public void setDateStart(long dateStart) {
        this.dateStart = dateStart;
        notifyPropertyChanged(BR.dateStart);
        setDateStartHuman(dateStart);
    }

    @Bindable
    public String getDateStartHuman() {
        return dateStartHuman;
    }

    public void setDateStartHuman(long dateMilis) {
        // Derived through Utils_Date from the millisecond value, not from the formatted string.
        this.dateStartHuman = Utils_Date.get_human_date_str(dateMilis);
        notifyPropertyChanged(BR.dateStartHuman);
    }

    @Bindable
    public String getDateEndFormatted() {
        return dateEndFormatted;
    }

    public void setDateEndFormatted(String dateEndFormatted) {
        this.dateEndFormatted = dateEndFormatted;
        notifyPropertyChanged(BR.dateEndFormatted);
        // Same chain as the start date: string, then milliseconds, then the shifted end time and
        // its human string.
        setDateEnd(Utils_Date.get_offer_millis_from_date(dateEndFormatted));
    }

    @Bindable
    public long getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(long dateEnd) {
        // Adds one day and subtracts one second so the end covers its whole day. An input of 0
        // becomes 86,400,000 - 1,000 = 86,399,000 ms. The day product is 86,400,000, which fits in
        // an int before widening to long.
        this.dateEnd = (dateEnd + (1000 * 60 * 60 * 24)) - 1000;
        notifyPropertyChanged(BR.dateEnd);
        // The human string is built from the argument as passed, before the one-day shift above.
        setDateEndHuman(dateEnd);
    }

    @Bindable
    public String getDateEndHuman() {
        return dateEndHuman;
    }

    public void setDateEndHuman(long dateMilis) {
        this.dateEndHuman = Utils_Date.get_human_date_str(dateMilis);
        notifyPropertyChanged(BR.dateEndHuman);
    }

    @Override
    public String toString() {
        // Multi-line log dump. The two human date strings are not included.
        String str = "";

        str = str.concat("Shop_supergift" + "\n");
        str = str.concat("post_id: " + post_id + "\n");
        str = str.concat("givable: " + givable + "\n");
        str = str.concat("title: " + title + "\n");
        str = str.concat("description: " + description + "\n");
        str = str.concat("legal: " + legal + "\n");
        str = str.concat("img: " + img + "\n");
        str = str.concat("dateStart: " + dateStart + "\n");
        str = str.concat("dateStartFormatted: " + dateStartFormatted + "\n");
        str = str.concat("dateEnd: " + dateEnd + "\n");
        str = str.concat("dateEndFormatted: " + dateEndFormatted + "\n");

        return str;
    }

    /*******************************************************************************************/
    /********************************** PARCEL OVERRIDES ***************************************/
    /*******************************************************************************************/

    public static final Creator<Shop_supergift> CREATOR = new Creator<Shop_supergift>() {
        @Override
        public Shop_supergift createFromParcel(Parcel in) {
            return new Shop_supergift(in);
        }

        @Override
        public Shop_supergift[] newArray(int size) {
            return new Shop_supergift[size];
        }
    };

    /* Parcel Constructor */
    private Shop_supergift(Parcel in) {
        // Read order must mirror writeToParcel field for field.
        post_id = in.readInt();
        // The boolean travels as an int: 1 reads as true and any other value as false, matching
        // the 1/0 written in writeToParcel.
        givable = (in.readInt() == 1) ? true : false;
        title = in.readString();
        description = in.readString();
        legal = in.readString();
        img = in.readString();
        dateStart = in.readLong();
        dateStartFormatted = in.readString();
        dateEnd = in.readLong();
        dateEndFormatted = in.readString();
        // The human strings are read back as stored rather than recomputed from the milliseconds.
        dateStartHuman = in.readString();
        dateEndHuman = in.readString();

    }

    /* Parcel Write */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Writes twelve values in a fixed order that the Parcel constructor reads back one to one.
        // A new field must be added at the same position in both places.
        dest.writeInt(post_id);
        dest.writeInt(givable ? 1 : 0);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(legal);
        dest.writeString(img);
        dest.writeLong(dateStart);
        dest.writeString(dateStartFormatted);
        dest.writeLong(dateEnd);
        dest.writeString(dateEndFormatted);
        dest.writeString(dateStartHuman);
        dest.writeString(dateEndHuman);

    }

    @Override
    public int describeContents() {
        return 0;
    }

}
