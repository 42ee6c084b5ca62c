package com.zalrodex.standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stand-in server's data and the work behind each request. It reads standin-data.json once;
 * members, points, claimed super gifts and cards then change in memory only. URLs keep the
 * "{base}" placeholder, which the server replaces with its own address when it replies.
 */
class Store {

    /** A reply: HTTP status and a body (JSONObject, JSONArray, or PNG bytes). */
    record Reply(int status, Object body) { }

    // WordPress image sizes the app's Image model reads, as name and size suffix.
    private static final String[][] SIZES = {{"thumbnail", "150x150"}, {"medium", "300x300"},
            {"custom-0360", "360x240"}, {"custom-0640", "640x427"}, {"medium_large", "768x512"}, {"large", "1024x683"}};
    // Farther than this from every known place the reverse lookup finds nothing, as Nominatim
    // does where it has no data.
    private static final int GEOCODE_REACH = 50000;

    private final JSONObject data;
    private final String default_lang;
    private final Map<Integer, JSONObject> businesses = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> gifts = new LinkedHashMap<>();
    private final Map<String, JSONObject> members = new LinkedHashMap<>();
    /** Image paths ("images/x.png") that the data names; only these are served. */
    final Set<String> images = new HashSet<>();

    Store(String text) throws JSONException {
        data = new JSONObject(text);
        default_lang = data.getString("default_lang");
        for (JSONObject b : list(data.getJSONArray("businesses"))) businesses.put(b.getInt("id"), b);
        for (JSONObject g : list(data.getJSONArray("super_gifts"))) gifts.put(g.getInt("id"), g);
        for (JSONObject m : list(data.getJSONArray("members"))) members.put(m.getString("token"), m);
        Matcher m = Pattern.compile("\\{base\\}(images/[^\"]+)").matcher(text);
        while (m.find()) images.add(m.group(1));
    }

    //region APP FILES

    Reply sponsors() throws JSONException {
        JSONArray out = new JSONArray();
        // The app draws one sponsor at random by weight, so a weightless one is never sent.
        for (JSONObject s : list(data.getJSONArray("sponsors"))) {
            if (s.getInt("weight") > 0)
                out.put(obj("id", s.get("id"), "weight", s.get("weight"),
                        "img_portrait", image(s.getString("img_portrait")), "img_landscape", image(s.getString("img_landscape"))));
        }
        return new Reply(200, out);
    }

    Reply cuisines() throws JSONException {
        JSONObject out = new JSONObject();
        for (JSONObject c : list(data.getJSONArray("cuisines"))) {
            JSONObject labels = c.getJSONObject("label");
            for (Iterator<String> it = labels.keys(); it.hasNext(); ) {
                String lang = it.next();
                if (!out.has(lang)) out.put(lang, new JSONArray());
                out.getJSONArray(lang).put(obj("id", c.get("id"), "label", labels.get(lang)));
            }
        }
        return new Reply(200, out);
    }

    //endregion

    //region BUSINESSES

    Reply businesses(Map<String, String> q) throws JSONException {
        double lat, lon, rng;
        int max;
        try {
            lat = Double.parseDouble(q.get("lat"));
            lon = Double.parseDouble(q.get("lon"));
            rng = Double.parseDouble(q.getOrDefault("rng", "2000"));
            max = Integer.parseInt(q.getOrDefault("max", "200"));
        } catch (NullPointerException | NumberFormatException e) {
            return wp_error(400, "rest_invalid_param", "Invalid parameter(s): lat, lon, rng, max");
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject b : businesses.values()) {
            double[] at = where(b);
            if (at == null) continue;
            int distance = metres(at[0], at[1], lat, lon);
            if (distance <= rng) found.add(shop(b, distance, lat, lon));
        }
        found.sort(Comparator.comparingInt(s -> s.optInt("distance")));
        return new Reply(200, new JSONArray(found.subList(0, Math.max(0, Math.min(max, found.size())))));
    }

