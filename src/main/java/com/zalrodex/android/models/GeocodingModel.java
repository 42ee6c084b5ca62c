package com.zalrodex.android.models;

import android.text.TextUtils;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * An address from a Nominatim reverse-geocoding reply. Missing, null or odd fields are skipped, so
 * any reply gives a string: "" when nothing usable is in it (e.g. Nominatim's {"error": ...}).
 */
public class GeocodingModel {

    private final String full_address;

    public GeocodingModel(JSONObject response) {
        full_address = build(response);
    }

    /**
     * "road house_number, suburb, city postcode, country" from the parts present, the city being
     * the first of city, town and village; Nominatim's display_name when the reply has no address
     * parts.
     */
    public String getFullAddress() {
        return full_address;
    }

    /**
     * A null reply gives "". An address object with no usable parts falls through to display_name.
     */
    private static String build(JSONObject response) {
        if (response == null) return "";
        JSONObject address = response.optJSONObject("address");
        if (address != null) {
            String city = text(address, "city");
            // town, then village, are read only when the key before gave nothing after trimming.
            if (city.isEmpty()) city = text(address, "town");
            if (city.isEmpty()) city = text(address, "village");

            ArrayList<String> parts = new ArrayList<>();
            add(parts, text(address, "road"), text(address, "house_number"));
            add(parts, text(address, "suburb"), "");
            add(parts, city, text(address, "postcode"));
            add(parts, text(address, "country"), "");
            if (!parts.isEmpty()) return TextUtils.join(", ", parts);
        }
        return text(response, "display_name");
    }

    // optString would give "null" for a JSON null.
    private static String text(JSONObject obj, String key) {
        // A missing key gives "" from optString.
        return obj.isNull(key) ? "" : obj.optString(key).trim();
    }

    private static void add(ArrayList<String> parts, String first, String second) {
        // Either half may be empty; trim drops the spare space, so "Main St" and "" give "Main
        // St", and two empty halves add nothing.
        String part = (first + " " + second).trim();
        if (!part.isEmpty()) parts.add(part);
    }
}
