package com.zalrodex.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for every server the app calls, which cannot be reached here: the business and loyalty
 * API with its sponsor and cuisine files, the WordPress site's pages and posts, Nominatim reverse
 * geocoding, Google place geocoding, and the images their replies name. One HTTP server on
 * 127.0.0.1 serves all their paths from standin-data.json; the app is pointed at it with the
 * system property zalrodex.server set to base_url(). Requests are handled one at a time.
 */
public class StandInServer {

    // Built from the same placeholder credentials the app sends (Utils_Requests.get_auth_headers).
    private static final String AUTHORIZATION = "Basic "
            + Base64.getEncoder().encodeToString("YOUR_API_USER:YOUR_API_PASSWORD".getBytes(StandardCharsets.UTF_8));
    private static final Pattern SIZED_IMAGE = Pattern.compile("(.+)-(\\d{1,4})x(\\d{1,4})\\.png");

    private final HttpServer server;
    private final Store store;

    private StandInServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Loads the data and starts serving on a free port of 127.0.0.1. */
    public static StandInServer start() throws IOException {
        Store store;
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin-data.json")) {
            store = new Store(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("standin-data.json: " + e.getMessage(), e);
        }
        // Without TCP_NODELAY each reply waits ~40 ms for the client's delayed ACK; the JDK server
        // reads this property once, when the first server of the JVM is made.
        System.setProperty("sun.net.httpserver.nodelay", "true");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        StandInServer stand_in = new StandInServer(server, store);
        server.createContext("/", stand_in::handle);
        server.start();
        return stand_in;
    }

    /** Like "http://127.0.0.1:PORT/", the value for the zalrodex.server property. */
    public String base_url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Serves until the process is stopped, printing the base URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start().base_url());
    }

    private void handle(HttpExchange ex) throws IOException {
        Store.Reply reply;
        try {
            reply = route(ex);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Store.Reply(500, "{\"code\":\"internal_server_error\",\"message\":"
                    + JSONObject.quote(e.toString()) + ",\"data\":{\"status\":500}}");
        }
        byte[] body;
        if (reply.body() instanceof byte[] png) {
            body = png;
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            // The data's URLs point at this server, under the host name the client used.
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? base_url() : "http://" + host + "/";
            body = reply.body().toString().replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        }
        ex.sendResponseHeaders(reply.status(), body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Store.Reply route(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        // Trailing slashes differ between the app's URLs, so both forms are accepted.
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String[] segments = path.split("/");
        if (method.equals("GET")) {
            switch (path) {
                case "app/sponsors.php":
                case "json/get_sponsors_s.json":    return store.sponsors();
                case "app/business-filters.php":    return store.cuisines();
                case "wp-json/wp/v2/pages":         return store.pages(q);
                case "wp-json/wp/v2/posts":         return store.posts(q);
                case "reverse":                     return store.reverse(q);
                case "maps/api/geocode/json":       return store.place(q);
            }
            if (segments.length == 2 && segments[0].equals("images")) return image(segments[1]);
        }
        if (segments.length > 3 && path.startsWith("wp-json/emn/v2/")) {
            String[] api = Arrays.copyOfRange(segments, 3, segments.length);
            // The route's shape: ids, tokens and languages become "*".
            StringBuilder shape = new StringBuilder(method).append(' ').append(api[0]);
            for (int i = 1; i < api.length; i++)
                shape.append('/').append(api[i].equals("offer") || api[i].equals("cards") ? api[i] : "*");
            switch (shape.toString()) {
                case "GET businesses":              return store.businesses(q);
                case "GET businesses/*":            return store.business(id(api[1]));
                case "GET businesses/*/offer/*":    return store.offer(id(api[1]), api[3]);
                case "GET members/*/*":             return store.member(api[1], api[2], q);
                case "GET super-gifts/*/*":         return store.gift(id(api[1]), api[2]);
            }
            // The remaining routes change data and need the app's Basic authorization.
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            boolean authorized = auth != null && auth.trim().equals(AUTHORIZATION);
            JSONObject body = body(ex);
            switch (shape.toString()) {
                case "POST members":
                case "DELETE members/*":
                case "POST points":
                case "POST super-gifts/*":
                case "POST businesses/*/cards":
                    if (!authorized) return Store.wp_error(401, "rest_forbidden", "Sorry, you are not allowed to do that.");
                    if (body == null) return Store.wp_error(400, "rest_invalid_json", "Invalid JSON body passed.");
            }
            switch (shape.toString()) {
                case "POST members":                return store.member_add(body);
                case "DELETE members/*":            return store.member_delete(api[1]);
                case "POST points":                 return store.points_add(body);
                case "POST super-gifts/*":          return store.gift_claim(id(api[1]), body);
                case "POST businesses/*/cards":     return store.card_add(id(api[1]), body);
            }
        }
        return Store.wp_error(404, "rest_no_route", "No route was found matching the URL and request method.");
    }

    /** A placeholder PNG for an image the data names, also at a "-WxH" size of it. */
    private Store.Reply image(String name) throws Exception {
        if (store.images.contains("images/" + name)) return new Store.Reply(200, Png.solid(name, 800, 600));
        Matcher m = SIZED_IMAGE.matcher(name);
        if (m.matches() && store.images.contains("images/" + m.group(1) + ".png"))
            return new Store.Reply(200, Png.solid(m.group(1) + ".png",
                    size(m.group(2)), size(m.group(3))));
        return Store.wp_error(404, "not_found", "No such image.");
    }

    private static int size(String text) {
        return Math.max(1, Math.min(2048, Integer.parseInt(text)));
    }

    private static int id(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The JSON body, {} when empty, or null when it is not a JSON object. */
    private static JSONObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        try {
            return new JSONObject(text.isEmpty() ? "{}" : text);
        } catch (JSONException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            q.put(URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
