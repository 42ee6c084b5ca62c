/*
 * Wraps the app's HTTP calls for sponsors, shops, loyalty members, offers, supergifts, shop cards,
 * points and reverse geocoding in Volley requests. Each request is built from a URL in
 * Utils_Requests_Url, gets a fresh retry policy and goes onto the shared queue held by
 * AppController. Results come back through callbacks: list responses are parsed into model objects
 * and either stored in AppController (sponsors, shops) or handed to the caller, while object
 * responses mostly pass through handle_api_error, which reads a code/message/data envelope. Every
 * POST and DELETE request builds its JSON body with the get_json_obj_post_params overloads and
 * sends headers from get_auth_headers. Member lookup, deletion and supergift listing use the
 * account token from Prefs and fall back to the Firebase user id.
 */
package com.zalrodex.android.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.interfaces.Interface_Result;
import com.zalrodex.android.interfaces.Interface_Shop_Offer_Supergift;
import com.zalrodex.android.interfaces.Interface_String;
import com.zalrodex.android.interfaces.Interface_Supergift;
import com.zalrodex.android.interfaces.Interface_Supergifts;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.models.GeocodingModel;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.models.Shop_comparator;
import com.zalrodex.android.models.Shop_mini;
import com.zalrodex.android.models.Shop_offer;
import com.zalrodex.android.models.Shop_supergift;
import com.zalrodex.android.models.Sponsor;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.utils_firebase.Utils_Firebase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils_Requests {

    /**
     * Keys of the response envelope that handle_api_error and the shop-card response read: an int
     * status code, a text message and a data node.
     */
    private static final String API_NODE_CODE = "code";
    private static final String API_NODE_MESSAGE = "message";
    public static final String API_NODE_DATA = "data";
    /**
     * Builds a new policy on each call rather than sharing one, because a Volley
     * DefaultRetryPolicy keeps per-request state (current timeout and retry count). The timeout
     * comes from Utils_Requests_Url, and a backoff multiplier of 1.0 leaves that timeout unchanged
     * between attempts.
     */
    public static DefaultRetryPolicy get_retry_policy(){
        return new DefaultRetryPolicy(Utils_Requests_Url.TIMEOUT, -8, 1.0f);
    }

    //region SPONSORS

    public static void volley_request_load_sponsors(Interface_Result callback){
        String sponsors_url = Utils_Requests_Url.get_sponsors_url();
        JsonArrayRequest request = new JsonArrayRequest(sponsors_url,
                response -> parse_all_sponsors(callback, response),
                error -> callback.onResult(false));
        request.setRetryPolicy(get_retry_policy());
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Parses every array element into a Sponsor and only then stores the whole list in
     * AppController. If any element fails to parse, the method reports onError and returns before
     * app_set_sponsors, so the previously stored sponsors stay in place.
     */
    public static void parse_all_sponsors(Interface_Result callback, JSONArray response){
        ArrayList<Sponsor> data = new ArrayList<>();
        try{
            for(int i = 0; i < response.length(); i++){
                JSONObject s = response.getJSONObject(i);
                data.add(new Sponsor(s));
            }
        }catch (JSONException e){
            Utils.Log_me("Act_Base / parse_all_sponsors / error /" + e.toString());
            callback.onError(e.toString());
            return;
        }
        AppController.app_set_sponsors(data);
        callback.onResult(true);
    }
    //endregion SPONSORS

    //region SUPERGIFTS

    public static void parse_all_supergifts(Interface_Supergifts callback, JSONArray result){
        ArrayList<Shop_supergift> data = new ArrayList<>();
        if(result == null) {
            callback.onSupergifts(data);
            return;
        }
        try{
            for(int i = 0; i < result.length(); i++){
                JSONObject s = result.getJSONObject(i);
                Shop_supergift shop_supergift = new Shop_supergift(s);
                data.add(shop_supergift);
            }
        }catch (JSONException e){
            Utils.Log_me(Constants.LOG_TAG_API, "parse_all_supergifts / error /" + e.toString());
            callback.onError(e.toString());
            return;
        }
        callback.onSupergifts(data);
    }
    //endregion SUPERGIFTS

    //region SHOPS

    public static void volley_request_load_shops(Filters filters, Interface_Result callback, boolean reload_if_empty){
        if(AppController.app_get_user_location() == null){
            callback.onError("NO USER LOCATION");
            return;
        }
        String shops_url = Utils_Requests_Url.get_shops_url(filters);
        Utils.Log_me("volley_request_load_shops / url " + shops_url);
        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, shops_url, null,
                response -> {
                    Utils.Log_me("volley_request_load_shops / response " + response);
                    parse_all_shops(filters, callback, response, reload_if_empty);
               }, error -> {
                    Utils.Log_me("volley_request_load_shops / onErrorResponse " + error);
                    callback.onError(error.toString());
               });
        request.setRetryPolicy(get_retry_policy());
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Clears the stored shop list before anything else, so on an empty result or a parse error
     * AppController holds no shops instead of stale ones. A non-empty result is parsed completely,
     * sorted with Shop_comparator, and only then stored.
     */
    private static void parse_all_shops(Filters current_filters, Interface_Result callback, JSONArray result, boolean reload_if_empty){
        Utils.Log_me("volley_request_load_shops / parse_all_shops / responce length:" + result.length());
        AppController.app_set_shops(new ArrayList<>());
        // An empty result retries only when the caller allowed it and the filters still use the
        // starting range. For example, a first call at SHOPS_START_RANGE that returns [] switches
        // to SHOPS_MAX_RANGE, saves that range to Prefs and calls again with reload_if_empty
        // false, so a second empty result ends as onResult(true) with no shops. Because the
        // filters are changed in place, the caller's object keeps the wider distance.
        if(result.length() == 0 && reload_if_empty){
            if(current_filters.getDistance() == Utils_Requests_Url.SHOPS_START_RANGE){// nothing found nearby: widen the range once and retry
                current_filters.setDistance(Utils_Requests_Url.SHOPS_MAX_RANGE);
                new Prefs().save_cur_range(Utils_Requests_Url.SHOPS_MAX_RANGE);
                Utils_Requests.volley_request_load_shops(current_filters, callback, false);
                return;
            }
            // An empty result that cannot be widened still counts as success; the stored list
            // stays empty.
            callback.onResult(true);
            return;
        }
        ArrayList<Shop> data = new ArrayList<>();
        try{
            for(int i = 0; i < result.length(); i++){
                JSONObject s = result.getJSONObject(i);
                Shop shop = new Shop(s);
                data.add(shop);
            }
        }catch (JSONException e){
            Utils.Log_me("Act_Base / parse_all_shops / error /" + e.toString());
            callback.onError(e.toString());
            return;
        }
        Collections.sort(data, new Shop_comparator());
        AppController.app_set_shops(data);
        callback.onResult(true);
    }

    //endregion SHOPS

    //region LOYALTY MEMBER

    public static void volley_request_member_add(Interface_Result callback){
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Utils_Requests_Url.loyalty_member_add_url(),
                loyalty_member_add_params(), response -> {
                    String error = handle_api_error(response);
                    if(error == null){
                        callback.onResult(true);
                        return;
                    }
                    callback.onError(error);
                }, error -> callback.onError(error.toString())){
            @Override
            public Map<String, String> getHeaders() {
                return get_auth_headers();
            }
        };
        request.setRetryPolicy(get_retry_policy());
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * The token and names come from Prefs as stored. Email and address are always sent as empty
     * strings. With the standard org.json put, a null value from Prefs removes the key, so that
     * field is left out of the body instead of being sent as null.
     */
    public static JSONObject loyalty_member_add_params(){
        Prefs prefs = new Prefs();
        JSONObject params = new JSONObject();
        params = get_json_obj_post_params(params, "token", prefs.read_acc_token());
        params = get_json_obj_post_params(params, "first_name", prefs.read_acc_fname());
        params = get_json_obj_post_params(params, "last_name", prefs.read_acc_lname());
        params = get_json_obj_post_params(params, "phone", prefs.read_acc_phone());
        params = get_json_obj_post_params(params, "email", "");
        params = get_json_obj_post_params(params, "address", "");
        Utils.Log_me(Constants.LOG_TAG_API, params.toString());
        return params;
    }

    /**
     * The claim body carries only the member token, under the key "member_token" rather than
     * "token".
     */
    public static JSONObject supergift_member_add_params(){
        Prefs prefs = new Prefs();
        JSONObject params = new JSONObject();
        params = get_json_obj_post_params(params, "member_token", prefs.read_acc_token());
        Utils.Log_me(Constants.LOG_TAG_API, params.toString());
        return params;
    }

    /**
     * Fetches the member record for the Prefs token, or for the Firebase user id if that token is
     * empty. If neither exists, it reports onError and returns null without queueing anything.
     * Otherwise it returns the queued request.
     */
    public static JsonObjectRequest volley_request_member_get(Interface_Result callback) {
        String token = new Prefs().read_acc_token();
        if(TextUtils.isEmpty(token)){
            token = Utils_Firebase.firebase_get_user_uid();
            if(TextUtils.isEmpty(token)){
                callback.onError("no token");
                return null;
            }
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, Utils_Requests_Url.loyalty_member_get_url(token), null,
                response -> {
                    Utils.Log_me(Constants.LOG_TAG_API, response.toString());
                    String error = handle_api_error(response);
                    if(error == null){
                        JSONObject data_node = Utils_Network.get_node_obj(response, API_NODE_DATA);
                        // The account must be updated before the loop below, because each shop's
                        // member points are read back from that account by post id. Only shops
                        // already loaded in AppController are updated, so shops fetched later do
                        // not get these points from this call.
                        AppController.get_account().set(data_node);
                        for(Shop s : AppController.app_get_all_shops()) {
                            s.getShopOffer().setMemberPoints(AppController.get_account().get_member_points_from_shop(s.get_post_id()));
                        }
                        callback.onResult(true);
                        return;
                    }
                    callback.onError(error);
                }, error -> callback.onError(error.toString()));
        request.setRetryPolicy(get_retry_policy());
        AppController.getInstance().addToRequestQueue(request);
        return request;
    }

    /**
     * Deletes the member resolved by the same token fallback as the member lookup. Success or
     * failure comes only from handle_api_error; no local state is changed here.
     */
    public static void volley_request_member_delete(Interface_Result callback) {
        String token = new Prefs().read_acc_token();
        if(TextUtils.isEmpty(token)){
            token = Utils_Firebase.firebase_get_user_uid();
            if(TextUtils.isEmpty(token)){
                callback.onError("no token");
                return;
            }
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.DELETE, Utils_Requests_Url.loyalty_member_delete_url(token), null,
                response -> {
                    Utils.Log_me(Constants.LOG_TAG_API, response.toString());
                    String error = handle_api_error(response);
                    if(error == null){
                        callback.onResult(true);
                        return;
                    }
                    callback.onError(error);
                }, error -> callback.onError(error.toString())){
            @Override
            public Map<String, String> getHeaders() {
                return get_auth_headers();
            }
        };
        request.setRetryPolicy(get_retry_policy());
        AppController.getInstance().addToRequestQueue(request);
    }

//endregion LOYALTY MEMBER

    //region OFFER
    public static JsonObjectRequest volley_request_offer_supergift_get(int offer_id, Interface_Shop_Offer_Supergift callback) {
        // The STEP 4 log tags mark progress points in the NFC flow and do not affect the request.
        Utils.Log_me(Constants.LOG_TAG_NFC, "STEP 4 - START-1");
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, Utils_Requests_Url.loyalty_offer_get_url(offer_id), null,
                response -> {
                    Utils.Log_me(Constants.LOG_TAG_API, response.toString());
                    Utils.Log_me(Constants.LOG_TAG_NFC, "STEP 4 - START-2");
                    String error = handle_api_error(response);
                    if(error == null){
                        // The data node is expected to hold "offer", "super_gifts" and "business".
                        // Shop_mini is built from both the business and offer nodes, and only the
                        // first supergift in the array is used.
                        JSONObject data_node = Utils_Network.get_node_obj(response, API_NODE_DATA);
                        JSONObject offer_node = Utils_Network.get_node_obj(data_node, "offer");
                        JSONArray super_gifts_node = Utils_Network.get_node_array(data_node, "super_gifts");
                        JSONObject business_node = Utils_Network.get_node_obj(data_node, "business");
                        Shop_offer offer = new Shop_offer(offer_node);
                        Shop_mini shop = new Shop_mini(business_node, offer_node);
                        Shop_supergift supergift = null;
                        // A missing array leaves supergift null. An empty array or a malformed
                        // first element throws inside the try, is logged, and also leaves it null,
                        // so the callback always gets the offer and shop but may get a null
                        // supergift.
                        if(super_gifts_node != null) {
                            try{
                                supergift = new Shop_supergift(super_gifts_node.getJSONObject(0));
                            } catch (Exception e){
                                Utils.Log_me(Constants.LOG_TAG_NFC, "STEP 4 - START-3 ERROR");
                            }
                        }
                        callback.onShopOfferSupergift(offer, supergift, shop);
                        return;
                    }
                    Utils.Log_me(Constants.LOG_TAG_NFC, "STEP 4 - START-4 ERROR");
                    callback.onError(error);
                }, error -> callback.onError(error.toString()));
        request.setRetryPolicy(get_retry_policy());
        AppController.getInstance().addToRequestQueue(request);
        return request;
    }
    //endregion OFFER

    //region SUPERGIFT

    public static JsonObjectRequest volley_request_supergift_get_from_supergift(int supergift_id, Interface_Supergift callback) {
        // Fetches one supergift by id and builds it directly from the data node. This path has no
        // catch, so what happens when that node is missing depends on how the Shop_supergift
        // constructor handles it.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, Utils_Requests_Url.loyalty_supergift_get_from_supergift_url(supergift_id), null,
                response -> {
                    Utils.Log_me(Constants.LOG_TAG_API, response.toString());
                    String error = handle_api_error(response);
                    if(error == null){
                        JSONObject data_node = Utils_Network.get_node_obj(response, API_NODE_DATA);
                        callback.onSupergift(new Shop_supergift(data_node));
                        return;
                    }
                    callback.onError(error);
                }, error -> callback.onError(error.toString()));
        request.setRetryPolicy(get_retry_policy());
        AppController.getInstance().addToRequestQueue(request);
        return request;
    }

    /**
     * Uses the same member URL and token fallback as volley_request_member_get, but reads only the
     * "super_gifts" array from the data node. It does not update the account or shops. A missing
     * array arrives at parse_all_supergifts as null and becomes an empty list.
     */
    public static JsonObjectRequest volley_request_supergifts_get_from_user(Interface_Supergifts callback) {
        String token = new Prefs().read_acc_token();
        if(TextUtils.isEmpty(token)){
            token = Utils_Firebase.firebase_get_user_uid();
            if(TextUtils.isEmpty(token)){
                callback.onError("no token");
                return null;
            }
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, Utils_Requests_Url.loyalty_member_get_url(token), null,
                response -> {
                    Utils.Log_me(Constants.LOG_TAG_API, response.toString());
                    String error = handle_api_error(response);
                    if(error == null){
                        JSONObject data_node = Utils_Network.get_node_obj(response, API_NODE_DATA);
                        JSONArray supergifts_node = Utils_Network.get_node_array(data_node, "super_gifts");
                        parse_all_supergifts(callback, supergifts_node);
                        return;
                    }
                    callback.onError(error);
                }, error -> callback.onError(error.toString()));
        request.setRetryPolicy(get_retry_policy());
        AppController.getInstance().addToRequestQueue(request);
        return request;
    }

    /**
     * Claims a supergift for the current member. The body from supergift_member_add_params is
     * built when the request is constructed, so the token is read from Prefs at call time.
     */
    public static void volley_request_supergift_claim(int supergift_id, Interface_Result callback) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Utils_Requests_Url.loyalty_supergift_claim_url(supergift_id),
                supergift_member_add_params(), response -> {
            Utils.Log_me(Constants.LOG_TAG_API, "volley_request_supergift_claim / response /" + response.toString());
            String error = handle_api_error(response);
            if(error == null){
                callback.onResult(true);
                return;
            }
            callback.onError(error);
        }, error -> {
            Utils.Log_me(Constants.LOG_TAG_API, "volley_request_supergift_claim / error /" + error.toString());
            callback.onError(error.toString());
        }){
            @Override
            public Map<String, String> getHeaders() {
                return get_auth_headers();
            }
        };
        request.setRetryPolicy(get_retry_policy());
        AppController.getInstance().addToRequestQueue(request);
    }

    //endregion SUPERGIFT

    //region SHOP_CARD

    public static void volley_request_shop_card_add(int shop_id, String serial_number, Interface_Result callback){
        // Links a card serial number to a shop. Unlike the other loyalty calls, this response is
        // judged by its code alone: any code other than 200 sends the message to onError, and a
        // 200 counts as success even without a data node or when the message mentions an error.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Utils_Requests_Url.loyalty_shop_card_add_url(shop_id),
                loyalty_shop_card_add_params(serial_number), response -> {
                    int code = Utils_Network.get_node_int(response, API_NODE_CODE);
                    if (code != 200) {
                        String error = Utils_Network.get_node_string(response, API_NODE_MESSAGE);
                        callback.onError(error);
                        return;
                    }
                    callback.onResult(true);
                }, error -> callback.onError(error.toString())){
            @Override
            public Map<String, String> getHeaders() {
                return get_auth_headers();
            }
        };
        request.setRetryPolicy(get_retry_policy());
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Builds a body that holds only the serial number; a null serial number would leave the key
     * out.
     */
    public static JSONObject loyalty_shop_card_add_params(String serial_number){
        JSONObject params = new JSONObject();
        params = get_json_obj_post_params(params, "serial_number", serial_number);
        Utils.Log_me(Constants.LOG_TAG_API, params.toString());
        return params;
    }

    //endregion SHOP_CARD

    //region ADDITION OF POINTS

    public static JsonObjectRequest volley_request_transaction(int business_id, int points, String signature, String location_provider, double latitude, double longitude, Interface_Result callback){
        // Posts a points transaction and returns the queued request. All parameters, including the
        // timestamp, are turned into the body while the request is constructed, before it is
        // queued.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, Utils_Requests_Url.loyalty_points_add_url(),
                loyalty_transaction_params(business_id, points, signature, location_provider, latitude, longitude), response -> {
            String error = handle_api_error(response);
            if(error == null){
                callback.onResult(true);
                return;
            }
            callback.onError(error);
        }, error -> callback.onError(error.toString())){
            @Override
            public Map<String, String> getHeaders() {
                return get_auth_headers();
            }
        };
        request.setRetryPolicy(get_retry_policy());
        AppController.getInstance().addToRequestQueue(request);
        return request;
    }

    /**
     * The key "token" carries the signature argument and "address" carries the location provider
     * name. The location is one string made from both coordinates; for example, 45.5 and 9.25
     * become "45.5,9.25". The timestamp is System.currentTimeMillis() taken when this method runs,
     * and it is sent as a long.
     */
    public static JSONObject loyalty_transaction_params(int business_id, int points, String signature, String location_provider, double latitude, double longitude){
        JSONObject params = new JSONObject();
        params = get_json_obj_post_params(params, "token", signature);
        params = get_json_obj_post_params(params, "business_id", business_id);
        params = get_json_obj_post_params(params, "value", points);
        params = get_json_obj_post_params(params, "address", location_provider);
        params = get_json_obj_post_params(params, "location", latitude + "," + longitude);
        params = get_json_obj_post_params(params, "timestamp", System.currentTimeMillis());
        Utils.Log_me(Constants.LOG_TAG_API, params.toString());
        return params;
    }

    //endregion ADDITION OF POINTS

    //region GEOCODING

    public static void volley_request_geocoding(double latitude, double longitude, Interface_String callback) {
        // Reverse-geocodes a coordinate pair into a full address string through GeocodingModel.
        // Any transport error returns an empty string through onString, so callers cannot tell a
        // failure apart from a blank address.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, Utils_Requests_Url.get_api_url_geocoding(latitude, longitude), null,
                response -> {
                    GeocodingModel geocodingModel = new GeocodingModel(response);
                    callback.onString(geocodingModel.getFullAddress());
                }, error -> {
                    callback.onString("");
        }){
            @Override
            public Map<String, String> getHeaders() {
                // Replaces the request's headers entirely, so this call sends a User-Agent and no
                // Authorization header.
                Map<String, String> params = new HashMap<>();
                // Identify the app to the geocoding service
                params.put("User-Agent", "food-app/1.0 (contact: info@food-app.example)");
                return params;
            }
        };
        request.setRetryPolicy(get_retry_policy());
        AppController.getInstance().addToRequestQueue(request);
    }

    //endregion GEOCODING

    //region GENERAL
    public static String handle_api_error(JSONObject response){
        if(!Utils_Network.node_exists(response, API_NODE_DATA)){
            return AppController.getAppContext().getString(R.string.network_error);
        }
        int code = Utils_Network.get_node_int(response, API_NODE_CODE);
        String message = Utils_Network.get_node_string(response, API_NODE_MESSAGE);
        // Locale.ROOT keeps the lowercase conversion independent of the device language, so the
        // "error" match behaves the same on every locale.
        if(code != 200 || message.toLowerCase(Locale.ROOT).contains("error")) {
            return Utils_Network.get_node_string(response, API_NODE_MESSAGE);
        }
        return null;
    }
    //endregion GENERAL

    //region HEADERS
    private static JSONObject get_json_obj_post_params(JSONObject jsonObject, String fname, String value){
        if(jsonObject == null) jsonObject = new JSONObject();
        try {
            jsonObject.put(fname, value);
        } catch (JSONException e) {
            Utils.Log_me(Constants.LOG_TAG_EXCEPTION, "get_json_obj_post_params / 1 / " + e);
        }
        return jsonObject;
    }

    private static JSONObject get_json_obj_post_params(JSONObject jsonObject, String fname, int value){
        if(jsonObject == null) jsonObject = new JSONObject();
        try {
            jsonObject.put(fname, value);
        } catch (JSONException e) {
            Utils.Log_me(Constants.LOG_TAG_EXCEPTION, "get_json_obj_post_params / 2 / " + e);
        }
        return jsonObject;
    }

    private static JSONObject get_json_obj_post_params(JSONObject jsonObject, String fname, long value){
        if(jsonObject == null) jsonObject = new JSONObject();
        try {
            jsonObject.put(fname, value);
        } catch (JSONException e) {
            Utils.Log_me(Constants.LOG_TAG_EXCEPTION, "get_json_obj_post_params / 2 / " + e);
        }
        return jsonObject;
    }

    /**
     * With the standard org.json rules, NaN or infinite doubles make put throw, so such a value is
     * logged and left out of the body.
     */
    private static JSONObject get_json_obj_post_params(JSONObject jsonObject, String fname, double value){
        if(jsonObject == null) jsonObject = new JSONObject();
        try {
            jsonObject.put(fname, value);
        } catch (JSONException e) {
            Utils.Log_me(Constants.LOG_TAG_EXCEPTION, "get_json_obj_post_params / 2 / " + e);
        }
        return jsonObject;
    }

    private static JSONObject get_json_obj_post_params(JSONObject jsonObject, String fname, JSONObject value){
        if(jsonObject == null) jsonObject = new JSONObject();
        try {
            jsonObject.put(fname, value);
        } catch (JSONException e) {
            Utils.Log_me(Constants.LOG_TAG_EXCEPTION, "get_json_obj_post_params / 2 / " + e);
        }
        return jsonObject;
    }

    /**
     * Each Integer is unboxed into the array. A null list or a null element throws a
     * NullPointerException, which this catch does not handle.
     */
    private static JSONObject get_json_obj_post_params(JSONObject jsonObject, String fname, ArrayList<Integer> value){
        if(jsonObject == null) jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for(Integer i : value) jsonArray.put(i.intValue());
            jsonObject.put(fname, jsonArray);
        } catch (JSONException e) {
            Utils.Log_me(Constants.LOG_TAG_EXCEPTION, "get_json_obj_post_params / 3 / " + e);
        }
        return jsonObject;
    }

    /**
     * Builds a Basic Authorization header from the Base64 of "key:secret". NO_WRAP keeps the
     * encoded value on one line, since a line break inside a header value would break the request.
     * getBytes() uses the platform default charset. Only the header names are logged, not their
     * values.
     */
    public static HashMap<String,String> get_auth_headers() {
        String key = "YOUR_API_USER";
        String secret = "YOUR_API_PASSWORD";
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Authorization", "Basic " + Base64.encodeToString(String.format("%s:%s", key, secret).getBytes(), Base64.NO_WRAP));
        Utils.Log_me(Constants.LOG_TAG_API, "headers: " + params.keySet());
        return params;
    }
    //endregion HEADERS
}
