/*
 * Builds a blog post model from a JSON object shaped like a WordPress REST post with embedded
 * featured media, and passes it between Android components as a Parcelable. The JSON constructor
 * reads the id, date, link and publish status, turns the rendered title and excerpt into plain
 * strings, rewrites preformatted blocks in the content, and picks large, medium and thumbnail
 * image URLs. Both constructors call calc_date, which rebuilds the derived Date field dt from the
 * date string. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.zalrodex.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalrodex.android.AppController;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Network;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class Post implements Parcelable
{
    //----------------------------//
    // PARSE INPUT                //
    //----------------------------//
    private final String J_RENDERED = "rendered";

    private final String J_EMBEDDED = "_embedded";
    private final String J_WP_FEATURED_MEDIA = "wp:featuredmedia";
    private final String J_MEDIA_DETAILS = "media_details";
    private final String J_SIZES = "sizes";
    private final String J_SIZE_THUMB = "thumbnail";
    private final String J_SIZE_MEDIUM = "medium";
    private final String J_SIZE_LARGE = "large";
    /**
     * Fallback size key, tried only when the media has no "large" size.
     */
    private final String J_SIZE_LARGE2 = "gallery";
    private final String J_SOURCE_URL = "source_url";

    private final String J_ID = "id";
    private final String J_STATUS    = "status";
    private final String J_DATE    = "date";
    private final String J_TITLE   = "title";
    private final String J_EXCERPT = "excerpt";
    private final String J_POSTURL = "link";
    private final String J_CONTENT = "content";

    //----------------------------//
    // MEMBERS                    //
    //----------------------------//
    private long    id;
    /**
     * Holds 1 when the JSON status equals "publish" ignoring case, otherwise 0.
     */
    private int status;
    private String  date;
    /**
     * Parsed from date by calc_date(); not parcelled, but parsed again on a copy rebuilt from a
     * Parcel.
     */
    private Date dt;

    private String  title;
    private String  content;
    private String  excerpt;

    private String post_url;
    /**
     * Image URLs start empty and stay empty when the matching size is missing from the JSON.
     */
    private String post_img_large    = "";
    private String post_img_medium   = "";
    private String post_img_thumb    = "";

    //----------------------------//
    // CTORS / DTOR               //
    //----------------------------//
    private Post(Parcel in)
    {
        // Values are read in exactly the order writeToParcel writes them. dt is not in the Parcel,
        // so calc_date runs right after date is read.
        id = in.readLong();
        status = in.readInt();
        date = in.readString();
        calc_date();

        title = in.readString();
        excerpt = in.readString();
        content = in.readString();

        post_url      = in.readString();
        post_img_large = in.readString();
        post_img_medium = in.readString();
        post_img_thumb = in.readString();
    }

    public Post(JSONObject pJData)
    {
        id = Utils_Network.get_node_long(pJData, J_ID);

        date = Utils_Network.get_node_string(pJData, J_DATE);
        // calc_date parses the date field, so it must run after date is assigned.
        calc_date();

        post_url = Utils_Network.get_node_string(pJData, J_POSTURL);

        // Any status other than publish, such as "draft", maps to 0.
        status =  Utils_Network.get_node_string(pJData, J_STATUS).equalsIgnoreCase("publish") ? 1 : 0;

        JSONObject j_title = Utils_Network.get_node_obj(pJData, J_TITLE);
        if (j_title != null)
        {
            // The title stays null when the JSON has no title object; otherwise the rendered HTML
            // goes through Utils.set_html_text and is stored as a String.
            title = Utils.set_html_text(Utils_Network.get_node_string(j_title, J_RENDERED)).toString();
        }

        JSONObject j_excerpt = Utils_Network.get_node_obj(pJData, J_EXCERPT);
        if (j_excerpt != null)
        {
            excerpt = Utils.set_html_text(Utils_Network.get_node_string(j_excerpt, J_RENDERED)).toString();
        }

        JSONObject j_content = Utils_Network.get_node_obj(pJData, J_CONTENT);
        if (j_content != null)
        {
            content = Utils_Network.get_node_string(j_content, J_RENDERED);
            content = content.replaceAll("<pre class=\"wp-block-preformatted\">",  "<p>");
            // Every closing pre tag is replaced, not only those that close a wp-block-preformatted
            // opening, so these blocks reach the view as plain paragraphs.
            content = content.replaceAll("</pre>", "</p>");
        }

        JSONObject j_embedded = Utils_Network.get_node_obj(pJData, J_EMBEDDED);
        if (j_embedded != null)
        {
            JSONArray j_media = Utils_Network.get_node_array(j_embedded, J_WP_FEATURED_MEDIA);
            if (j_media != null)
            {
                // Only the first featured media entry is used; later entries are ignored.
                JSONObject j_media_item = Utils_Network.get_node_obj(j_media, 0);
                if (j_media_item != null)
                {
                    JSONObject j_media_details = Utils_Network.get_node_obj(j_media_item, J_MEDIA_DETAILS);
                    if (j_media_details != null)
                    {
                        JSONObject j_sizes = Utils_Network.get_node_obj(j_media_details, J_SIZES);
                        if (j_sizes != null)
                        {
                            // Each size is looked up on its own, so a post can get a thumbnail
                            // without a large image. For example, sizes with "gallery" but no
                            // "large" give post_img_large the gallery source_url.
                            JSONObject j_size = Utils_Network.get_node_obj(j_sizes, J_SIZE_LARGE);
                            if (j_size == null)
                            {
                                j_size = Utils_Network.get_node_obj(j_sizes, J_SIZE_LARGE2);
                            }
                            if (j_size != null)
                            {
                                // The source_url passes through Utils.encoded_uri before it is
                                // stored.
                                post_img_large = Utils.encoded_uri(Utils_Network.get_node_string(j_size, J_SOURCE_URL));
                            }
                            j_size = Utils_Network.get_node_obj(j_sizes, J_SIZE_MEDIUM);
                            if (j_size != null)
                            {
                                post_img_medium = Utils.encoded_uri(Utils_Network.get_node_string(j_size, J_SOURCE_URL));
                            }
                            j_size = Utils_Network.get_node_obj(j_sizes, J_SIZE_THUMB);
                            if (j_size != null)
                            {
                                post_img_thumb = Utils.encoded_uri(Utils_Network.get_node_string(j_size, J_SOURCE_URL));
                            }
                        }
                    }
                }
            }
        }
    }

    //----------------------------//
    // SETTERS / GETTERS          //
    //----------------------------//

    public long get_id() { return id; }
    public void set_id(long val) { this.id = val; }

    public int get_status() { return status; }
    public void set_status(int val) { this.status = val; }

    public String get_date() { return date; }
    /**
     * Formats dt as, for example, "05 Mar 2024" in the app locale; dt is null when parsing failed.
     */
    public String get_date_str()
    {
        AppLocale app_locale = AppController.app_get_locale();
        // A new formatter is built on each call so it follows the current app locale's language
        // and country.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", new Locale(app_locale.get_language(), app_locale.get_country()));
        return format.format(dt);
    }
    /**
     * This does not rerun calc_date, so dt and get_date_str keep the previous date.
     */
    public void set_date(String val) { this.date = val; }

    public String get_title() { return title; }
    public void set_title(String val) { this.title = val; }
    public String get_content() { return content; }
    public void set_content(String val) { this.content = val; }
    public String get_excerpt() { return excerpt; }
    public void set_excerpt(String val) { this.excerpt = val; }

    public String get_post_url() { return post_url; }
    public void set_post_url(String val) { this.post_url = val; }
    public String get_post_img_large() { return post_img_large; }
    public void set_post_img_large(String val) { this.post_img_large = val; }
    public String get_post_img_medium() { return post_img_medium; }
    public void set_post_img_medium(String val) { this.post_img_medium = val; }
    public String get_post_img_thumb() { return post_img_thumb; }
    public void set_post_img_thumb(String val) { this.post_img_thumb = val; }

    //----------------------------//
    // Helpers                    //
    //----------------------------//
    private void calc_date()
    {
        // Parses with the pattern "yyyy-MM-dd'T'hh:mm:ss", as in "2024-03-05T10:20:30". On a
        // ParseException, dt stays null and only a log line is written.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss");
        try
        {
            dt = format.parse(date);
        }
        catch (ParseException e)
        {
            Utils.Log_me("Post / calc_date / Wrong date format");
        }
    }

    /**
     * Debug dump with one "name:value" per line; dt is left out.
     */
    public String toString()
    {
        return ("\n").concat(Post.class.getSimpleName())
                .concat("\nid:"+ id)
                .concat("\nstatus:"+ status)
                .concat("\ndate:"+ date)

                .concat( "\ntitle:"+ title)
                .concat( "\nexcerpt:"+ excerpt)
                .concat( "\ncontent:"+ content)

                .concat( "\nlink:"+ post_url)
                .concat( "\nlarge:"+ post_img_large)
                .concat( "\nmedium:"+ post_img_medium)
                .concat( "\nthumbnail:"+ post_img_thumb)

                ;
    }

    //----------------------------//
    // PARCELABLE                 //
    //----------------------------//
    public static final Parcelable.Creator<Post> CREATOR = new Parcelable.Creator<Post>()
    {
        // Called by Android to rebuild a post; it delegates to the private Parcel constructor.
        public Post createFromParcel(Parcel in)
        {
            return new Post(in);
        }
        public Post[] newArray(int size)
        {
            return new Post[size];
        }
    };

    @Override public int describeContents() { return 0; }

    /**
     * Writes fields in the order the Parcel constructor reads them. A new field must be added at
     * the same position in both.
     */
    @Override public void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeLong(id);
        parcel.writeInt(status);
        parcel.writeString(date);

        parcel.writeString(title);
        parcel.writeString(excerpt);
        parcel.writeString(content);

        parcel.writeString(post_url);
        parcel.writeString(post_img_large);
        parcel.writeString(post_img_medium);
        parcel.writeString(post_img_thumb);

    }
}
