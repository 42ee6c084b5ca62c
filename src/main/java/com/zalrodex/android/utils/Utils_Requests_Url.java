/*
 * Assembles the request URLs for the backend's JSON, PHP and v2 REST endpoints, the frontend page
 * and post API, and an external reverse-geocoding service. Every full-URL builder passes its
 * result through server_url, so the host override applies to all of them alike. Many builders
 * append a random float query value, which gives each call a distinct URL. The shop list query is
 * chained from url_append calls in appened_url_with_filters, and needs_reload_shops compares two
 * Filters to decide whether that list must be fetched again.
 */
package com.zalrodex.android.utils;

import android.text.TextUtils;

import com.zalrodex.android.AppController;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.prefs.Prefs;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

/**
 * Builds every request URL the app uses; each method also logs the URL it returns under the
 * ZALRODEX_API tag.
 */
public class Utils_Requests_Url {

    /**
     * Sponsors come from this JSON base only while sponsor demo mode is on; otherwise
     * get_sponsors_url uses BACKEND_URL.
     */
    private final static String BACKEND_URL_DEBUG = "https://gr2.dineguide.example/json/";
    private final static String BACKEND_URL = "https://gr2.dineguide.example/app/";
    private final static String BACKEND_URL_V2 = "https://gr2.dineguide.example/wp-json/emn/v2/";
    private final static String FRONTEND_URL_API = "https://www.dineguide.example/wp-json/wp/v2/";

    public static final String FRONTEND_DOMAIN = "https://www.dineguide.example/";
    public static final String BACKEND_DOMAIN = "https://gr2.dineguide.example/";

    /**
     * Map keys; query_map_has_delivery matches J_TABLE_LOCAL against map keys ignoring case.
     */
    public static final String J_CUISINES_LOCAL = "cuisines_local";
    public static final String J_TABLE_LOCAL    = "table_local";

    /**
     * Query parameter names written by appened_url_with_filters, in the order rng, lat, lon, max.
     */
    public static final String J_MAX_SHOPS_URL  = "max";
    public static final String J_LAT_URL        = "lat";
    public static final String J_LON_URL        = "lon";
    public static final String J_RNG_URL        = "rng";

    public static final String J_LOCAL          = "_local";

    /**
     * MAX_SHOPS is sent as the max parameter, and SHOPS_DELIVERY_RANGE replaces the filter
     * distance whenever delivery is requested.
     */
    public static final int MAX_SHOPS                   = 200;
    public static final int SHOPS_DELIVERY_RANGE        = 50;
    public static final int SHOPS_OTHER_AREA_RANGE      = 15;
    public static final int SHOPS_START_RANGE           = 2;
    public static final int SHOPS_MAX_RANGE             = 20;

    public static final int MAX_RETRIES = 5;
    public static final int TIMEOUT     = 300 * 1000;

    /**
     * Page slugs passed to get_page_url.
     */
    public static final String SLUG_CONTACT             = "mob-contact";
    public static final String SLUG_POLICY              = "mob-privacy-policy";
    public static final String SLUG_TERMS               = "mob-terms-of-use";

    /**
     * With the system property zalrodex.server set (e.g. "http://127.0.0.1:8080/"), the host of a
     * real URL is replaced by it and the path kept, so one stand-in server answers every request.
     */
    public static String server_url(String url) {
        String server = System.getProperty("zalrodex.server");
        // An unset or empty property returns the url unchanged.
        if (TextUtils.isEmpty(server)) return url;
        return server.replaceAll("/+$", "") + url.substring(url.indexOf('/', url.indexOf("//") + 2));
    }

    public static String get_sponsors_url() {
        String endPoint = "get_sponsors_s.json";
        // Demo mode selects the static JSON file under the debug base; otherwise the PHP endpoint
        // under the app base. Both checks read the same flag.
        if (!AppController.app_get_demo_mode_sponsor()) {
            endPoint = "sponsors.php";
        }
        String url = BACKEND_URL_DEBUG.concat(endPoint);
        if (!AppController.app_get_demo_mode_sponsor()) {
            url = BACKEND_URL.concat(endPoint);
        }
        // This is the first query parameter, hence '?'; a value such as 0.4231 changes on every
        // call.
        url = url.concat("?random=" + (new Random().nextFloat()));
        Utils.Log_me(Constants.LOG_TAG_API, "get_sponsors_url: " + url);
        return server_url(url);
    }

    public static String get_shops_url(Filters filters) {
        String endPoint = appened_url_with_filters(filters);
        // The fragment from appened_url_with_filters begins with '?' once any of its values is
        // nonempty, so the random value is joined with '&'.
        String url = BACKEND_URL_V2.concat("businesses/").concat(endPoint);
        url = url.concat("&random=" + (new Random().nextFloat()));
        Utils.Log_me(Constants.LOG_TAG_API, "get_shops_url: " + url);
        return server_url(url);
    }

