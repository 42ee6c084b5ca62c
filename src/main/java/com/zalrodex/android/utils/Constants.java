/*
 * Collects app-wide constants: separators, a debug switch, timings, intent extra keys, the default
 * language, log tags, sentinel defaults, action codes and shop kind codes. They are compile-time
 * constants, so each one is inlined into every class that reads it, and changing a value requires
 * recompiling those classes.
 */
package com.zalrodex.android.utils;

public class Constants {

    public static final String AK = ":";
    public static final String NL = "\n";
    /**
     * A constant false condition lets the compiler omit code guarded by it.
     */
    public static final boolean DEBUGGING_MODE = false;

    public static final int ANIMATION_NORMAL = 500;
    public static final int DELAY_HANDLER = 300;

    public static final String EXTRA_TTL = "X_TTL";
    public static final String EXTRA_MENU = "X_MENU";
    public static final String EXTRA_PAGE = "X_PAGE";

    public static final String DEFAULT_LANGUAGE = "en";

    public static final String EURO = "€";

    public static final String LOG_TAG_BASIC = "ZALRODEX_BASIC";
    public static final String LOG_TAG_API = "ZALRODEX_API";
    public static final String LOG_TAG_EXCEPTION = "ZALRODEX_EXCEPTION";
    public static final String LOG_TAG_EXCEPTION_PARSE = "ZALRODEX_EXCEPTION_PARSE";
    public static final String LOG_TAG_EXCEPTION_JSON = "ZALRODEX_EXCEPTION_JSON";
    public static final String LOG_TAG_LOCATION = "ZALRODEX_LOCATION";
    public static final String LOG_TAG_UPDATE = "ZALRODEX_UPDATE";
    public static final String LOG_TAG_ACCOUNT = "ZALRODEX_ACCOUNT";
    public static final String LOG_TAG_NFC = "ZALRODEX_NFC";
    public static final String LOG_TAG_FCM = "ZALRODEX_FCM";
    public static final String LOG_TAG_FILTERS = "ZALRODEX_FILTERS";

    //Default values
    public static final long SPARE_L = -1;
    /**
     * Each numeric type has a SPARE value of -1 and a ZERO value of 0, so -1 serves as the unset
     * marker for the SPARE variants.
     */
    public static final long ZERO_L = 0;
    public static final String SPARE_S = "";
    public static final int SPARE_I = -1;
    public static final int ZERO_I = 0;
    public static final double SPARE_D = -1;
    public static final double ZERO_D = 0;
    public static final float SPARE_F = -1;
    public static final float ZERO_F = 0;
    public static final float MAX_F = 10000;

    //Actions
    public static final int ACT_NONE = 0;
    /**
     * Action codes are distinct ints starting at 0 with ACT_NONE.
     */
    public static final int ACT_SHOPS = 1;
    public static final int ACT_SHOP = 2;

    //Shop kinds
    public static final int SHOP_TABLE = 0;
    /**
     * Shop kind codes are consecutive from 0 to 5, so a new kind placed after SHOP_SUPERGIFTS
     * would take 6.
     */
    public static final int SHOP_TAKEAWAY = 1;
    public static final int SHOP_DELIVERY = 2;
    public static final int SHOP_HAPPYHOUR = 3;
    public static final int SHOP_OFFERS = 4;
    public static final int SHOP_SUPERGIFTS = 5;

}
