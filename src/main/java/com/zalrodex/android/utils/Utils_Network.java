/*
 * Reads typed values out of org.json objects and arrays, turning missing, null-like or malformed
 * nodes into fixed fallback values instead of exceptions. Every keyed getter first passes through
 * node_exists, which counts a node as absent when its text is empty, "null" or "false" in any
 * case. Fallbacks are null for objects and arrays, -1 for numbers, "" for strings and false for
 * booleans, so a real -1 in the data cannot be told apart from a missing one. The list builders
 * skip entries that fail to parse; the shop list also drops entries without positive member points
 * and sorts the rest.
 */
package com.zalrodex.android.utils;

import com.zalrodex.android.models.Shop_mini;
import com.zalrodex.android.models.Shop_mini_comparator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils_Network {

    /**
     * A node counts as present only when its string form is non-empty and not "null" or "false",
     * ignoring case.
     */
    public static boolean node_exists(JSONObject json, String node) {
        if ((json == null) || !json.has(node)) return false;

        try {
            // For example JSONObject.NULL prints as "null" and so counts as absent, while 0 and
            // "0" count as present.
            return !json.get(node).toString().isEmpty() &&
                    !json.get(node).toString().equalsIgnoreCase("null") &&
                    !json.get(node).toString().equalsIgnoreCase("false");
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Returns the node as an object, or null when it is absent or is not a JSON object.
     */
    public static JSONObject get_node_obj(JSONObject json, String node) {
        if (json == null) return null;

        if (node_exists(json, node)) {
            try {
                return json.getJSONObject(node);
            } catch (JSONException e) {
                e.toString();
                return null;
            }
        }
        return null;
    }

    public static JSONObject get_node_obj(JSONArray json, int idx) {
        if (json == null) return null;

        try {
            return json.getJSONObject(idx);
        } catch (JSONException e) {
            e.toString();
            return null;
        }
    }

    public static JSONArray get_node_array(JSONObject json, String node) {
        if (json == null) return null;

        if (node_exists(json, node)) {
            try {
                return json.getJSONArray(node);
            } catch (JSONException e) {
                e.toString();
                return null;
            }
        }
        return null;
    }

    /**
     * The numeric getters return -1 when the node is absent or cannot be read as that number type.
     */
    public static long get_node_long(JSONObject json, String node) {
        if (json == null) return -1L;

        if (node_exists(json, node)) {
            try {
                return json.getLong(node);
            } catch (JSONException e) {
                e.toString();
                return -1L;
            }
        }
        return -1L;
    }

    public static int get_node_int(JSONObject json, String node) {
        if (json == null) return -1;

        if (node_exists(json, node)) {
            try {
                return json.getInt(node);
            } catch (JSONException e) {
                e.toString();
                return -1;
            }
        }
        return -1;
    }

    public static int get_node_int(JSONArray json, int idx) {
        if (json == null) return -1;

        try {
            return json.getInt(idx);
        } catch (JSONException e) {
            e.toString();
            return -1;
        }
    }

    public static double get_node_double(JSONObject json, String node) {
        if (json == null) return -1.0;

        if (node_exists(json, node)) {
            try {
                return json.getDouble(node);
            } catch (JSONException e) {
                e.toString();
                return -1.0;
            }
        }
        return -1.0;
    }

    public static float get_node_float(JSONObject json, String node) {
        if (json == null) return -1.0f;

        if (node_exists(json, node)) {
            try {
                // BigDecimal.valueOf goes through the double's shortest decimal string before
                // narrowing to float.
                return BigDecimal.valueOf(json.getDouble(node)).floatValue();
            } catch (JSONException e) {
                e.toString();
                return -1.0f;
            }
        }

        return -1.0f;
    }

    /**
     * Since node_exists already treats "false" as absent, the result is true only for a stored
     * true value (or the string "true").
     */
    public static boolean get_node_boolean(JSONObject json, String node) {
        if (json == null) return false;

        if (node_exists(json, node)) {
            try {
                return json.getBoolean(node);
            } catch (JSONException e) {
                e.toString();
                return false;
            }
        }
        return false;
    }

    public static String get_node_string(JSONObject json, String node) {
        if (json == null) return "";

        if (node_exists(json, node)) {
            try {
                return json.getString(node);
            } catch (JSONException e) {
                e.toString();
                return "";
            }
        }
        return "";
    }

    /**
     * getString returns an array node's text, so an empty array reads as "[]"; a missing or null
     * node gives false.
     */
    public static boolean is_node_empty_array(JSONObject json, String node) {
        if (node_exists(json, node)) {
            try {
                return json.getString(node).equalsIgnoreCase("[]");
            } catch (JSONException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Entries that cannot be read as strings are skipped, so the result may be shorter than the
     * array.
     */
    public static ArrayList<String> get_arraylist_string_from_node_array(JSONArray json_array) {
        ArrayList<String> array = new ArrayList<>();
        if (json_array == null) return array;

        for (int idx = 0; idx < json_array.length(); idx++) {
            try {
                array.add(json_array.getString(idx));
            } catch (JSONException e) {
            }
        }
        return array;
    }

    /**
     * Builds a shop entry from each element's business and offer objects, keeping only those whose
     * member_points is above zero.
     */
    public static ArrayList<Shop_mini> get_arraylist_shops_mini_from_node_array(JSONArray json_array) {
        ArrayList<Shop_mini> array = new ArrayList<>();
        if (json_array == null) return array;

        for (int idx = 0; idx < json_array.length(); idx++) {
            try {
                JSONObject json = json_array.getJSONObject(idx);

                Shop_mini shop_mini = new Shop_mini(
                        Utils_Network.get_node_obj(json, "business"),
                        Utils_Network.get_node_obj(json, "offer"));

                // A missing node gives -1, so entries without points are dropped along with those
                // holding 0 or less.
                int member_points = Utils_Network.get_node_int(json, "member_points");
                if (member_points > 0) {
                    shop_mini.getShopOffer().setMemberPoints(member_points);
                    array.add(shop_mini);
                }
            } catch (JSONException e) {
            }
        }

        // Sorting happens after filtering, so only the kept entries are ordered by the comparator.
        Collections.sort(array, new Shop_mini_comparator());
        return array;
    }

    /**
     * Each element is turned into text and then converted by Utils.string_to_int.
     */
    public static ArrayList<Integer> get_node_arraylist_integer(JSONArray json_array) {
        ArrayList<Integer> array = new ArrayList<>();
        if (json_array == null) return array;

        for (int idx=0; idx < json_array.length(); idx++) {
            try {
                array.add(Utils.string_to_int(json_array.get(idx).toString()));
            } catch (JSONException e) {
            }
        }
        return array;
    }
}
