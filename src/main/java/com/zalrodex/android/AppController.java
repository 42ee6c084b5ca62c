/*
 * Keeps the app's process-wide state in static fields: the locale list and choice, shops with a
 * user-is-in subset, sponsors with a weighted random pick, the current shop, post, filters, user
 * locations, typefaces and font size, plus one lazily made Volley queue. attachBaseContext creates
 * localeManager before onCreate. onCreate then loads fonts, reads Prefs, fills the locale list,
 * applies the saved language and joins the FCM topic. Static getters such as getAppContext or
 * get_tf_ttl return null until onCreate has run. Requests are tagged with the current owner so a
 * screen can cancel its own with clearRequestQueue.
 */
package com.zalrodex.android;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.zalrodex.android.fcm.FCM_subscribe_to_topic;
import com.zalrodex.android.models.Account;
import com.zalrodex.android.models.AppLocale;
import com.zalrodex.android.models.Filters;
import com.zalrodex.android.models.Post;
import com.zalrodex.android.models.Shop;
import com.zalrodex.android.models.Shop_mini;
import com.zalrodex.android.models.Sponsor;
import com.zalrodex.android.models.UserLocation;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;
import com.zalrodex.android.utils.Utils_Map;
import com.zalrodex.android.utils.Utils_Requests;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class AppController extends Application {

    /**
     * Single instance, never replaced and not cleared by reset_all_app_controler; geocoding
     * results for the first real location are written into it.
     */
    private static final Account account=new Account();
    /**
     * Null until getRequestQueue first runs; read only through that method so creation stays lazy.
     */
    private RequestQueue mRequestQueue;
    private static AppController mInstance;

    public static final String TAG = AppController.class.getSimpleName();

    private static Context ctx;
    public static LocaleManager localeManager;

    /**
     * Filled once in onCreate; its first entry is the fallback that app_get_locale returns when no
     * language matches.
     */
    private static final ArrayList<AppLocale> app_locales   = new ArrayList<>();
    private static       Locale               locale        = null;
    private static       AppLocale            app_locale    = null;

    private static final ArrayList<Shop>      shops         = new ArrayList<>();
    /**
     * A reused buffer: app_get_shops refills and returns this same list object in user-is-in mode,
     * so a list a caller holds changes on the next such call.
     */
    private static final ArrayList<Shop>      shops_subset  = new ArrayList<>();
    /**
     * Cached by app_set_shops from app_get_shops_user_is_in_num, so app_get_shops need not scan
     * the list to choose its mode.
     */
    private static       boolean              shops_user_is_in = false;
    private static int                        shop_mini_id;
    private static Shop                       shop;
    private static UserLocation               user_location;
    private static UserLocation               real_user_location;

    private static final ArrayList<Sponsor>   sponsors      = new ArrayList<>();
    private static Sponsor                    sponsor;

    private static boolean                    back_to_shops = false;
    /**
     * Tag put on each request at add time; stays TAG until a screen calls app_set_request_owner.
     */
    private static Object                     request_owner = TAG;
    private static boolean                    reset_menu = false;

    private static Filters                    filters;
    private static Post                       post;

    private static Typeface                   tf_ttl;
    private static Typeface                   tf_txt;
    private static Typeface                   tf_order;
    private static Typeface                   tf_order_b;
    private static int                        font_size = 0;

    private static Bitmap                     shop_icon;
    private static boolean                    demo_mode_shops = false;
    private static boolean                    demo_mode_sponsor = false;

    /**
     * Counter handed out and advanced by app_get_special_menu_item_position.
     */
    private static int                        specil_menu_item_position = 0;

    /////////////////////////////////////////////////////////////////////

    @Override
    protected void attachBaseContext(Context context) {

        // Created here rather than in onCreate because attachBaseContext runs first, and onCreate
        // and onConfigurationChanged both call it.
        localeManager = new LocaleManager(context);
        // The wrapped context returned by set_lang is what gets attached, so the app's resources
        // resolve in that language.
        context = localeManager.set_lang(context);

        super.attachBaseContext(context);
        // Runs after super.attachBaseContext, once a base context is attached.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the app language again, since a configuration change can bring in the system
        // locale.
        localeManager.set_lang(this);
    }

    /////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null before this assignment.
        mInstance = this;

        ctx = getApplicationContext();

        Utils_Fonts.getFontFromRes(R.raw.myriad_b_c);
        Utils_Fonts.getFontFromRes(R.raw.myriad_c);
        // Typefaces are loaded once per process and shared through the static get_tf_* getters.
        tf_ttl = Typeface.createFromAsset(getAssets(), "myriad_b_c.otf");
        tf_txt = Typeface.createFromAsset(getAssets(), "myriad_c.otf");
        tf_order = Typeface.createFromAsset(getAssets(), "FiraMono-Regular.ttf");
        tf_order_b = Typeface.createFromAsset(getAssets(), "FiraMono-Bold.ttf");

        Prefs prefs=new Prefs();

        // Font size comes from Prefs; it stays 0 until this line runs.
        app_set_font_size(prefs.read_font_size());

        // Demo modes start off on every process start, whatever they were before.
        demo_mode_shops=false;
        demo_mode_sponsor=false;

        //////////////////////////////////////////////////////////////////////////////

        app_get_locales().add(new AppLocale(102, "en", "US", "English"));
        // English is added just above this line, so it sits at index 0 and is the default in
        // app_get_locale; the numeric ids do not follow list order.
        app_get_locales().add(new AppLocale(101, "el", "GR", "Ελληνικά"));
        app_get_locales().add(new AppLocale(103, "de", "DE", "Deutsch"));
        app_get_locales().add(new AppLocale(104, "fr", "FR", "Français"));
        app_get_locales().add(new AppLocale(105, "it", "IT", "Italiano"));
        app_get_locales().add(new AppLocale(106, "es", "ES", "Español"));
        app_get_locales().add(new AppLocale(107, "pt", "PT", "Português"));
        app_get_locales().add(new AppLocale(108, "tr", "TR", "Türkçe"));
        app_get_locales().add(new AppLocale(109, "bg", "BG", "Български"));
        app_get_locales().add(new AppLocale(110, "sr", "RS", "српски"));
        app_get_locales().add(new AppLocale(111, "ru", "RU", "Русский"));
        app_get_locales().add(new AppLocale(112, "zh", "CN", "简体中文"));
        app_get_locales().add(new AppLocale(113, "ja", "JP", "日本語"));

        // Applies the language read from Prefs after the locale list above has been filled.
        localeManager.set_lang(this, prefs.read_lang());

        //////////////////////////////////////////////////////////////////////////////

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // On failure the token is only logged as missing; on success it is logged and not
            // stored in any field here.
            if (!task.isSuccessful()) {
                Utils.Log_me(Constants.LOG_TAG_FCM, "FCM_get_token / Unable to get fcm token");
                return;
            }

            // get new FCM user token
            String token = task.getResult();

            // log it
            Utils.Log_me(Constants.LOG_TAG_FCM, "FCM_get_token\n"+token);

        });
        // Joins the push topic of the app's language; a language change leaves it for the new one.
        new FCM_subscribe_to_topic(prefs.read_lang());
    }

    /**
     * Returns null if called before onCreate has set mInstance.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        // Made on first use with the application context, so the queue is not tied to any one
        // activity.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    /** The screen on top owns the requests added while it is; Act_Base sets it. */
    public static void app_set_request_owner(Object owner) {
        request_owner = owner;
    }

    public void clearRequestQueue(Object owner) {
        // Does nothing if no request was ever added, because the queue then does not yet exist.
        if (mRequestQueue != null) {
            // Cancels only the requests that the owner added through addToRequestQueue.
            mRequestQueue.cancelAll(owner);
        }
    }

    public <T> void addToRequestQueue(Request<T> req) {
        Utils.Log_me("volley_request_load_shops / addToRequestQueue getRequestQueue()="+getRequestQueue());
        // The tag is the owner current at add time; a later app_set_request_owner does not re-tag
        // requests already queued.
        req.setTag(request_owner);
        getRequestQueue().add(req);
    }

    ////////////////////////////////////////////

    public static void reset_all_app_controler(){
        // Clears location, sponsor list, shops, current shop, post and shop icon; account,
        // filters, the picked sponsor, locales, fonts and demo flags are left as they are.
        app_clear_user_location();
        app_clear_sponsors();
        app_clear_shops();
        app_clear_shop();
        app_clear_post();
        app_clear_shop_icon();

        Utils.Log_me("___reset_all_app_controler");
    }

    public static Context getAppContext() {
        return AppController.ctx;
    }

    public static Typeface get_tf_ttl() {
        return tf_ttl;
    }

    public static Typeface get_tf_txt() {
        return tf_txt;
    }

    public static Typeface get_tf_order() {
        return tf_order;
    }

    public static Typeface get_tf_order_b() {
        return tf_order_b;
    }

    public static ArrayList<AppLocale> app_get_locales(){
        return app_locales;
    }

    public static void app_set_locale(String language){
        // Also marks the matching entry in app_locales as selected, through
        // app_get_locale(String).
        app_locale=app_get_locale(language);
    }

    public static AppLocale app_get_locale(){
        return app_locale;
    }

    /**
     * Sets the selected flag on every entry, true only where the language matches ignoring case,
     * then returns the first selected one. For example "EL" picks the Greek entry; "xx" or null
     * match nothing, so all flags end false and English at index 0 is returned. The list must
     * already be filled by onCreate, otherwise get(0) throws.
     */
    public static AppLocale app_get_locale(String language){
        for (AppLocale appLocale : app_get_locales()) {
            appLocale.set_selected(appLocale.get_language().equalsIgnoreCase(language));
        }

        for (AppLocale appLocale : app_get_locales()) {
            if(appLocale.get_selected()){
                return appLocale;
            }
        }

        return app_get_locales().get(0); // idx 0 is our Default locale
    }

    public static Locale app_get_android_locale(String language){
        AppLocale appLocale = app_get_locale(language);
        // Builds the locale from the matched entry, e.g. "el" gives el_GR, and an unknown language
        // gives en_US.
        return new Locale.Builder().setLanguage(appLocale.get_language()).setRegion(appLocale.get_country()).build();
    }

    public static void app_set_demo_mode_shops(boolean value){
        demo_mode_shops=value;
    }

    public static boolean app_get_demo_mode_shops(){
        return demo_mode_shops;
    }

    public static void app_set_demo_mode_sponsors(boolean value){
        demo_mode_sponsor=value;
    }

    public static boolean app_get_demo_mode_sponsor(){
        return demo_mode_sponsor;
    }

    ////////////////////////////////////////////

    public static void set_app_filters(Filters f){
        filters=f;
    }

    public static Filters get_app_filters(){
        return filters;
    }

    ////////////////////////////////////////////

    public static void app_clear_sponsors(){
        sponsors.clear();
    }

    public static void app_set_sponsors(ArrayList<Sponsor> spn){
        sponsors.clear();
        // A null list leaves the sponsor list empty but keeps the previously picked sponsor.
        if(spn==null) return;

        sponsors.addAll(spn);

        // Picks one sponsor from the new list to be the current one.
        app_set_sponsor(app_get_random_sponsor(spn));
    }

    public static void app_set_sponsor(Sponsor spn){
        sponsor = spn;
    }

    public static Sponsor app_get_sponsor(){
        return sponsor;
    }

    /**
     * Picks with probability in proportion to weight. With weights 1 and 3 the sum is 4 and rnd is
     * 0 to 3: rnd 0 gives the first (running total 1 > 0), and rnd 1, 2 or 3 gives the second
     * (running total 4). A weight total of 0 makes nextInt throw IllegalArgumentException.
     */
    private static Sponsor app_get_random_sponsor(ArrayList<Sponsor> sponsors){
        if(sponsors==null || sponsors.size()==0) return null;

        int sumOfWeight=0;
        for (Sponsor spons : sponsors) {
            sumOfWeight+=spons.get_weight(); //generate total_weight
        }
        int rnd = new Random().nextInt(sumOfWeight); // random number from 0 to total_weight - 1
        int iterator=0;
        for (Sponsor spons : sponsors) {
            iterator+=spons.get_weight();
            if (iterator>rnd) {
                return spons;
            }
        }
        return sponsors.get(0);
    }

    ////////////////////////////////////////////

    public static void app_clear_shops(){
        shops.clear();
        shops_subset.clear();
        shops_user_is_in = false;
    }

    public static void app_set_shops(ArrayList<Shop> shps){
        shops.clear();
        // shps must be non-null; the user-is-in flag is recomputed from the newly copied list.
        shops.addAll(shps);
        shops_user_is_in = app_get_shops_user_is_in_num() > 0;
    }

    public static ArrayList<Shop> app_get_all_shops(){
        return shops;
    }

    public static boolean app_get_shops_exist(){
        return shops.size() > 0;
    }

    // get shops
    public static ArrayList<Shop> app_get_shops(Filters filters){

        //instant search user is in shop
        if( shops_user_is_in && filters!=null && filters.isInitial() && !filters.getMoreClicked() ){
            // Taken only when the user is in at least one shop and filters are given, initial and
            // without "more" clicked; null filters or any other state fall through to the full
            // list.
            shops_subset.clear();

            for (Shop shp : shops) {
                if (shp.user_is_in()) {
                    shops_subset.add(shp);
                }
            }

            Utils.Log_me("AppControler / get_shops / USER IN SHOP(s): "+shops_subset.size());
            return shops_subset;
        }
        else{
            Utils.Log_me("AppControler / get_shops / USER OUT OF SHOPS or HAS FILTERS: "+shops.size());
            // Returns the live shops list itself, not a copy.
            return shops;
        }

    }

    public static boolean app_shops_exist(){
        return shops.size() > 0;
    }

    public static boolean app_get_shops_user_is_in(){
        return shops_user_is_in;
    }

    public static int app_get_shops_user_is_in_num(){
        int c=0;
        // shops is final and never null, so this returns 0 only for an empty list.
        if(shops==null || shops.size()==0) return c;

        for (Shop shp : shops) {
            if (shp.user_is_in()) {
                c++;
            }
        }
        return c;
    }

    public static Account get_account() {
        return account;
    }

    public static void app_clear_shop(){
        AppController.shop = null;
    }

    public static void app_set_shop(Shop shop){
        AppController.shop = shop;
    }

    public static Shop app_get_shop(){
        return shop;
    }

    public static void app_set_shop_mini_id(int id){
        shop_mini_id=id;
    }

    public static int app_get_shop_mini_id(){
        return shop_mini_id;
    }

    public static Shop_mini app_get_shop_mini(){
        if(get_account()!=null){
            // Looks up the mini shop by the id stored with app_set_shop_mini_id, which is 0 until
            // that is called.
            return get_account().get_shop_mini_from_id(app_get_shop_mini_id());
        }
        else return null;
    }

    public static void app_set_back_to_shops(boolean value){
        back_to_shops=value;
    }

    public static boolean app_get_back_to_shops(){
        return back_to_shops;
    }

    public static void app_set_reset_menu(Boolean value){
        reset_menu=value;
    }

    public static boolean app_get_reset_menu(){
        return reset_menu;
    }

    public static void app_clear_post(){
        AppController.post = null;
    }

    public static void app_set_post(Post pos){
        post=pos;
    }

    public static Post app_get_post(){
        return post;
    }

    public static void app_set_font_size(int val){
        font_size = val;
    }

    public static int app_get_font_size(){
        return font_size;
    }

    public static void app_clear_shop_icon(){
        shop_icon = null;
    }

    public static void app_set_shop_icon(Bitmap icon){
        shop_icon = icon;
    }

    public static Drawable app_get_shop_icon(){
        // Each call wraps the same bitmap in a new BitmapDrawable built with the application
        // resources.
        if(shop_icon==null) return null;
        else            return new BitmapDrawable(ctx.getResources(), shop_icon);
    }

    public static void app_init_special_menu_item_position(){
        specil_menu_item_position = 0;
    }

    public static int app_get_special_menu_item_position(){
        // Returns the current value and then increments it, so after
        // app_init_special_menu_item_position the calls give 0, 1, 2 and so on.
        return specil_menu_item_position++;
    }

    public static void app_clear_user_location(){
        user_location = null;
        real_user_location = null;
    }

    public static boolean app_set_user_location(Location location) {
        // The first fix creates the object; later fixes update that same object in place.
        if(user_location==null){
            user_location = new UserLocation(location);
        }
        else{
            user_location.update(location);
        }

        // The real location is recorded only once, the first time a valid fix arrives while none
        // is stored; later fixes move user_location but not real_user_location until
        // app_clear_user_location.
        if(user_location.is_valid() && app_get_real_user_location()==null){
            Utils.Log_me("#>#># set_real_user_location "+user_location.getLat()+" "+user_location.getLon());
            // Named with the R.string.apply text and given the coordinates of the current fix.
            app_set_real_user_location(Utils.get_string(Utils.getMyRes(),R.string.apply), user_location.getLat(), user_location.getLon());

            final UserLocation located = user_location;
            Utils_Requests.volley_request_geocoding(app_get_real_user_location().getLat(), app_get_real_user_location().getLon(),
                            (address -> {
                                Utils.Log_me("#>#># string " + address);
                                // The address goes to the location it was asked for, even if
                                // user_location was replaced or cleared by the time it arrives.
                                located.setAddress(address);
                                // The account gets the same address string as the located point.
                                account.set_geocoding(address);
                            })
            );
        }

        // user_location is non-null here, since the branch above always sets or updates it.
        return user_location.is_valid();
    }

    public static void app_set_user_location(UserLocation loc){
        // With no address given, one is looked up with Utils_Map from the coordinates. Unlike the
        // Location overload, each branch replaces user_location with a new object.
        if( TextUtils.isEmpty(loc.getAddress()) ) {
            user_location = new UserLocation(loc, Utils_Map.get_address_from_location(ctx, loc.getLat(), loc.getLon()));
        }
        else {
            user_location = new UserLocation(loc, loc.getAddress());
        }
    }

    public static void app_set_user_location(String name, double lat, double lon){
        // Replaces user_location with a new named point and leaves real_user_location unchanged.
        user_location = new UserLocation(name, lat, lon);
    }

    public static void app_set_real_user_location(String name, double lat, double lon){
        real_user_location = new UserLocation(name, lat, lon);
    }

    public static UserLocation app_get_user_location() {
        return user_location;
    }

    public static UserLocation app_get_real_user_location() {
        return real_user_location;
    }

}