    /** One business as the list's Shop parser reads it, every translation included. */
    private JSONObject shop(JSONObject b, int distance, double lat, double lon) throws JSONException {
        JSONObject s = obj("distance", distance);
        for (String k : new String[]{"rate", "color", "offers", "services", "delivery_area", "timetable"})
            s.put(k, b.opt(k));
        JSONArray markers = new JSONArray();
        for (JSONObject m : list(b.getJSONArray("markers"))) {
            JSONObject marker = new JSONObject(m.toString());
            marker.put("distance", metres(m.getDouble("lat"), m.getDouble("lng"), lat, lon));
            markers.put(marker);
        }
        s.put("markers", markers);
        JSONArray cuisines = new JSONArray();
        JSONArray extra = b.getJSONArray("category_extra");
        for (int i = 0; i < extra.length(); i++) cuisines.put(obj("value", extra.get(i)));
        JSONArray translations = new JSONArray();
        JSONObject langs = b.getJSONObject("langs");
        for (Iterator<String> it = langs.keys(); it.hasNext(); ) {
            String code = it.next();
            JSONObject l = langs.getJSONObject(code);
            // Every translation carries the same source_id, the id all other requests use.
            translations.put(obj("lang_code", code, "source_id", b.get("id"), "name", l.get("name"),
                    "address", l.get("address"), "phones", l.opt("phones"), "category_main", obj("label", l.get("category")),
                    "category_extra", cuisines, "logo", l.get("logo")));
        }
        s.put("translations", translations);
        s.put("offer", offer(b, default_lang));
        s.put("super_gift", obj("active", gifts_of(b, default_lang).length() > 0));
        s.put("happy_hour", obj("active", has_happy_hour(b)));
        return s;
    }

    private static boolean has_happy_hour(JSONObject b) throws JSONException {
        JSONObject langs = b.getJSONObject("langs");
        for (Iterator<String> it = langs.keys(); it.hasNext(); ) {
            for (JSONObject menu : list(langs.getJSONObject(it.next()).getJSONArray("menus"))) {
                // An empty happy hour is the array [], so optJSONObject gives null for it.
                JSONObject hh = menu.optJSONObject("menu_category_happy_hour");
                if (hh != null && hh.optBoolean("active")) return true;
            }
        }
        return false;
    }

    /** The menus of one business, one element per language. */
    Reply business(int id) throws JSONException {
        JSONObject b = businesses.get(id);
        if (b == null) return wp_error(404, "rest_business_invalid_id", "Invalid business ID.");
        JSONArray gallery = new JSONArray();
        JSONArray photos = b.getJSONArray("gallery");
        for (int i = 0; i < photos.length(); i++) gallery.put(image(photos.getString(i)));
        JSONArray out = new JSONArray();
        JSONObject langs = b.getJSONObject("langs");
        for (Iterator<String> it = langs.keys(); it.hasNext(); ) {
            String code = it.next();
            JSONObject l = langs.getJSONObject(code);
            out.put(obj("lang", code, "color", b.get("color"), "account", obj("type", obj("value", b.get("account_type"))),
                    "media", obj("image_gallery", gallery), "menus", l.get("menus"), "banners", l.opt("banners")));
        }
        return new Reply(200, out);
    }

    Reply offer(int id, String lang) throws JSONException {
        JSONObject b = businesses.get(id);
        if (b == null) return fail(404, "Business not found");
        return ok("OK", obj("offer", offer(b, lang), "business", summary(b, lang, null), "super_gifts", gifts_of(b, lang)));
    }

    /** The loyalty offer in one language; it is active only while today is within its dates. */
    private JSONObject offer(JSONObject b, String lang) throws JSONException {
        JSONObject o = b.getJSONObject("offer");
        JSONObject text = ((JSONObject) pick(b.getJSONObject("langs"), lang)).getJSONObject("offer");
        return obj("active", o.getBoolean("active") && valid_now(o), "category", text.get("category"),
                "title", text.get("title"), "information", text.get("information"), "points", o.get("points"),
                "image_path", o.get("image_path"), "date_start", o.get("date_start"), "date_end", o.get("date_end"));
    }