    /**
     * Returns true when either Filters is null, when a distance or location change is flagged,
     * when the distance grows, when latitude or longitude differ, or when delivery is requested. A
     * smaller distance on its own does not force a reload.
     */
    public static boolean needs_reload_shops(Filters cur_filters, Filters temp_filters) {
        Utils.Log_me(Constants.LOG_TAG_API, "needs_reload_shops");
        if (temp_filters == null) {
            Utils.Log_me(Constants.LOG_TAG_API, "needs_reload_shops / new_filters == null ");
            return true;
        }
        if (cur_filters == null) {
            Utils.Log_me(Constants.LOG_TAG_API, "needs_reload_shops / cur_filters == null ");
            return true;
        }
        Utils.Log_me(Constants.LOG_TAG_API, "needs_reload_shops / cur filters " + cur_filters.toString());
        Utils.Log_me(Constants.LOG_TAG_API, "needs_reload_shops / temp_filters " + temp_filters.toString());

        if (temp_filters.getDistanceChanged() > 0) {
            Utils.Log_me(Constants.LOG_TAG_API, "needs_reload_shops / DISTANCE CHANGED");
            return true;
        }

        if (temp_filters.getLocationChanged() > 0) {
            Utils.Log_me(Constants.LOG_TAG_API, "needs_reload_shops / LOCATION CHANGED");
            return true;
        }

        // Only a wider radius counts: current 5 and new 3 falls through, while new 8 returns true.
        if (temp_filters.getDistance() > cur_filters.getDistance()) {
            Utils.Log_me(Constants.LOG_TAG_API, "needs_reload_shops / DISTANCE");
            return true;
        }
        if (temp_filters.getLat() != cur_filters.getLat()) {
            Utils.Log_me(Constants.LOG_TAG_API, "needs_reload_shops / LAT");
            return true;
        }
        if (temp_filters.getLon() != cur_filters.getLon()) {
            Utils.Log_me(Constants.LOG_TAG_API, "needs_reload_shops / LON");
            return true;
        }
        // Any delivery request returns true whatever the other values are; its URL uses the fixed
        // SHOPS_DELIVERY_RANGE instead of the filter distance.
        if (temp_filters.hasDelivery()) {
            Utils.Log_me(Constants.LOG_TAG_API, "needs_reload_shops / has_delivery");
            return true;
        }
        Utils.Log_me(Constants.LOG_TAG_API, "needs_reload_shops / NOT NEEDED");
        return false;
    }

    public static String get_shop_url(Shop shop) {
        // The path segment is the shop's source id, not its post id, and no random value is added.
        String url = BACKEND_URL_V2.concat("businesses/") + shop.get_source_id();
        Utils.Log_me(Constants.LOG_TAG_API, "get_shop_url: " + url);
        return server_url(url);
    }

    public static String get_filters_cuisines_url() {
        String endPoint = "business-filters.php";
        String url = BACKEND_URL.concat(endPoint);
        url = url.concat("?random=" + (new Random().nextFloat()));
        Utils.Log_me(Constants.LOG_TAG_API, "get_filters_cuisines_url: " + url);
        return server_url(url);
    }

    public static String get_page_url(String constant_slug) {
        String endPoint = "pages";
        String lang = AppController.app_get_locale().get_language();
        // Only "el" and "en" are requested; any other language, e.g. "de", falls back to "en".
        if(!lang.equalsIgnoreCase("el") && !lang.equalsIgnoreCase("en")) {
            lang = "en";
        }
        String url = FRONTEND_URL_API.concat(endPoint);
        url = url.concat("?slug=" +constant_slug);
        url = url.concat("&lang=" +lang);
        // Encoding runs once over the whole URL, after all parameters are appended.
        url = Utils.encoded_uri(url);
        Utils.Log_me(Constants.LOG_TAG_API, "get_page_url: " + url);
        return server_url(url);
    }

    public static String get_posts_url(int page, String lang) {
        String endPoint = "posts";
        String url = FRONTEND_URL_API.concat(endPoint);
        url = url.concat("?page=" +page);
        url = url.concat("&lang=" +lang);
        // _embed is sent as a bare parameter with no value.
        url = url.concat("&_embed");
        url = Utils.encoded_uri(url);
        Utils.Log_me(Constants.LOG_TAG_API, "get_posts_url: " + url);
        return server_url(url);
    }

    /**
     * Adds "tag=val", using '?' before the first parameter and '&' after it; a null or empty val
     * returns url unchanged. Example: url_append("", "lat", "37.9") gives "?lat=37.9", and
     * appending "lon", "23.7" to that gives "?lat=37.9&lon=23.7".
     */
    public static String url_append(String url, String tag, String val) {
        if(TextUtils.isEmpty(val)) {
            return url;
        } else {
            url += url.contains("?") ? "&" : "?";
        }
        return url + tag + "=" + val;
    }

