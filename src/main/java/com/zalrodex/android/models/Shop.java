/*
 * Builds a shop model from a server JSON object. It picks one translation by the saved language,
 * falling back to English, and turns the shop's markers, services, delivery area and weekly
 * timetable into fields. A later call to set_shop_langs fills the per-language list, colour,
 * subscription and photo gallery. is_loaded reports whether that call has happened, and the menu
 * and locale-index lookups read the list it builds. Display helpers format phones, opening status,
 * delivery info and distance or travel time from MyResources strings. The object is Parcelable, so
 * the field order in writeToParcel must match the order the parcel constructor reads back.
 */
package com.zalrodex.android.models;

import static com.zalrodex.android.utils.Utils.get_color;
import static com.zalrodex.android.utils.Utils.get_string;
import static com.zalrodex.android.utils.Utils_Network.get_node_array;
import static com.zalrodex.android.utils.Utils_Network.get_node_boolean;
import static com.zalrodex.android.utils.Utils_Network.get_node_double;
import static com.zalrodex.android.utils.Utils_Network.get_node_float;
import static com.zalrodex.android.utils.Utils_Network.get_node_int;
import static com.zalrodex.android.utils.Utils_Network.get_node_obj;
import static com.zalrodex.android.utils.Utils_Network.get_node_string;
import static com.zalrodex.android.utils.Utils_Network.node_exists;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Date;
import com.zalrodex.android.utils.Utils_Network;
import com.zalrodex.android.utils.Utils_Shops;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Shop implements Parcelable {

    /**
     * JSON keys read from the shop payload and its nested nodes; changing a value changes which
     * server field is read.
     */
    private final String J_ACCOUNT = "account";
    private final String J_TYPE = "type";
    private final String J_VALUE = "value";
    private final String J_LABEL = "label";

    private final String J_RATE = "rate";

    private final String J_MARKERS = "markers";
    private final String J_LAT = "lat";
    private final String J_LNG = "lng";
    private final String J_DISTANCE = "distance";

    private final String J_OFFERS = "offers";
    private final String J_DELIVERY_POINTS = "delivery_area";

    private final String J_TIMETABLE = "timetable";
    private final String J_MON = "mon";
    private final String J_TUE = "tue";
    private final String J_WED = "wed";
    private final String J_THU = "thu";
    private final String J_FRI = "fri";
    private final String J_SAT = "sat";
    private final String J_SUN = "sun";

    private final String J_SHOP_SERVICES = "services";
    private final String J_SHOP_SERVICE_TABLE = "reservation";
    private final String J_SHOP_SERVICE_TAKEAWAY = "take_away";
    private final String J_SHOP_SERVICE_DELIVERY = "delivery";
    private final String J_SHOP_SERVICE_POS = "delivery_has_pos";
    private final String J_SERVICE_MINIMUM_ORDER = "delivery_min_amount";
    private final String J_SERVICE_DELIVERY_TIME = "delivery_min_time";
    private final String J_CATEGORY_EXTRA = "category_extra";
    private final String J_TRANSLATIONS = "translations";

    private final String J_SOURCE_ID = "source_id";
    private final String J_POST_ID = "source_id";
    private final String J_LANG_CODE = "lang_code";
    private final String J_NAME = "name";
    private final String J_CATEGORY_MAIN = "category_main";
    private final String J_ADDRESS = "address";
    private final String J_PHONES = "phones";
    private final String J_LOGO = "logo";
    private final String J_COLOR = "color";
    private final String J_LANG = "lang";
    private final String J_MEDIA = "media";
    private final String J_IMAGE_GALLERY = "image_gallery";

    /**
     * source_id and post_id come from the selected translation; subscription stays 0 until
     * set_shop_langs finds an account type value.
     */
    private int source_id, post_id, subscription;
    private String tel_1, tel_2, tel_voip, name, address, category;
    /**
     * rate starts at -1 and is replaced by the payload rate. minimum_order and delivery_time stay
     * 0 when there is no services node, which leaves them out of get_delivery_info_str.
     */
    private float minimum_order, rate;
    private int delivery_time;
    /**
     * Holds one of the SHOP_IS_* constants, computed from the timetable at construction.
     */
    private int open_status;

    /**
     * -1 marks an unknown value: lat and lon stay -1 without a main marker, which can_route
     * checks. fake_distance comes from the payload's distance node, while real_distance comes from
     * the main marker.
     */
    private double lat, lon, real_distance, fake_distance;

    private boolean user_is_in;

    /**
     * shop_tables collects Constants service codes in a fixed order: table, takeaway, delivery,
     * then offers, supergifts and happy hour as each is found active.
     */
    private ArrayList<Integer> offers, shop_tables, cuisines;
    /**
     * Vertices of the delivery-area polygon tested by is_delivery_to_me, in payload order.
     */
    private List<LatLng> delivery_points;
    private List<Shop_marker> shop_markers;
    private List<Shop_opening_hour> opening_hours;

    //////////////// LANGS
    public static final int SHOP_IS_OPEN = 0;
    /**
     * Open-status values stored in open_status. The two open states are 0 and 1 and the two closed
     * states are 2 and 3; is_open and is_open_int both rely on this split.
     */
    public static final int SHOP_IS_OPEN_FOR_A_WHILE = 1;
    public static final int SHOP_IS_CLOSED_OPENS_IN_A_WHILE = 2;
    public static final int SHOP_IS_CLOSED = 3;
    private final String J_ALL_LANGS_OK = "ALL_LANGS_OK";
    private String logo;
    private int shop_color;
    /**
     * Reset to false by set_shop_langs and carried through the parcel as an int.
     */
    private boolean all_langs_translated;
    private ArrayList<Image> photos;
    private ArrayList<Lang> langs;
    private Shop_offer shop_offer;
    private Shop_supergift shop_supergift;
    private boolean shop_supergift_visible;
    private boolean shop_happyhour_visible;

    // BASIC
    public Shop(JSONObject shop_json) {
        // Defaults are set first, so any node missing from the payload leaves a known value: -1
        // for rate and position, empty lists, and a fresh offer and supergift.
        subscription = 0;

        rate = -1;

        lat = -1;
        lon = -1;
        real_distance = -1;
        fake_distance = -1;
        user_is_in = false;

        offers = new ArrayList<>();
        shop_tables = new ArrayList<>();
        cuisines = new ArrayList<>();
        delivery_points = new ArrayList<>();
        opening_hours = new ArrayList<>();
        shop_markers = new ArrayList<>();
        photos = new ArrayList<>();
        langs = new ArrayList<>();
        shop_offer = new Shop_offer();
        shop_supergift = new Shop_supergift();
        shop_supergift_visible = false;
        shop_happyhour_visible = false;

        ////////////////////////////////////////////////////////////////////////////
        // #########################################################################
        ////////////////////////////////////////////////////////////////////////////

        fake_distance = get_node_int(shop_json, J_DISTANCE);

        rate = get_node_float(shop_json, J_RATE);

        // Each readable marker is parsed and kept. The one flagged as main supplies the
        // coordinates and real distance used for routing and distance strings, and if several are
        // main the last one wins. user_is_in becomes true as soon as any marker reports the user
        // inside, and no later marker resets it.
        JSONArray markers_array = get_node_array(shop_json, J_MARKERS);

        if (markers_array != null) {
            for (int j = 0; j < markers_array.length(); j++) {
                JSONObject shop_marker_json = get_node_obj(markers_array, j);

                if (shop_marker_json != null) {
                    Shop_marker shop_marker = new Shop_marker(shop_marker_json);
                    shop_markers.add(shop_marker);

                    if (shop_marker.get_type_main()) {
                        this.lat = shop_marker.get_lat();
                        this.lon = shop_marker.get_lon();

                        this.real_distance = shop_marker.get_real_distance();
                    }

                    if (shop_marker.user_is_in())       this.user_is_in = true;
                }
            }
        }

        // OFFERS
        JSONArray offers_main_array = get_node_array(shop_json, J_OFFERS);
        // Offer ids that read as -1 are skipped, so a payload whose second of three entries reads
        // as -1 yields a two-element list in the original order.
        if (offers_main_array != null) {
            for (int i = 0; i < offers_main_array.length(); i++) {
                int offer = get_node_int(offers_main_array, i);
                if (offer != -1)
                    offers.add(offer);
            }
        }

        // The default colour comes from the app resource. A payload colour string replaces it
        // through Color.parseColor, which throws IllegalArgumentException for a string it cannot
        // parse.
        shop_color = get_color(R.color.colorPrimaryDark);
        if (node_exists(shop_json, J_COLOR))
            shop_color = Color.parseColor(get_node_string(shop_json, J_COLOR));

        ///////////////////////////////////////////////////////////////////////////// TABLE / TAKEAWAY / DELIVERY
        JSONObject node_json = get_node_obj(shop_json, J_SHOP_SERVICES);

        // Each true service flag appends its Constants code to shop_tables; for example, a shop
        // offering table and delivery ends with SHOP_TABLE then SHOP_DELIVERY. The minimum order
        // and delivery time are read from the same services node.
        if (node_json != null) {
            if (get_node_boolean(node_json, J_SHOP_SERVICE_TABLE)) // TABLE
                shop_tables.add(Constants.SHOP_TABLE);
            if (get_node_boolean(node_json, J_SHOP_SERVICE_TAKEAWAY)) // TAKEAWAY
                shop_tables.add(Constants.SHOP_TAKEAWAY);
            if (get_node_boolean(node_json, J_SHOP_SERVICE_DELIVERY)) // DELIVERY
                shop_tables.add(Constants.SHOP_DELIVERY);

            minimum_order = get_node_float(node_json, J_SERVICE_MINIMUM_ORDER);
            delivery_time = get_node_int(node_json, J_SERVICE_DELIVERY_TIME);
        }

        ///////////////////////////////////////////////////////////////////////////// DELIVERY_POINTS
        JSONArray points_json = get_node_array(shop_json, J_DELIVERY_POINTS);

        // A point whose lat or lng reads as -1 is dropped. The remaining points keep payload
        // order, which becomes the polygon's vertex order.
        if (points_json != null) {
            for (int i = 0; i < points_json.length(); i++) {
                JSONObject point_json = get_node_obj(points_json, i);

                if (point_json != null) {
                    double lat = get_node_double(point_json, "lat");
                    double lng = get_node_double(point_json, "lng");

                    if ((lat != -1) && (lng != -1))
                        delivery_points.add(new LatLng(lat, lng));
                }
            }
        }

        ///////////////////////////////////////////////////////////////////////////// TIMETABLE
        node_json = get_node_obj(shop_json, J_TIMETABLE);

        // Days are added Sunday first and only for days present in the timetable, each tagged with
        // its Calendar constant; get_opening_hours_str looks days up by those values.
        if (node_json != null) {
            JSONObject JSON_SUN = get_node_obj(node_json, J_SUN);
            if (JSON_SUN != null)
                opening_hours.add(new Shop_opening_hour(Calendar.SUNDAY, JSON_SUN));

            JSONObject JSON_MON = get_node_obj(node_json, J_MON);
            if (JSON_MON != null)
                opening_hours.add(new Shop_opening_hour(Calendar.MONDAY, JSON_MON));

            JSONObject JSON_TUE = get_node_obj(node_json, J_TUE);
            if (JSON_TUE != null)
                opening_hours.add(new Shop_opening_hour(Calendar.TUESDAY, JSON_TUE));

            JSONObject JSON_WED = get_node_obj(node_json, J_WED);
            if (JSON_WED != null)
                opening_hours.add(new Shop_opening_hour(Calendar.WEDNESDAY, JSON_WED));

            JSONObject JSON_THU = get_node_obj(node_json, J_THU);
            if (JSON_THU != null)
                opening_hours.add(new Shop_opening_hour(Calendar.THURSDAY, JSON_THU));

            JSONObject JSON_FRI = get_node_obj(node_json, J_FRI);
            if (JSON_FRI != null)
                opening_hours.add(new Shop_opening_hour(Calendar.FRIDAY, JSON_FRI));

            JSONObject JSON_SAT = get_node_obj(node_json, J_SAT);
            if (JSON_SAT != null)
                opening_hours.add(new Shop_opening_hour(Calendar.SATURDAY, JSON_SAT));

            // open_status is computed only when a timetable node exists; otherwise it keeps the
            // int default 0, which equals SHOP_IS_OPEN.
            open_status = Utils_Date.get_shop_open_status(opening_hours);
        }

        ///////////////////////////////////////////////////////////////////////////// EXTRA FIELDS
        JSONArray translations_array = get_node_array(shop_json, J_TRANSLATIONS);
        // Stays null when there is no translations array, and is read again after the block for
        // extra categories and the logo.
        JSONObject selected_json = null;

        // Picks one translation: the entry matching the saved language, else English, else index
        // 0. If several entries share a code, the last one is kept. For example, codes de, en, el
        // select index 2 when the saved language is el and index 1 when it is fr.
        if (translations_array != null) {
            Prefs prefs = new Prefs();
            String curr_lang_code = prefs.read_lang();

            int index_selected = -1, index_en = -1;
            for (int i = 0; i < translations_array.length(); i++) {
                JSONObject translation_json = get_node_obj(translations_array, i);

                if (translation_json != null) {
                    String lang_code = get_node_string(translation_json, J_LANG_CODE);
                    if (!TextUtils.isEmpty(lang_code)) {
                        if (lang_code.equalsIgnoreCase(curr_lang_code)) // PREFER FAV LANG OR EN
                            index_selected = i;

                        if (lang_code.equalsIgnoreCase("en"))
                            index_en = i;
                    }
                }
            }

            int pos_array = 0;
            if (index_selected != -1)           pos_array = index_selected;
            else if (index_en != -1)            pos_array = index_en;

            selected_json = get_node_obj(translations_array, pos_array);
            // When the chosen entry can't be read as an object, construction ends here. Extra
            // categories, logo, offer, member points, supergift and happy hour then keep their
            // defaults.
            if (selected_json == null)          return;

            this.source_id = get_node_int(selected_json, J_SOURCE_ID);
            this.post_id = get_node_int(selected_json, J_SOURCE_ID);

            // The name is passed through Utils.set_html_text and stored as plain text via
            // toString.
            this.name = Utils.set_html_text(get_node_string(selected_json, J_NAME)).toString();
            Utils.Log_me("---------------------------- SHOP ---------------------------- " + this.name);

            this.address = get_node_string(selected_json, J_ADDRESS);

            ///////////////////////////////////////////////////////////////////////////// TELEPHONE
            node_json = get_node_obj(selected_json, J_PHONES);

            // node_json may be null if there is no phones node. Like the lookups above, this
            // depends on the helper tolerating a null object.
            this.tel_1 = get_node_string(node_json, "phone1");
            this.tel_2 = get_node_string(node_json, "phone2");
            this.tel_voip = get_node_string(node_json, "voip");

            ///////////////////////////////////////////////////////////////////////////// CATEGORY_MAIN
            node_json = get_node_obj(selected_json, J_CATEGORY_MAIN);
            // category stays null when the translation has no category_main node.
            if (node_json != null)
                this.category = get_node_string(node_json, J_LABEL);
        }

        // Runs outside the translations block, so it also runs when selected_json is still null
        // because the payload had no translations.
        JSONArray extra_category_json = get_node_array(selected_json, J_CATEGORY_EXTRA);

        // Each extra category adds its value field, read as an int, to cuisines in payload order.
        if (extra_category_json != null) {
            for (int i = 0; i < extra_category_json.length(); i++) {
                JSONObject cuisine_json = get_node_obj(extra_category_json, i);

                if (cuisine_json != null)
                    cuisines.add(get_node_int(cuisine_json, J_VALUE));
            }
        }

        this.logo = get_node_string(selected_json, J_LOGO);

        ////////////////////////////////////////////////////////////////////////////
        // #########################################################################
        ////////////////////////////////////////////////////////////////////////////
        setShopOffer(new Shop_offer(get_node_obj(shop_json, "offer")));
        // An active offer adds SHOP_OFFERS to shop_tables after any of the three service codes.
        if (getShopOffer().isActive())  shop_tables.add(Constants.SHOP_OFFERS);

        ///////////////////////////////////////////////////////////////////////////// MEMBER POINTS
        Utils_Shops.set_member_points_to_shop(this);

        // ##########################################################
        // SUPERGIFT
        // ##########################################################
        setShopSupergiftVisible(get_node_boolean(get_node_obj(shop_json, "super_gift"), "active"));
        // A missing super_gift node reaches get_node_boolean as null; SHOP_SUPERGIFTS is added
        // only when the active flag reads true.
        if (getShopSupergiftVisible()) shop_tables.add(Constants.SHOP_SUPERGIFTS);

        // ##########################################################
        // HAPPYHOUR
        // ##########################################################
        setShopHappyhourVisible(get_node_boolean(get_node_obj(shop_json, "happy_hour"), "active"));

        // Happy hour is appended last, so its code follows offers and supergifts in shop_tables.
        if(getShopHappyhourVisible()) shop_tables.add(Constants.SHOP_HAPPYHOUR);
    }

    // MULTIPLE LANGS + MENUS
    public void set_shop_langs(JSONArray shop_json) {
        // Replaces langs and photos on each call instead of appending, so a second call keeps only
        // the second payload. Every readable entry becomes a Lang. curr_index ends at the last
        // entry whose language is el, or 0 if there is none, and that entry supplies the colour,
        // account and photos.
        langs = new ArrayList<>();
        photos = new ArrayList<>();
        int curr_index = 0;

        for (int i = 0; i < shop_json.length(); i++) {
            JSONObject shop_langs_json = Utils_Network.get_node_obj(shop_json, i);

            if (shop_langs_json != null) {
                Lang lang = new Lang(shop_langs_json);

                langs.add(lang);

                if (locale_is_greek(lang.get_language()))  curr_index = i;
            }
        }

        // SET COLOR / ACCOUNT / PHOTOS
        if (langs.size() > 0) {
            // Re-reads the chosen entry from the JSON array, not from langs, because curr_index is
            // a position in shop_json.
            JSONObject shop_langs_json = get_node_obj(shop_json, curr_index);

            if (shop_langs_json != null) {
                // Resets the colour to the app default before applying the entry's colour, so an
                // entry without a colour replaces any colour set by the constructor.
                shop_color = get_color(R.color.colorPrimaryDark);
                if (node_exists(shop_langs_json, J_COLOR))
                    shop_color = Color.parseColor(get_node_string(shop_langs_json, J_COLOR));

                ////////////////////////////////////////////////////////////////////////////
                //Account
                JSONObject account_json = get_node_obj(shop_langs_json, J_ACCOUNT);
                // subscription is taken from account.type.value; without either node it keeps its
                // earlier value.
                if (account_json != null) {
                    JSONObject type_json = get_node_obj(account_json, J_TYPE);
                    if (type_json != null)
                        subscription = get_node_int(type_json, J_VALUE);
                }

                ////////////////////////////////////////////////////////////////////////////
                // #########################################################################
                ////////////////////////////////////////////////////////////////////////////
                JSONObject shop_langs_media_json = get_node_obj(shop_langs_json, J_MEDIA);

                // Gallery images are appended in payload order, and entries that aren't objects
                // are skipped.
                if (shop_langs_media_json != null) {
                    JSONArray gallery_json = get_node_array(shop_langs_media_json, J_IMAGE_GALLERY);

                    if (gallery_json != null) {
                        for (int j = 0; j < gallery_json.length(); j++) {
                            JSONObject gallery_image_json = get_node_obj(gallery_json, j);

                            if (gallery_image_json != null) {
                                Image shop_gallery = new Image(gallery_image_json);
                                photos.add(shop_gallery);
                            }
                        }
                    }
                }
            }
        }

        // Cleared after every load of the language list.
        all_langs_translated = false;
    }

    /**
     * Case-insensitive match against the code el; a null argument throws NullPointerException.
     */
    private boolean locale_is_greek(String lang) {
        return lang.equalsIgnoreCase("el");
    }

    public int get_source_id() {
        return source_id;
    }

    public int get_post_id() {
        return post_id;
    }

    public int get_subscription() {
        return subscription;
    }

    public String get_name() {
        return name;
    }

    public String get_address() {
        return address;
    }

    public String get_tel_1() {
        return tel_1;
    }

    public String get_tel_2() {
        return tel_2;
    }

    public String get_tel_voip() {
        return tel_voip;
    }

    /**
     * Joins the two regular numbers. With only tel_1 the result is tel_1 followed by a trailing
     * space; with only tel_2 it is tel_2; with neither it is an empty string. The VoIP number is
     * never included.
     */
    public String get_tel_str() {
        String tel_str = "";

        if (!TextUtils.isEmpty(tel_1))
            tel_str += tel_1 + " ";
        if (!TextUtils.isEmpty(tel_2))
            tel_str += tel_2;

        return tel_str;
    }

    /**
     * True when any of the three numbers, VoIP included, is non-empty.
     */
    public boolean can_telephone() {
        return (!TextUtils.isEmpty(tel_1)) || (!TextUtils.isEmpty(tel_2)) ||  (!TextUtils.isEmpty(tel_voip));
    }

    /**
     * True only when both regular numbers are present; VoIP is not counted.
     */
    public boolean can_telephone_many() {
        return (!TextUtils.isEmpty(tel_1)) && (!TextUtils.isEmpty(tel_2));
    }

    /**
     * Prefers tel_1 and falls back to tel_2 even when tel_2 is empty or null.
     */
    public String get_telephone_one() {
        return (!TextUtils.isEmpty(tel_1)) ?  tel_1 :  tel_2;
    }

    public boolean can_voip() {
        return (!TextUtils.isEmpty(tel_voip));
    }


    public String get_category() {
        return category;
    }

    public float get_minimum_order() {
        return minimum_order;
    }

    public int get_delivery_time() {
        return delivery_time;
    }

    public float get_rate() {
        return rate;
    }

    public double get_real_distance() {
        return real_distance;
    }

    public double get_fake_distance() {
        return fake_distance;
    }

    public double get_lat() {
        return lat;
    }

    public double get_lon() {
        return lon;
    }

    /**
     * Builds a new LatLng on each call; without a main marker it is (-1, -1).
     */
    public LatLng get_LatLng() {
        return new LatLng(lat, lon);
    }

    /**
     * Coordinates stay -1 unless a main marker set them, so this is false for shops without one.
     */
    public boolean can_route() {
        return ((lat != -1) && (lon != -1));
    }


    public List<Integer> get_offers() {
        return offers;
    }

    public boolean has_offers() {
        return offers.size() != 0;
    }


    public ArrayList<Integer> get_shop_tables() {
        return shop_tables;
    }


    public ArrayList<Integer> get_cuisines() {
        return cuisines;
    }


    public List<LatLng> get_delivery_points() {
        return delivery_points;
    }


    public int get_open_status() {
        return open_status;
    }

    /**
     * Returns 1 for any status other than the two closed values, so for the four defined statuses
     * it agrees with is_open.
     */
    public int is_open_int() {
        return ((open_status != SHOP_IS_CLOSED) && (open_status != SHOP_IS_CLOSED_OPENS_IN_A_WHILE)) ? 1 : 0;
    }

    public boolean is_open() {
        return ((open_status == Shop.SHOP_IS_OPEN) || (open_status == Shop.SHOP_IS_OPEN_FOR_A_WHILE));
    }

    /**
     * day is a Calendar day constant such as Calendar.MONDAY; a day missing from the timetable
     * gives "-".
     */
    public String get_opening_hours_str(int day) {
        for (Shop_opening_hour opening_hour : opening_hours) {
            if (opening_hour.get_day() == day) {
                return opening_hour.get_opening_hours_str();
            }
        }

        return "-";
    }

    public List<Shop_marker> get_markers() {
        return shop_markers;
    }

    /**
     * Only the two transitional states produce text; SHOP_IS_OPEN and SHOP_IS_CLOSED return an
     * empty string.
     */
    public String get_open_status_str(MyResources res) {
        String status_str = "";

        if (get_open_status() == SHOP_IS_OPEN_FOR_A_WHILE) {
            status_str = get_string(res, R.string.shop_will_close);
        } else if (get_open_status() == SHOP_IS_CLOSED_OPENS_IN_A_WHILE) {
            status_str = get_string(res, R.string.shop_will_open);
        }

        return status_str;
    }

    ////////////////////////////////////////////////////////////////////////////
    // #########################################################################
    ////////////////////////////////////////////////////////////////////////////
    public String get_logo() {
        return logo;
    }

    public int get_shop_color() {
        return shop_color;
    }

    public void set_shop_color(int shop_color) {
        this.shop_color = shop_color;
    }

    public ArrayList<Image> get_photos() {
        return photos;
    }

    public ArrayList<Lang> get_langs() {
        return langs;
    }

    public boolean is_all_langs_translated() {
        return all_langs_translated;
    }

    /**
     * The shop counts as loaded once set_shop_langs has added at least one language.
     */
    public boolean is_loaded() {
        return (langs.size() > 0);
    }

    /**
     * Tests the user's current location against the delivery polygon with geodesic edges; with no
     * delivery points PolyUtil returns false.
     */
    public boolean is_delivery_to_me() {
        return PolyUtil.containsLocation(AppController.app_get_real_user_location().get_LatLng(), delivery_points, true);
    }


    /**
     * Builds the time part when delivery_time is positive, then appends the minimum-order label,
     * amount and euro sign, with a space between the parts only if the first exists. For example,
     * 30 and 10.0 give "30 <mins> <minimum_order_>10.0€", and 0 and 0 give an empty string.
     */
    public String get_delivery_info_str(MyResources res) {
        String str_delivery_infos = "";
        if (delivery_time > 0) str_delivery_infos = str_delivery_infos + delivery_time + " " + get_string(res, R.string.mins);
        if (minimum_order > 0) str_delivery_infos = (TextUtils.isEmpty(str_delivery_infos) ? "" : (str_delivery_infos + " ")) + get_string(res, R.string.minimum_order_) + minimum_order + "€";

        return str_delivery_infos;
    }

    public String get_visit_info_str(MyResources res) {
        return get_string(res, R.string.visit_only_shop);
    }

    /**
     * Under 1000 the raw double is printed with the m string, for example 850.0. From 1000 up it
     * is divided by 1000 and formatted to one decimal in the default locale, so 2345 becomes 2.3
     * (2,3 with a decimal comma) with the Km string.
     */
    public String get_real_distance_str(MyResources res) {
        return (real_distance < 1000) ? real_distance + get_string(res, R.string.m) : String.format(Locale.getDefault(), "%.1f", (real_distance / 1000)) + get_string(res, R.string.Km);
    }

    /**
     * Gives the same distance text as get_real_distance_str, followed by calc_real_time and joined
     * by a newline or " - ".
     */
    public String get_real_distance_time_str(MyResources res, boolean new_line) {
        String mins_str = calc_real_time(res);
        return (real_distance < 1000) ? real_distance + get_string(res, R.string.m) + (new_line ? "\n" : " - ") + mins_str : String.format(Locale.getDefault(), "%.1f", (real_distance / 1000))  + get_string(res, R.string.Km) + (new_line ? "\n" : " - ") + mins_str;
    }

    /**
     * Divides real_distance by 83 and rounds, raising 0 to 1 so short distances still read 1 min.
     * Below 60 the value prints as a double, for example 415 gives 5.0 with the mins string. At 60
     * or more it is split into hours and leftover minutes.
     */
    private String calc_real_time(MyResources res) {
        double minutes_d = Math.round(real_distance / 83f);
        if (minutes_d == 0) {
            minutes_d = 1;
        }

        double limit = 60f;

        if (minutes_d < limit) {
            return minutes_d + " " + get_string(res, (minutes_d > 1) ? R.string.mins : R.string.min);
        } else {
            int hours = (int) (minutes_d / limit);
            int minutes = (int) (minutes_d % limit);

            // round the remaining minutes to the nearest quarter of an hour
            String fraction_str = "";
            // Worked examples: 100 minutes is 1 h 40, giving 1¾; 130 is 2 h 10, giving 2¼; 175 is
            // 2 h 55, which rounds up to 3; fewer than 8 leftover minutes add no fraction.
            if (minutes >= 8) {
                if (minutes <= 22)           fraction_str = "¼";
                else if (minutes <= 37)      fraction_str = "½";
                else if (minutes <= 52)      fraction_str = "¾";
                else                         hours++;
            }

            // The singular string is used only when hours is 1, so 1¾ takes hour while 2 or 3 take
            // hours.
            return hours + fraction_str + " " + get_string(res, (hours > 1) ? R.string.hours : R.string.hour);
        }
    }

    public boolean user_is_in() {
        return user_is_in;
    }
    ////////////////////////////////////////////////////////////////////////////
    // #########################################################################
    ////////////////////////////////////////////////////////////////////////////

    public ArrayList<Menu> get_menus_from_locale() {
        Prefs prefs = new Prefs();
        return get_menus_from_locale(prefs.read_lang());
    }

    /**
     * Returns the menus of the language equal to default_lang. Otherwise it uses the first
     * language when default_lang is el or en or no English entry exists, and the English menus in
     * every other case. For example, langs el, en with default de return the en menus, and langs
     * el, de with default fr return the el menus.
     */
    public ArrayList<Menu> get_menus_from_locale(String default_lang) {
        // A null or empty list yields a new empty list rather than null.
        if ((langs == null) || (langs.size() == 0))         return new ArrayList<>();

        int i = 0, default_en = -1;
        for (Lang lang : langs) {
            if (lang.get_language().equalsIgnoreCase("en"))
                default_en = i;

            if (lang.get_language().equalsIgnoreCase(default_lang))
                return lang.get_menus();

            i++;
        }

        return ((default_lang.equalsIgnoreCase("el")) || (default_lang.equalsIgnoreCase("en")) || (default_en == -1)) ? langs.get(0).get_menus() : langs.get(default_en).get_menus(); // DEFAULT
    }

    /**
     * Returns the index of the language matching the saved code. If none matches, it returns the
     * index of the last English entry, or 0 when there is none; an empty list also gives 0.
     */
    public int get_locale_index() {
        Prefs prefs = new Prefs();
        String default_lang = prefs.read_lang();
        Utils.Log_me("SHOP / Prefs().get_lang(): " + default_lang);

        int i = 0, en_lang_index = 0;
        for (Lang lang : langs) {
            Utils.Log_me("SHOP / lang.get_language(): " + lang.get_language() + " " + default_lang);
            if (lang.get_language().equalsIgnoreCase(default_lang)) {
                Utils.Log_me("SHOP / YES found");
                return i;
            }

            if (lang.get_language().equalsIgnoreCase("en")) {
                Utils.Log_me("SHOP / en_lang_index found:" + i);
                en_lang_index = i;
            }

            i++;
        }

        return en_lang_index;
    }
    ////////////////////////////////////////////////////////////////////////////
    // #########################################################################
    ////////////////////////////////////////////////////////////////////////////

    public Shop_offer getShopOffer() {
        return shop_offer;
    }

    public void setShopOffer(Shop_offer shop_offer) {
        this.shop_offer = shop_offer;
    }

    public Shop_supergift getShopSupergift() {
        return shop_supergift;
    }

    public void setShopSupergift(Shop_supergift shop_supergift) {
        this.shop_supergift = shop_supergift;
    }

    public boolean getShopSupergiftVisible() {
        return shop_supergift_visible;
    }

    public void setShopSupergiftVisible(boolean shop_supergift_visible) {
        this.shop_supergift_visible = shop_supergift_visible;
    }

    public boolean getShopHappyhourVisible() {
        return shop_happyhour_visible;
    }

    public void setShopHappyhourVisible(boolean shop_happyhour_visible) {
        this.shop_happyhour_visible = shop_happyhour_visible;
    }
    ////////////////////////////////////////////////////////////////////////////
    // #########################################################################
    ////////////////////////////////////////////////////////////////////////////
    @Override
    public String toString() {
        // Builds a multi-line dump of the fields for logging, one labelled value per line, then
        // one line per photo and per language.
        String shop_str = "\n" + "Shop";
        shop_str += "\nsource_id:" + this.source_id;
        shop_str += "\nsource_id:" + this.post_id;

        shop_str += "\n" + lat + ":" + lon;
        shop_str += "\nreal_distance:" + real_distance;
        shop_str += "\nfake_distance:" + fake_distance;

        shop_str += "\nname:" + name;
        shop_str += "\naddress:" + address;
        shop_str += "\nphones:" + tel_1 + "|" + tel_2 + "|" + tel_voip;
        shop_str += "\ncategory_main:" + category;

        shop_str += "\ndelivery_min_amount:" + minimum_order;
        shop_str += "\ndelivery_min_time:" + delivery_time;

        shop_str += "\naccount:" + subscription;
        shop_str += "\nrate:" + rate;

        shop_str += "\nservices:" + shop_tables.toString();
        shop_str += "\ncategory_extra:" + cuisines.toString();
        shop_str += "\ndelivery_area:" + delivery_points.toString();
        shop_str += "\ntimetable:" + opening_hours.toString();
        shop_str += "\nOPEN_STATUS:" + open_status;

        shop_str += "\noffers:" + offers;

        shop_str += "\nlogo:" + logo;
        shop_str += "\ncolor:" + shop_color;
        shop_str += "\nALL_LANGS_OK:" + all_langs_translated;

        shop_str += "\nshop_offer:" + shop_offer.toString();
        shop_str += "\nshop_supergift:" + shop_supergift.toString();
        shop_str += "\nshop_supergift_visible:" + shop_supergift_visible;
        shop_str += "\nshop_happyhour_visible:" + shop_happyhour_visible;
        for (Image shop_image : photos) shop_str += "\n" + shop_image.toString();

        for (Lang shop_lang : langs)
            shop_str += "\n" + shop_lang.toString();

        return shop_str;
    }

    ////////////////////////////////////////////////////////////////////////////
    // #########################################################################
    ////////////////////////////////////////////////////////////////////////////

    private Shop(Parcel in) {
        // Sets the same defaults as the JSON constructor, then overwrites every field from the
        // parcel. Reads must follow writeToParcel exactly in order and type, so a new field has to
        // be added at the same position in both.
        subscription = 0;

        rate = -1;

        lat = -1;
        lon = -1;
        real_distance = -1;
        fake_distance = -1;
        user_is_in = false;

        offers = new ArrayList<>();
        shop_tables = new ArrayList<>();
        cuisines = new ArrayList<>();
        delivery_points = new ArrayList<>();
        opening_hours = new ArrayList<>();
        shop_markers = new ArrayList<>();
        photos = new ArrayList<>();
        langs = new ArrayList<>();
        shop_offer = new Shop_offer();
        shop_supergift = new Shop_supergift();
        shop_supergift_visible = false;
        shop_happyhour_visible = false;

        ////////////////////////////////////////////////////////////////////////////
        // #########################################################################
        ////////////////////////////////////////////////////////////////////////////
        source_id = in.readInt();
        post_id = in.readInt();
        subscription = in.readInt();

        name = in.readString();
        address = in.readString();
        tel_1 = in.readString();
        tel_2 = in.readString();
        tel_voip = in.readString();

        category = in.readString();

        minimum_order = in.readFloat();
        delivery_time = in.readInt();

        rate = in.readFloat();

        lat = in.readDouble();
        lon = in.readDouble();

        real_distance = in.readDouble();
        fake_distance = in.readDouble();

        // Booleans travel as ints, and any non-zero value reads as true.
        user_is_in = in.readInt() != 0;

        offers = new ArrayList<>();
        // Each list is recreated empty and then filled; the class loader lets readList rebuild the
        // Integer and LatLng elements.
        in.readList(offers, Integer.class.getClassLoader());

        shop_tables = new ArrayList<>();
        in.readList(shop_tables, Integer.class.getClassLoader());
        cuisines = new ArrayList<>();
        in.readList(cuisines, Integer.class.getClassLoader());
        delivery_points = new ArrayList<>();
        in.readList(delivery_points, LatLng.class.getClassLoader());
        shop_markers = new ArrayList<>();
        // Markers and timetable entries are rebuilt with their own CREATOR, matching
        // writeTypedList on the writing side.
        in.readTypedList(shop_markers, Shop_marker.CREATOR);
        opening_hours = new ArrayList<>();
        in.readTypedList(opening_hours, Shop_opening_hour.CREATOR);
        open_status = in.readInt();

        ////////////////////////////////////////////////////////////////////////////
        // #########################################################################
        ////////////////////////////////////////////////////////////////////////////
        logo = in.readString();
        shop_color = in.readInt();

        all_langs_translated = in.readInt() != 0;

        // The offer and supergift are rebuilt with their own class loaders and replace the
        // defaults set above.
        shop_offer = in.readParcelable(Shop_offer.class.getClassLoader());
        shop_supergift = in.readParcelable(Shop_supergift.class.getClassLoader());
        shop_supergift_visible = in.readInt() != 0;
        shop_happyhour_visible = in.readInt() != 0;

        photos = new ArrayList<>();
        in.readTypedList(photos, Image.CREATOR);
        langs = new ArrayList<>();
        in.readTypedList(langs, Lang.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order mirrors the reads in Shop(Parcel): ids, strings, numbers and position first,
        // then the lists and open status, then logo, colour, flags, offer, supergift, photos and
        // languages.
        dest.writeInt(source_id);
        dest.writeInt(post_id);
        dest.writeInt(subscription);

        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(tel_1);
        dest.writeString(tel_2);
        dest.writeString(tel_voip);

        dest.writeString(category);

        dest.writeFloat(minimum_order);
        dest.writeInt(delivery_time);

        dest.writeFloat(rate);

        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeDouble(real_distance);
        dest.writeDouble(fake_distance);

        // Booleans are written as 1 or 0 because the reader converts them with != 0.
        dest.writeInt(this.user_is_in ? 1 : 0);

        dest.writeList(offers);

        dest.writeList(shop_tables);
        dest.writeList(cuisines);
        dest.writeList(delivery_points);
        dest.writeTypedList(shop_markers);
        dest.writeTypedList(opening_hours);
        dest.writeInt(open_status);

        ////////////////////////////////////////////////////////////////////////////
        // #########################################################################
        ////////////////////////////////////////////////////////////////////////////
        dest.writeString(logo);
        dest.writeInt(shop_color);

        dest.writeInt(this.all_langs_translated ? 1 : 0);

        dest.writeParcelable(shop_offer, flags);
        dest.writeParcelable(shop_supergift, flags);
        dest.writeInt(this.shop_supergift_visible ? 1 : 0);
        dest.writeInt(this.shop_happyhour_visible ? 1 : 0);

        dest.writeTypedList(photos);
        dest.writeTypedList(langs);
    }

    public static final Creator<Shop> CREATOR = new Creator<Shop>() {
        @Override
        public Shop createFromParcel(Parcel in) {
            // Delegates to the private parcel constructor, which is how the framework rebuilds a
            // Shop from a Parcel.
            return new Shop(in);
        }

        @Override
        public Shop[] newArray(int size) {
            // Allocates an array of nulls for the framework to fill.
            return new Shop[size];
        }
    };
}