    /** The business as the loyalty replies show it; distance only when a point is given. */
    private JSONObject summary(JSONObject b, String lang, double[] point) throws JSONException {
        JSONObject l = (JSONObject) pick(b.getJSONObject("langs"), lang);
        JSONObject s = obj("id", b.get("id"), "name", l.get("name"), "category", l.get("category"),
                "logo", l.get("logo"), "color", b.get("color"), "cards", b.getJSONArray("cards"));
        double[] at = where(b);
        if (point != null && at != null) s.put("distance", metres(at[0], at[1], point[0], point[1]));
        return s;
    }

    Reply card_add(int id, JSONObject body) throws JSONException {
        JSONObject b = businesses.get(id);
        if (b == null) return fail(404, "Business not found");
        String serial = body.optString("serial_number").trim();
        if (serial.isEmpty()) return fail(400, "The serial number is missing");
        // A card belongs to one business only.
        for (JSONObject other : businesses.values()) {
            JSONArray cards = other.getJSONArray("cards");
            for (int i = 0; i < cards.length(); i++)
                if (cards.getString(i).equalsIgnoreCase(serial)) return fail(409, "This card is already registered");
        }
        b.getJSONArray("cards").put(serial);
        return ok("Card added", obj("business_id", id, "cards", b.getJSONArray("cards")));
    }

    //endregion

    //region MEMBERS

    Reply member_add(JSONObject body) throws JSONException {
        String token = body.optString("token").trim();
        if (token.isEmpty()) return fail(400, "The token is missing");
        JSONObject m = members.get(token);
        boolean created = m == null;
        if (created) {
            m = obj("token", token, "points", new JSONObject(), "super_gifts", new JSONArray());
            members.put(token, m);
        }
        for (String k : new String[]{"first_name", "last_name", "phone", "email", "address"})
            if (body.has(k) || created) m.put(k, body.optString(k));
        return ok(created ? "Member created" : "Member updated",
                obj("token", token, "first_name", m.get("first_name"), "last_name", m.get("last_name"), "phone", m.get("phone")));
    }