    public static String appened_url_with_filters(Filters filters) {
        String filters_url = "";
        // The range is the distance times 1000: distance 5 sends rng=5000, while delivery sends
        // 50000 whatever the distance.
        filters_url = url_append(filters_url, Utils_Requests_Url.J_RNG_URL, Utils.num_to_string(filters.hasDelivery() ? Utils_Requests_Url.SHOPS_DELIVERY_RANGE * 1000 : filters.getDistance() * 1000));
        filters_url = url_append(filters_url, Utils_Requests_Url.J_LAT_URL, Utils.num_to_string(filters.getLat()));
        filters_url = url_append(filters_url, Utils_Requests_Url.J_LON_URL, Utils.num_to_string(filters.getLon()));
        filters_url = url_append(filters_url, Utils_Requests_Url.J_MAX_SHOPS_URL, Utils.num_to_string(MAX_SHOPS));
        return filters_url;
    }

    /**
     * The default id to look for is delivery's id in the table list, Constants.SHOP_DELIVERY.
     */
    public static boolean query_map_has_delivery(Map<Object, Object> map) {
        return query_map_has_delivery(map, Constants.SHOP_DELIVERY);
    }

    /**
     * Only the first key matching J_TABLE_LOCAL is examined, and its value must be an
     * ArrayList<Integer> to be searched for delivery_id. A null or empty map, or a map with no
     * such key, gives false.
     */
    public static boolean query_map_has_delivery(Map<Object, Object> map, int delivery_id) {
        if (map != null && !map.isEmpty()) {
            for (Map.Entry entry : map.entrySet()) {
                if (entry.getKey().toString().equalsIgnoreCase(Utils_Requests_Url.J_TABLE_LOCAL)) {
                    return Utils.integer_exists((ArrayList<Integer>) entry.getValue(), delivery_id);
                }
            }
        }
        return false;
    }

    public static String loyalty_member_add_url() {
        String endPoint = "members";
        String url = BACKEND_URL_V2.concat(endPoint);
        Utils.Log_me(Constants.LOG_TAG_API, "get_new_member_url: " + url);
        return server_url(url);
    }

    public static String loyalty_member_get_url(String member_id) {
        // The path is members/<id>/<language from Prefs>, followed by "/?" and the random value.
        String endPoint = "members/" + member_id + "/" + new Prefs().read_lang();
        String url = BACKEND_URL_V2.concat(endPoint);
        url = url.concat("/?random=" + (new Random().nextFloat()));
        // The real user location is appended as lat and lon only when one is known.
        if (AppController.app_get_real_user_location() != null) {
            url = url.concat("&lat=" + AppController.app_get_real_user_location().getLat()  + "&lon=" + AppController.app_get_real_user_location().getLon());
        }
        Utils.Log_me(Constants.LOG_TAG_API, "loyalty_member_get_url: " + url);
        return server_url(url);
    }

    public static String loyalty_member_delete_url(String member_id) {
        String endPoint = "members/" + member_id;
        String url = BACKEND_URL_V2.concat(endPoint);
        Utils.Log_me(Constants.LOG_TAG_API, "loyalty_member_delete_url: " + url);
        return server_url(url);
    }

    public static String loyalty_offer_get_url(int business_id) {
        // Path is businesses/<id>/offer/<language>, with a slash before the query as in the member
        // URL.
        String endPoint = "businesses/" + business_id + "/offer/" + new Prefs().read_lang();
        String url = BACKEND_URL_V2.concat(endPoint);
        url = url.concat("/?random=" + (new Random().nextFloat()));
        Utils.Log_me(Constants.LOG_TAG_API, "loyalty_offer_get_url: " + url);
        return server_url(url);
    }

    public static String loyalty_supergift_get_from_supergift_url(int supergift_id) {
        String endPoint = "super-gifts/" + supergift_id + "/" + new Prefs().read_lang();
        String url = BACKEND_URL_V2.concat(endPoint);
        url = url.concat("?random=" + (new Random().nextFloat()));
        Utils.Log_me(Constants.LOG_TAG_API, "loyalty_supergift_get_url: " + url);
        return server_url(url);
    }

    public static String loyalty_supergift_claim_url(int supergift_id) {
        String endPoint = "super-gifts/" + supergift_id;
        String url = BACKEND_URL_V2.concat(endPoint);
        Utils.Log_me(Constants.LOG_TAG_API, "loyalty_supergift_claim_url: " + url);
        return server_url(url);
    }

    public static String loyalty_shop_card_add_url(int business_id) {
        String endPoint = "businesses/" + business_id + "/cards";
        String url = BACKEND_URL_V2.concat(endPoint);
        Utils.Log_me(Constants.LOG_TAG_API, "loyalty_shop_card_add_url: " + url);
        return server_url(url);
    }

    public static String loyalty_points_add_url() {
        String endPoint = "points/";
        String url = BACKEND_URL_V2.concat(endPoint);
        Utils.Log_me(Constants.LOG_TAG_API, "loyalty_points_add_url: " + url);
        return server_url(url);
    }

    public static String get_api_url_geocoding(double lat, double lon) {
        // Coordinates use Java's default double text, and the response language is fixed to Greek
        // regardless of the app locale.
        String url = "https://nominatim.openstreetmap.org/reverse?lat=" + lat + "&lon=" + lon + "&format=json&accept-language=el";
        Utils.Log_me(Constants.LOG_TAG_API, "get_api_url_geocoding: " + url);
        return server_url(url);
    }
}
