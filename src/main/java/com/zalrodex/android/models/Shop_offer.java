/*
 * Holds a shop offer that is both observable and parcelable: a title, a description, the points
 * required, the member's current points, an image, and a start and an end date. Setting a date
 * string starts a chain of calls. setDateStartFormatted parses the string to milliseconds via
 * Utils_Date and calls setDateStart, which sets the readable text. The end date follows the same
 * path but is moved to the last second of its day. isValid accepts the offer only when it is
 * active, needs more than zero points, and the current time lies inside that window.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalrodex.android.BR;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Date;
import com.zalrodex.android.utils.Utils_Network;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class Shop_offer extends BaseObservable implements Parcelable
{
    /**
     * With these defaults, an offer from the empty constructor is inactive, so isValid returns
     * false at its first check.
     */
    private boolean active = false;
    private String title = "";
    private String description = "";
    private int     points = 0;
    private String  img = "";
    private long dateStart;
    private String dateStartFormatted = "";
    private String dateStartHuman = "";
    private long dateEnd;
    private String dateEndFormatted = "";
    private String dateEndHuman = "";
    /**
     * Points the member already holds for this shop, set from outside after construction.
     * getPointsStr shows them against points, for example memberPoints 3 and points 10 give
     * "3/10".
     */
    private int memberPoints = 0;

    //----------------------------//
    // CTORS                      //
    //----------------------------//
    public Shop_offer() { }

    /**
     * Read order must match writeToParcel.
     */
    private Shop_offer(Parcel in)
    {
        super();
        // Fields are assigned directly, not through setters, so no change notices fire. dateEnd
        // was already moved to the day's end when it was written, so it is not shifted again.
        this.active = in.readInt() == 1;
        this.title = in.readString();
        this.description = in.readString();
        this.points = in.readInt();
        this.memberPoints = in.readInt();
        this.img = in.readString();
        this.dateStart = in.readLong();
        this.dateStartFormatted = in.readString();
        this.dateEnd = in.readLong();
        this.dateEndFormatted = in.readString();
        this.dateStartHuman = in.readString();
        this.dateEndHuman = in.readString();
    }

    public Shop_offer(JSONObject offer)
    {
        super();

        this.setActive(Utils_Network.get_node_boolean(offer, "active"));
        // The JSON "category" becomes the title, while the JSON "title" and "information" are
        // joined with a newline to form the description.
        this.setTitle(Utils_Network.get_node_string(offer, "category"));
        this.setDescription(Utils_Network.get_node_string(offer, "title")
                .concat("\n")
                .concat(Utils_Network.get_node_string(offer, "information")));
        this.setPoints(Utils_Network.get_node_int(offer, "points"));
        this.setImg(Utils_Network.get_node_string(offer, "image_path"));

        // These two setters also fill dateStart, dateEnd and both readable strings, so no other
        // date setter is needed.
        this.setDateStartFormatted(Utils_Network.get_node_string(offer, "date_start"));
        this.setDateEndFormatted(Utils_Network.get_node_string(offer, "date_end"));

        Utils.Log_me("### " + this.toString());
    }

    /**
     * Checks run in order; the first one that fails logs its reason and returns false.
     */
    public boolean isValid()
    {
        if (!active)
        {
            Utils.Log_me("##### Shop_offer not active");
            return false;
        }
        if (points <= 0)
        {
            Utils.Log_me("##### Shop_offer points <= 0");
            return false;
        }
        long now = Utils_Date.get_now_millis();
        // Both bounds are inclusive, so a now equal to dateStart or to dateEnd is accepted.
        if ((now < dateStart) || (now > dateEnd))
        {
            Utils.Log_me("##### Shop_offer points not now" + " dateStart=" + dateStart + " now=" + now + " dateEnd=" + dateEnd);
            return false;
        }
        return true;
    }

    //----------------------------//
    // SETTERS / GETTERS          //
    //----------------------------//
    @Bindable
    public boolean isActive() { return active; }
    public void setActive(boolean active)
    {
        this.active = active;
        notifyPropertyChanged(BR.active);
    }
    @Bindable
    public String getTitle() { return title; }
    public void setTitle(String title)
    {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
    @Bindable
    public String getDescription() { return description; }
    public void setDescription(String description)
    {
        this.description = description;
        notifyPropertyChanged(BR.description);
    }
    @Bindable
    public int getPoints() { return points; }
    public void setPoints(int points)
    {
        this.points = points;
        notifyPropertyChanged(BR.points);
    }
    @Bindable
    public int getMemberPoints() { return memberPoints; }
    public void setMemberPoints(int memberPoints)
    {
        this.memberPoints = memberPoints;
        notifyPropertyChanged(BR.memberPoints);
    }
    @Bindable
    public String getImg() { return img; }
    public void setImg(String img)
    {
        this.img = img;
        notifyPropertyChanged(BR.img);
    }

    @Bindable
    public String getDateStartFormatted() { return dateStartFormatted; }
    public void setDateStartFormatted(String dateStartFormatted)
    {
        this.dateStartFormatted = dateStartFormatted;
        notifyPropertyChanged(BR.dateStartFormatted);
        // Runs after the string is stored and announced, so dateStart and dateStartHuman follow
        // the latest string.
        this.setDateStart(Utils_Date.get_offer_millis_from_date(dateStartFormatted));
    }
    @Bindable
    public long getDateStart() { return dateStart; }
    public void setDateStart(long dateStart)
    {
        this.dateStart = dateStart;
        notifyPropertyChanged(BR.dateStart);
        this.setDateStartHuman(this.dateStart);
    }
    @Bindable
    public String getDateStartHuman() { return dateStartHuman; }
    public void setDateStartHuman(long dateStart)
    {
        this.dateStartHuman = Utils_Date.get_human_date_str(dateStart);
        notifyPropertyChanged(BR.dateStartHuman);
    }

    @Bindable
    public String getDateEndFormatted() { return dateEndFormatted; }
    public void setDateEndFormatted(String dateEndFormatted)
    {
        this.dateEndFormatted = dateEndFormatted;
        notifyPropertyChanged(BR.dateEndFormatted);
        this.setDateEnd(Utils_Date.get_offer_millis_from_date(dateEndFormatted));
    }
    @Bindable
    public long getDateEnd() { return dateEnd; }
    public void setDateEnd(long dateEnd)
    {
        // Adds 86,399,000 ms (23 h 59 min 59 s). A parsed value at 00:00:00 becomes 23:59:59 the
        // same day, so isValid accepts the whole last day.
        this.dateEnd = dateEnd + ((24 * 60 * 60 - 1) * 1000); //-- end of that day, in ms
        notifyPropertyChanged(BR.dateEnd);
        // Uses the parameter, not the shifted field, so the readable text comes from the value
        // before the end-of-day shift.
        this.setDateEndHuman(dateEnd);
    }
    @Bindable
    public String getDateEndHuman() { return dateEndHuman; }
    public void setDateEndHuman(long dateEnd)
    {
        this.dateEndHuman = Utils_Date.get_human_date_str(dateEnd);
        notifyPropertyChanged(BR.dateEndHuman);
    }

    //----------------------------//
    // HELPERS                    //
    //----------------------------//
    public String getPointsStr() { return this.getMemberPoints() + "/" + this.getPoints(); }

    //----------------------------//
    // OUTPUT                     //
    //----------------------------//
    @Override
    public String toString()
    {
        // Debug text; the two readable date strings are not included.
        return ("Shop_offer\n")
                .concat("active: " + active + "\n")
                .concat("title: " + title + "\n")
                .concat("description: " + description + "\n")
                .concat("points: " + points + "\n")
                .concat("memberPoints: " + memberPoints + "\n")
                .concat("img: " + img + "\n")
                .concat("dateStart: " + dateStart + "\n")
                .concat("dateStartFormatted: " + dateStartFormatted + "\n")
                .concat("dateEnd: " + dateEnd + "\n")
                .concat("dateEndFormatted: " + dateEndFormatted + "\n");
    }

    //----------------------------//
    // PARCELABLE                 //
    //----------------------------//
    public static final Parcelable.Creator<Shop_offer> CREATOR = new Parcelable.Creator<Shop_offer>()
    {
        public Shop_offer createFromParcel(Parcel in)
        {
            return new Shop_offer(in);
        }
        public Shop_offer[] newArray(int size)
        {
            return new Shop_offer[size];
        }
    };

    @Override public int describeContents() { return 0; }

    /**
     * The order must match the Parcel constructor: memberPoints comes right after points, and the
     * readable strings come last.
     */
    @Override public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeInt(this.active ? 1 : 0);
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeInt(this.points);
        parcel.writeInt(this.memberPoints);
        parcel.writeString(this.img);
        parcel.writeLong(this.dateStart);
        parcel.writeString(this.dateStartFormatted);
        parcel.writeLong(this.dateEnd);
        parcel.writeString(this.dateEndFormatted);
        parcel.writeString(this.dateStartHuman);
        parcel.writeString(this.dateEndHuman);
    }
}