    Reply member(String token, String lang, Map<String, String> q) throws JSONException {
        JSONObject m = members.get(token);
        if (m == null) return fail(404, "Member not found");
        double[] point = null;
        try {
            if (q.containsKey("lat") && q.containsKey("lon"))
                point = new double[]{Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lon"))};
        } catch (NumberFormatException e) {
            return fail(400, "lat and lon must be numbers");
        }
        List<JSONObject> entries = new ArrayList<>();
        JSONObject points = m.getJSONObject("points");
        for (Iterator<String> it = points.keys(); it.hasNext(); ) {
            String key = it.next();
            JSONObject b = businesses.get(Integer.valueOf(key));
            if (b != null && points.getInt(key) > 0)
                entries.add(obj("business", summary(b, lang, point), "offer", offer(b, lang), "member_points", points.getInt(key)));
        }
        entries.sort(Comparator.comparingInt(e -> e.optJSONObject("business").optInt("distance")));
        JSONArray claimed = new JSONArray();
        JSONArray ids = m.getJSONArray("super_gifts");
        for (int i = 0; i < ids.length(); i++) claimed.put(gift(gifts.get(ids.getInt(i)), lang));
        return ok("OK", obj("token", token, "first_name", m.get("first_name"), "last_name", m.get("last_name"),
                "phone", m.get("phone"), "email", m.get("email"), "address", m.get("address"),
                "points_per_business", new JSONArray(entries), "super_gifts", claimed));
    }

    Reply member_delete(String token) throws JSONException {
        if (members.remove(token) == null) return fail(404, "Member not found");
        return ok("Member deleted", obj("deleted", true, "token", token));
    }

    Reply points_add(JSONObject body) throws JSONException {
        JSONObject m = members.get(body.optString("token"));
        if (m == null) return fail(404, "Member not found");
        int id = body.optInt("business_id", -1);
        if (!businesses.containsKey(id)) return fail(404, "Business not found");
        int value = body.optInt("value", 0);
        if (value <= 0) return fail(400, "The points value must be a positive number");
        JSONObject points = m.getJSONObject("points");
        int total = points.optInt(String.valueOf(id), 0) + value;
        points.put(String.valueOf(id), total);
        return ok("Points added", obj("business_id", id, "member_points", total));
    }

    //endregion

    //region SUPER GIFTS

    Reply gift(int id, String lang) throws JSONException {
        JSONObject g = gifts.get(id);
        if (g == null) return fail(404, "Super gift not found");
        return ok("OK", gift(g, lang));
    }

    private JSONObject gift(JSONObject g, String lang) throws JSONException {
        JSONObject l = (JSONObject) pick(g.getJSONObject("langs"), lang);
        return obj("source_id", g.get("id"), "business_id", g.get("business_id"), "is_giveable", g.get("is_giveable"),
                "title", l.get("title"), "description", l.get("description"),
                "additional_information", l.get("additional_information"), "featured_image", g.get("featured_image"),
                "date_start", g.get("date_start"), "date_end", g.get("date_end"));
    }

    /** The super gifts of a business that are running today. */
    private JSONArray gifts_of(JSONObject b, String lang) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject g : gifts.values())
            if (g.getInt("business_id") == b.getInt("id") && valid_now(g)) out.put(gift(g, lang));
        return out;
    }

    Reply gift_claim(int id, JSONObject body) throws JSONException {
        String token = body.optString("member_token");
        JSONObject m = members.get(token);
        if (m == null) return fail(404, "Member not found");
        JSONObject g = gifts.get(id);
        if (g == null) return fail(404, "Super gift not found");
        if (!g.optBoolean("is_giveable") || !valid_now(g)) return fail(403, "This super gift cannot be claimed now");
        JSONArray claimed = m.getJSONArray("super_gifts");
        for (int i = 0; i < claimed.length(); i++)
            if (claimed.getInt(i) == id) return fail(409, "This super gift is already claimed");
        claimed.put(id);
        return ok("Super gift claimed", obj("source_id", id, "member_token", token));
    }

    //endregion

    //region WORDPRESS

    Reply pages(Map<String, String> q) throws JSONException {
        String slug = q.get("slug"), lang = q.getOrDefault("lang", default_lang);
        JSONArray out = new JSONArray();
        // Every matching page comes back in one reply, because page and per_page are not read
        // here. WordPress instead splits pages into pages of results, 10 by default.
        for (JSONObject p : list(data.getJSONArray("pages"))) {
            if ((slug == null || slug.equals(p.getString("slug"))) && lang.equals(p.getString("lang")))
                out.put(obj("id", p.get("id"), "slug", p.get("slug"), "status", "publish", "type", "page",
                        "link", "{base}" + p.getString("slug") + "/", "title", obj("rendered", p.get("title")),
                        "content", obj("rendered", p.get("content"), "protected", false)));
        }
        return new Reply(200, out);
    }

    Reply posts(Map<String, String> q) throws JSONException {
        String lang = q.getOrDefault("lang", default_lang);
        int page, per_page;
        try {
            page = Integer.parseInt(q.getOrDefault("page", "1"));
            per_page = Integer.parseInt(q.getOrDefault("per_page", data.getString("posts_per_page")));
        } catch (NumberFormatException e) {
            return wp_error(400, "rest_invalid_param", "Invalid parameter(s): page, per_page");
        }
        if (page < 1 || per_page < 1 || per_page > 100)
            return wp_error(400, "rest_invalid_param", "Invalid parameter(s): page, per_page");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject p : list(data.getJSONArray("posts")))
            if (lang.equals(p.getString("lang"))) found.add(p);
        // Newest first; the dates are ISO text, so text order is time order.
        found.sort(Comparator.comparing((JSONObject p) -> p.optString("date")).reversed());
        // Like WordPress: a language without posts gives [], a page past the last one a 400.
        if (!found.isEmpty() && (page - 1) * per_page >= found.size())
            return wp_error(400, "rest_post_invalid_page_number", "The page number requested is larger than the number of pages available.");
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * per_page; i < Math.min(page * per_page, found.size()); i++)
            out.put(post(found.get(i), q.containsKey("_embed")));
        return new Reply(200, out);
    }

    private static JSONObject post(JSONObject p, boolean embed) throws JSONException {
        JSONObject o = obj("id", p.get("id"), "date", p.get("date"), "status", "publish", "type", "post",
                "link", "{base}?p=" + p.get("id"), "title", obj("rendered", p.get("title")),
                "content", obj("rendered", p.get("content"), "protected", false),
                "excerpt", obj("rendered", p.get("excerpt"), "protected", false));
        // Only wp:featuredmedia is embedded here. WordPress's _embed also brings in the author and
        // the post's terms.
        if (embed) {
            String url = p.getString("image");
            JSONObject sizes = new JSONObject();
            for (String[] size : SIZES)
                if (!size[0].startsWith("custom")) sizes.put(size[0], obj("source_url", sized(url, size[1])));
            o.put("_embedded", obj("wp:featuredmedia", new JSONArray().put(obj("source_url", url, "media_details", obj("sizes", sizes)))));
        }
        return o;
    }

    //endregion

    //region GEOCODING

    /** Nominatim's reverse lookup: the address of the nearest known place. */
    Reply reverse(Map<String, String> q) throws JSONException {
        double lat, lon;
        try {
            lat = Double.parseDouble(q.get("lat"));
            lon = Double.parseDouble(q.get("lon"));
        } catch (NullPointerException | NumberFormatException e) {
            return new Reply(400, obj("error", obj("code", 400, "message", "Parameters 'lat' and 'lon' must be numbers.")));
        }
        // Only the first entry of the accept-language list is used. Nominatim goes through the
        // whole list in order of preference.
        String lang = q.getOrDefault("accept-language", default_lang).split(",")[0];
        List<JSONObject> places = list(data.getJSONArray("places"));
        int best = -1, best_distance = Integer.MAX_VALUE;
        for (int i = 0; i < places.size(); i++) {
            double[] at = where(places.get(i));
            int distance = metres(at[0], at[1], lat, lon);
            if (distance < best_distance) {
                best = i;
                best_distance = distance;
            }
        }
        if (best < 0 || best_distance > GEOCODE_REACH) return new Reply(200, obj("error", "Unable to geocode"));
        JSONObject place = places.get(best);
        JSONObject address = (JSONObject) pick(place.getJSONObject("address"), lang);
        List<String> parts = new ArrayList<>();
        if (place.has("name")) parts.add((String) pick(place.getJSONObject("name"), lang));
        for (Iterator<String> it = address.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!k.equals("country_code")) parts.add(address.getString(k));
        }
        double[] at = where(place);
        // Nominatim's reply also carries licence, osm_type, osm_id and boundingbox, which this
        // reply leaves out. Its place_id is Nominatim's own id, where here it is the place's
        // position in the list plus one.
        return new Reply(200, obj("place_id", best + 1, "lat", String.valueOf(at[0]), "lon", String.valueOf(at[1]),
                "display_name", String.join(", ", parts), "address", address));
    }

    /** Google's geocoding by place id, in the shape of its results[0]. */
    Reply place(Map<String, String> q) throws JSONException {
        // No API key is asked for or checked here. Google's geocoding answers REQUEST_DENIED when
        // the key is missing or invalid.
        String id = q.get("place_id");
        if (id == null || id.isEmpty())
            return new Reply(200, obj("results", new JSONArray(), "status", "INVALID_REQUEST"));
        String lang = q.getOrDefault("language", default_lang);
        for (JSONObject place : list(data.getJSONArray("places"))) {
            if (!id.equals(place.getString("id"))) continue;
            JSONObject a = (JSONObject) pick(place.getJSONObject("address"), lang);
            List<String> parts = new ArrayList<>();
            if (place.has("name")) parts.add((String) pick(place.getJSONObject("name"), lang));
            parts.add((a.optString("road") + " " + a.optString("house_number")).trim());
            parts.add((a.optString("city", a.optString("village")) + " " + a.optString("postcode")).trim());
            parts.add(a.optString("country"));
            parts.removeIf(String::isEmpty);
            double[] at = where(place);
            // Unlike a Google result, this one has no address_components or types. Its
            // location_type is always ROOFTOP, whatever the place.
            JSONObject result = obj("formatted_address", String.join(", ", parts), "place_id", id,
                    "geometry", obj("location", obj("lat", at[0], "lng", at[1]), "location_type", "ROOFTOP"));
            return new Reply(200, obj("results", new JSONArray().put(result), "status", "OK"));
        }
        return new Reply(200, obj("results", new JSONArray(), "status", "NOT_FOUND"));
    }

    //endregion

    //region HELPERS

    /** The position of a business (its main marker) or of a place (its own, or its business's). */
    private double[] where(JSONObject o) throws JSONException {
        if (o.has("business_id")) return where(businesses.get(o.getInt("business_id")));
        if (o.has("lat")) return new double[]{o.getDouble("lat"), o.getDouble("lng")};
        for (JSONObject m : list(o.getJSONArray("markers")))
            if (m.optString("type").equalsIgnoreCase("main")) return new double[]{m.getDouble("lat"), m.getDouble("lng")};
        return null;
    }

    /** Haversine distance in whole metres. */
    private static int metres(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return (int) Math.round(2 * 6371008.8 * Math.asin(Math.sqrt(a)));
    }

    private static boolean valid_now(JSONObject o) {
        LocalDate today = LocalDate.now();
        return !today.isBefore(LocalDate.parse(o.optString("date_start")))
                && !today.isAfter(LocalDate.parse(o.optString("date_end")));
    }

    /** The value for a language, else for "en", else the first one ("en-US" counts as "en"). */
    private static Object pick(JSONObject by_lang, String lang) {
        lang = lang.split("-")[0];
        if (by_lang.has(lang)) return by_lang.opt(lang);
        if (by_lang.has("en")) return by_lang.opt("en");
        return by_lang.opt(by_lang.keys().next());
    }

    /** A WordPress-style image: the full URL plus one URL per size. */
    private static JSONObject image(String url) throws JSONException {
        JSONObject sizes = new JSONObject();
        for (String[] size : SIZES) sizes.put(size[0], sized(url, size[1]));
        return obj("url", url, "sizes", sizes);
    }

    /** "x.png" at size "150x150" is "x-150x150.png", the way WordPress names its copies. */
    private static String sized(String url, String size) {
        return url.replaceFirst("\\.png$", "-" + size + ".png");
    }

    private static List<JSONObject> list(JSONArray array) throws JSONException {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) out.add(array.getJSONObject(i));
        return out;
    }

    static JSONObject obj(Object... pairs) throws JSONException {
        JSONObject o = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) o.put((String) pairs[i], pairs[i + 1]);
        return o;
    }

    /** The loyalty envelope the app checks: code 200, a message without "error", and data. */
    private static Reply ok(String message, Object data) throws JSONException {
        return new Reply(200, obj("code", 200, "message", message, "data", data));
    }

    /** A loyalty error the app shows: it needs data too, or it shows its generic network error. */
    private static Reply fail(int code, String message) throws JSONException {
        return new Reply(200, obj("code", code, "message", message, "data", obj("status", code)));
    }

    static Reply wp_error(int status, String code, String message) throws JSONException {
        return new Reply(status, obj("code", code, "message", message, "data", obj("status", status)));
    }

    //endregion
}
