/*
 * Collects static helpers used across the app: resource lookups, toast and snackbar messages,
 * network and screen queries, number and text formatting, colored price spans, bitmap conversion,
 * view animations, activity scene transitions and small view tweaks. Many helpers take no context
 * and reach the application context through AppController.getAppContext(), so they share its
 * resources and display metrics rather than any activity's. No state is kept between calls. The
 * toast helpers pass each message through Log_me before showing it. The snackbar and double-tap
 * helpers post delayed work to the main looper, and the transition helpers bind views to
 * transition names read from string resources.
 */
package com.zalrodex.android.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.interfaces.Interface_Animation;
import com.zalrodex.android.prefs.Prefs;
import com.zalrodex.android.utils.tastytoast.TastyToast;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.willy.ratingbar.ScaleRatingBar;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class Utils {
    public static void Log_me(String s) {
        Log_me(Constants.LOG_TAG_BASIC, s);
    }

    public static void Log_me(String tag, String s) {
    }

    public static void Log_me(String tag, String line, TextView log_text_view) {
    }

    /* Reference constants */
    public static String get_string(MyResources resources, int id) {
        return resources.getString(id);
    }

    /**
     * Resources come from the application context, so values follow the app configuration, not a
     * particular activity's theme.
     */
    public static Resources get_resources() {
        return AppController.getAppContext().getResources();
    }
    public static Drawable get_drawable(final int  id) {
        return ResourcesCompat.getDrawable(get_resources(), id, null);
    }
    public static int get_color(final int  id) {
        return ContextCompat.getColor(AppController.getAppContext(), id);
    }
    public static int get_dimen(final int  id) {
        // getDimension returns pixels as a float and the cast truncates, so a dimension of 12.7 px
        // becomes 12.
        return (int) AppController.getAppContext().getResources().getDimension(id);
    }
    public static int get_integer(final int id) {
        return AppController.getAppContext().getResources().getInteger(id);
    }

    /* Network status check.                       */
    /* Will only return true if connected to data  -
     * Wi-Fi/Cellular/VPN/BlueTooth with good data. */
    public static boolean is_network_connected() {
        // Needs the application context's connectivity service; a null manager is reported as not
        // connected rather than throwing.
        ConnectivityManager cm = (ConnectivityManager) AppController.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm == null) {
            Log_me(Constants.LOG_TAG_API, "connectivity_manager = null");
            return false;
        }
        Log_me(Constants.LOG_TAG_API, "network_capabilities");
        // Only the currently active network is inspected; other connected networks are ignored.
        NetworkCapabilities network_capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // When the capabilities lookup yields null, the device is treated as offline.
        if(network_capabilities == null) {
            Log_me(Constants.LOG_TAG_API, "network_capabilities = null");
            return false;
        }
        // NET_CAPABILITY_VALIDATED means the system has confirmed working internet on that
        // network, so a joined Wi-Fi without internet still returns false.
        return network_capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /* Displays */
    public static void Error_dsp(String line) {
        // A null message is dropped silently, so it is neither logged nor shown.
        if(line == null) {
            return;
        }
        Log_me(line);
        // Messages longer than 32 characters get the long duration: a 40-character message is
        // long, one of exactly 32 is short. The same rule is used by the other three message
        // helpers and by show_snackbar.
        int duration = line.length() > 32 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        TastyToast.makeText(AppController.getAppContext(), line , duration, TastyToast.ERROR);
    }
    public static void Warning_dsp(String line) {
        if(line == null) {
            return;
        }
        Log_me(line);
        int duration = line.length() > 32 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        TastyToast.makeText(AppController.getAppContext(), line , duration, TastyToast.WARNING);
    }
    public static void Default_dsp(String line) {
        if(line == null) {
            return;
        }
        Log_me(line);
        int duration = line.length() > 32 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        TastyToast.makeText(AppController.getAppContext(), line , duration, TastyToast.DEFAULT);
    }
    public static void Success_dsp(String line) {
        if(line == null) {
            return;
        }
        Log_me(line);
        int duration = line.length() > 32 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        TastyToast.makeText(AppController.getAppContext(), line , duration, TastyToast.SUCCESS);
    }

    /* Private */
    public static Object getPrivateField(String className, String fieldName, Object obj) {
        try {
            // The class is looked up by its fully qualified name, and only fields declared on that
            // exact class are found, not inherited ones.
            Class classType = Class.forName(className);
            Field field = classType.getDeclaredField(fieldName);
            // Lifts the private access check so field.get can read the value; for a static field
            // obj may be null.
            field.setAccessible(true);
            return field.get(obj);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /* Device Information */
    public static boolean isAtLeastVersion(int sdk_int) {
        return Build.VERSION.SDK_INT >= sdk_int;
    }
    public static int get_screen_w() {
        return AppController.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }
    public static int get_screen_h() {
        return AppController.getAppContext().getResources().getDisplayMetrics().heightPixels;
    }
    public static boolean get_screen_landscape() {
        DisplayMetrics dm = AppController.getAppContext().getResources().getDisplayMetrics();
        // Compares raw pixel sizes instead of the configuration orientation; a square screen
        // counts as not landscape.
        return dm.widthPixels > dm.heightPixels;
    }
    public static float get_screen_d() {
        return AppController.getAppContext().getResources().getDisplayMetrics().density;
    }

    public static boolean isTablet() {
        Resources resources = AppController.getAppContext().getResources();
        // screenLayout packs several flags; masking with SCREENLAYOUT_SIZE_MASK isolates the size
        // bucket, and only the large and xlarge buckets count as tablet.
        boolean xlarge = (((resources.getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_XLARGE));
        boolean large = (((resources.getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_LARGE));
        return (xlarge || large);
    }

    /* String builders */
    public static String decimals_2(float value) {
        // Constants.SPARE_F marks a value that should not be shown, so it becomes an empty string;
        // any other value is rounded to two decimals, e.g. 3.456 gives "3.46".
        if(value == Constants.SPARE_F) {
            return "";
        }
        // The default locale decides the decimal separator, so 3.5 may print as "3,50" on some
        // devices.
        return String.format(Locale.getDefault(), "%.2f", value);
    }
    public static String decimals_2(float value, String suffix) {
        if(value == Constants.SPARE_F) {
            return "";
        }
        return String.format(Locale.getDefault(), "%.2f", value) + suffix;
    }
    /**
     * Uses the caller's locale for the separator; the suffix is appended after formatting, e.g.
     * 12.5 with " %" gives "12.50 %".
     */
    public static String decimals_2(float value, String suffix, Locale locale) {
        if(value == Constants.SPARE_F) {
            return "";
        }
        return String.format(locale, "%.2f", value) + suffix;
    }

    /* Activities */
    public static boolean activity_exists(Activity activity) {
        // An activity counts as usable only when it is non-null, not finishing and not destroyed;
        // the transition helpers below rely on this check.
        if(activity == null) {
            return false;
        }
        if(activity.isFinishing()) {
            return false;
        }
        return !activity.isDestroyed();
    }

    /* Loading shimmers */
    public static void show_shimmer(ShimmerFrameLayout shimmer, boolean show) {
        // Visibility and the shimmer animation are switched together, so a hidden shimmer does not
        // keep animating.
        shimmer.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) shimmer.startShimmer();
        else shimmer.stopShimmer();
    }

    /* Snackbars */
    public static void show_snackbar(View view, FloatingActionButton fab, String line) {
        Snackbar sb = null;
        try {
            // A null line throws here and is swallowed by the catch, as is any failure of
            // Snackbar.make, so the method then returns without showing anything.
            int duration = line.length() > 32 ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT;
            sb = Snackbar.make(view, line, duration);
        } catch (Exception e) {
        }
        if (sb == null) {
            return;
        }
        View sbv = sb.getView();
        // The text view is looked up by the library's own snackbar_text id; if it is not found,
        // styling is skipped and the default text look stays.
        TextView tv = sbv.findViewById(R.id.snackbar_text);
        if (tv != null) {
            tv.setTextSize(18);
            tv.setGravity(Gravity.CENTER);
            Utils_Fonts.set_font(tv);
        }
        sb.setActionTextColor(get_color(R.color.colorTextInvert));
        sb.setBackgroundTint(get_color(R.color.colorPrimaryDark));
        // The fab is hidden before the snackbar appears and shown again only from onDismissed, so
        // it stays hidden for the whole time the snackbar is up.
        sb.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                if (fab != null) {
                    fab.show();
                }
            }

            @Override
            public void onShown(Snackbar snackbar) {
            }
        });
        if (fab != null) {
            fab.hide();
        }

        // Showing is posted to the main looper after Constants.DELAY_HANDLER ms, so the snackbar
        // appears on the UI thread a moment after the fab begins to hide.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(sb::show, Constants.DELAY_HANDLER);
    }

    /* URI */
    public static String encoded_uri(String url) {
        URL base_url = null;
        try {
            // Parsing first as a URL splits the string into parts; an unparseable string yields an
            // empty result.
            base_url = new URL(url);
        } catch (MalformedURLException e) {
            return "";
        }
        URI uri = null;
        try {
            uri = new URI(base_url.getProtocol(), base_url.getUserInfo(), base_url.getHost(), base_url.getPort(), base_url.getPath(), base_url.getQuery(), base_url.getRef());
        } catch (URISyntaxException e) {
            return "";
        }
        // toASCIIString also escapes any non-ASCII characters, so the result is pure ASCII.
        return uri.toASCIIString();
    }

    /* Density conversions */
    public static int dp2px(int dp) {
        float density = AppController.getAppContext().getResources().getDisplayMetrics().density;
        // The product is truncated, not rounded: 10 dp at density 2.625 gives 26.25 and returns
        // 26.
        return (int) (dp * density);
    }

    public static int sp2px(int sp) {
        // Unlike dp2px this scales by the user's font size setting, and the float result is again
        // truncated to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, AppController.getAppContext().getResources().getDisplayMetrics());
    }

    /* ActionBar Height */
    public static int get_actionbar_height(Context context) {
        TypedValue tv = new TypedValue();
        // The action bar size is resolved through the given context's theme, but converted to
        // pixels with the application's display metrics.
        if(context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)){
            return TypedValue.complexToDimensionPixelSize(tv.data, AppController.getAppContext().getResources().getDisplayMetrics());
        }
        // Used when the theme does not define actionBarSize.
        return get_dimen(R.dimen.default_actionbar_h);
    }

    /* HTML Text View */
    public static Spanned set_html_text(String html) {
        Spanned text;
        // From Android N the two-argument form with compact mode is used; older versions fall back
        // to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            text = Html.fromHtml(html);
        }
        return text;
    }

    /* Status bar color change */
    public static boolean set_statusbar(AppCompatActivity activity, int color) {
        Window window = activity.getWindow();
        // The system bar background flag must be on for setStatusBarColor to have an effect, and
        // translucent status is cleared because it would override the color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
        // Returns true unconditionally; there is no failure path.
        return true;
    }

    /* Personal functions */
    public static MyResources getMyRes() {
        // A new MyResources is built on every call from the default locale and the language saved
        // in Prefs, so a language change is picked up by the next call.
        return new MyResources(AppController.getAppContext(), Locale.getDefault(), AppController.app_get_android_locale(new Prefs().read_lang()));
    }

    public static String num_to_string(int i) {
        return String.valueOf(i);
    }

    public static String num_to_string(long l) {
        return String.valueOf(l);
    }

    public static String num_to_string(double d) {
        return String.valueOf(d);
    }

    public static int string_to_int(String s) {
        // Null and empty strings give 0, as does the literal text "null" in any case.
        if(TextUtils.isEmpty(s)) {
            return 0;
        }
        if(s.equalsIgnoreCase("null")) {
            return 0;
        }
        // Other text must be a plain integer: "12a" or " 5" makes parseInt throw
        // NumberFormatException, which is not caught here.
        return Integer.parseInt(s);
    }

    public static boolean integer_exists(ArrayList<Integer> list, int number) {
        if (list == null) {
            return false;
        }
        // The int is boxed before contains, so the comparison is by Integer value.
        return list.contains(number);
    }

    /**
     * Returns true if any element of numbers appears in list; a null list on either side gives false.
     */
    public static boolean integer_exists(ArrayList<Integer> list, ArrayList<Integer> numbers) {
        if (list != null && numbers != null) {
            // Unboxing each element means a null entry in numbers throws a NullPointerException.
            for (int val : numbers) {
                if (Utils.integer_exists(list, val)) {
                    return true;
                }
            }
        }
        return false;
    }

    /* recycler view fab hide smoothening */
    public static void set_fab_to_rb(RecyclerView recycler_view, FloatingActionButton fab) {
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means the list scrolled toward later items, which hides the fab;
                // scrolling back shows it. The isShown checks avoid repeating hide or show calls
                // on every scroll event.
                if (dy > 0 && fab.isShown()) {
                    fab.hide();
                } else if (dy < 0 && !fab.isShown()) {
                    fab.show();
                }
            }
        });
    }

    /* Meta data from manifest */
    public static String getMetaDataValue(Context context, String name) {
        String value = null;
        try {
            // GET_META_DATA is needed or metaData stays unfilled; a missing metaData bundle leaves
            // the result null.
            ApplicationInfo applicationInfo =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                // Yields null when the key is absent or its value is not a string.
                value = applicationInfo.metaData.getString(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return value;
    }
    public static void set_max_w(View... views) {
        // Widths come from getWidth, so the views must already be laid out; before layout every
        // width is 0 and the result is 0.
        int max_w = 0;
        for (View v: views) {
            max_w = Math.max(max_w, v.getWidth());
        }
        for (View v: views) {
            // Every view counts toward the maximum, but only TextViews are resized: widths 120 and
            // 200 set both TextViews to 200.
            if (v instanceof TextView) {
                ((TextView) v).setWidth(max_w);
            }
        }
    }

    /* Activity transition animations */
    public static Bundle transition_actionbar_ttl(AppCompatActivity act, View ttl) {
        // Each transition helper binds a view to a transition name from string resources; the
        // started activity must give its matching views the same names for the shared-element
        // animation to connect.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(act,
                ttl,
                act.getString(R.string.trans_actionbar_ttl));
        return options.toBundle();
    }
    public static Bundle transition_image_ttl_subttl(AppCompatActivity act, View img, View ttl, View subttl) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(act,
                androidx.core.util.Pair.create(img, act.getString(R.string.trans_img)),
                androidx.core.util.Pair.create(ttl, act.getString(R.string.trans_ttl)),
                androidx.core.util.Pair.create(subttl, act.getString(R.string.trans_subttl)));
        return options.toBundle();
    }
    public static Bundle transition_to_shop(AppCompatActivity act, View img) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(act,
                img,
                act.getString(R.string.trans_img));
        return options.toBundle();
    }
    public static Bundle transition_to_order(AppCompatActivity act, View img) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(act,
                img,
                act.getString(R.string.trans_actionbar_img));
        return options.toBundle();
    }
    public static Bundle transition_to_card(AppCompatActivity act, View v) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(act,
                v,
                act.getString(R.string.trans_card));
        return options.toBundle();
    }
    public static Bundle transition_to_card_all(AppCompatActivity act, View card, View logo, View ttl, View coupon, View icon, View num, View offer) {
        androidx.core.util.Pair<View, String> pair_card = androidx.core.util.Pair.create(card, act.getString(R.string.trans_card));
        androidx.core.util.Pair<View, String> pair_logo = androidx.core.util.Pair.create(logo, act.getString(R.string.trans_card_logo));
        androidx.core.util.Pair<View, String> pair_ttl = androidx.core.util.Pair.create(ttl, act.getString(R.string.trans_card_ttl));
        androidx.core.util.Pair<View, String> pair_icon = androidx.core.util.Pair.create(icon, act.getString(R.string.trans_card_icon));
        androidx.core.util.Pair<View, String> pair_num = androidx.core.util.Pair.create(num, act.getString(R.string.trans_card_num));
        androidx.core.util.Pair<View, String> pair_offer = androidx.core.util.Pair.create(offer, act.getString(R.string.trans_card_offer));
        /* the offer pair is built but not part of the transition */
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(act,
                pair_card, pair_logo, pair_ttl, pair_icon, pair_num);
        return options.toBundle();
    }

    /* Color spans */
    public static SpannableStringBuilder get_span_discount(String text_current_price, String text_old_price, String text_percent, int primary_color) {
        final ForegroundColorSpan color_primary = new ForegroundColorSpan(primary_color);
        final ForegroundColorSpan color_disabled = new ForegroundColorSpan(get_color(R.color.colorTextDisabled));
        final StrikethroughSpan strikethrough_span = new StrikethroughSpan();
        SpannableStringBuilder spb = new SpannableStringBuilder();

        /* default is current */
        spb.append(text_current_price);
        // The span range is computed as the builder length minus the appended text's length, so it
        // covers only that text: a current price "9.99" spans 0 to 4.
        spb.setSpan(new ForegroundColorSpan(primary_color), spb.length() - text_current_price.length(), spb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The old price is appended straight after the current price with no separator between
        // them.
        spb.append(text_old_price);
        // An empty or null percent means no discount, so the old price is shown in the primary
        // color without strikethrough.
        if (TextUtils.isEmpty(text_percent)) {
            /* no percent - just display old price, no discount available */
            spb.setSpan(color_primary, spb.length() - text_old_price.length(), spb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spb;
        }

        // With a current price "9.99" and old price "12.50", these spans cover characters 4 to 9.
        spb.setSpan(strikethrough_span, spb.length() - text_old_price.length(), spb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spb.setSpan(color_disabled, spb.length() - text_old_price.length(), spb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spb.setSpan(color_primary, spb.length() - text_old_price.length(), spb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A space separates the percent from the old price before it gets the primary color.
        spb.append(" ");
        spb.append(text_percent);
        spb.setSpan(color_primary, spb.length() - text_percent.length(), spb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spb;
    }

    /* Image */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The drawable's own bitmap is returned, not a new one.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables without an intrinsic size report -1, so they cannot be rasterized here and
        // null is returned.
        if(width <= 0 || height <= 0) {
            return null;
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 100 by 100 drawable needs about 40 KB.
        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            return null;
        }
        try {
            Canvas canvas = new Canvas(bitmap);
            // The drawable's bounds are changed to fill the bitmap, and that change remains on the
            // drawable after this call.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (Exception e) {
            return null;
        }
        return bitmap;
    }

    /* View Animations */
    public static void animate_view_to_view(View view, View to_view, int duration_ms, boolean scale, Interface_Animation animation) {
        if(view == null || to_view == null) {
            return;
        }
        // Measured sizes and screen locations are read now, so both views must already be laid out
        // for the target values to be correct.
        int view_w = view.getMeasuredWidth();
        int view_h = view.getMeasuredHeight();
        int[] view_location = new int[2];
        view.getLocationOnScreen(view_location);
        int view_x = view_location[0];
        int view_y = view_location[1];

        int to_view_w = to_view.getMeasuredWidth();
        int to_view_h = to_view.getMeasuredHeight();
        int[] to_view_location = new int[2];
        to_view.getLocationOnScreen(to_view_location);
        int to_view_x =  to_view_location[0];
        int to_view_y = to_view_location[1];

        float final_scale_x = 1f;
        float final_scale_y = 1f;
        float final_translate_x;
        float final_translate_y;

        if(scale) {
            // With scaling, view is resized to to_view's size: a 200 px wide view moving to a 100
            // px wide target gets scale 0.5.
            final_scale_x = (float) to_view_w / view_w;
            final_scale_y = (float) to_view_h / view_h;

            // Scaling happens around the view's centre, so the shrink is subtracted to line up the
            // left edges: view at x=100, w=200, target at x=300, w=100 gives 200 - 50 = 150,
            // putting the scaled left edge at 300.
            final_translate_x = ((view_x - to_view_x) * -1) - ((view_w - (view_w * final_scale_x)) / 2);
            final_translate_y = (to_view_y - view_y) - ((view_h - (view_h * final_scale_y)) / 2);
        } else {
            // Without scaling, the centres are aligned instead: the same views give 200 - (200 -
            // 100) / 2 = 150, so the view's centre lands at 350, the target's centre.
            final_translate_x = ((view_x - to_view_x) * -1) - ((view_w - to_view_w) / 2.0f);
            final_translate_y = ((view_y - to_view_y) * -1) - ((view_h - to_view_h) / 2.0f);
        }

        // All four properties animate together to absolute values, and the view stays at its final
        // position and scale after the animation ends.
        final ObjectAnimator tran_set = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, final_scale_x),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, final_scale_y),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, final_translate_x),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, final_translate_y));
        tran_set.setDuration(duration_ms);
        tran_set.setRepeatMode(ValueAnimator.REVERSE);
        tran_set.setRepeatCount(0);

        // The callback is optional; when given, its start and end hooks are called from the
        // animator's lifecycle.
        if(animation != null) {
            tran_set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    animation.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    animation.onAnimationEnd();
                }
            });
        }
        tran_set.start();
    }

    /* Random */
    public static int random_int(int ceiling) {
        return random_int(0, ceiling);
    }
    /**
     * The result lies in floor inclusive to ceiling exclusive: random_int(3, 8) returns 3 to 7.
     */
    public static int random_int(int floor, int ceiling) {
        Random rand = new Random();
        int range = ceiling - floor;
        // nextInt throws IllegalArgumentException when range is not positive, so ceiling must be
        // greater than floor.
        return rand.nextInt(range) + floor;
    }

    /* Ellipsize */
    public static void set_ellipsize_text_attrs(TextView tv) {
        // A marquee scrolls only on a single-line, horizontally scrolling view that is selected;
        // -1 repeats it forever.
        tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv.setSingleLine(true);
        tv.setMarqueeRepeatLimit(-1);
        tv.setFocusable(true);
        tv.setFreezesText(true);
        tv.setHorizontallyScrolling(true);
        tv.setSelected(true);
    }

    /* Postponed enter transitions */
    public static void postpone_transition(AppCompatActivity act) {
        // Postponing without a later start_postponed_transition call leaves the enter transition
        // waiting, so the two helpers must be called as a pair.
        if(Utils.activity_exists(act)) {
            ActivityCompat.postponeEnterTransition(act);
        }
    }

    public static void start_postponed_transition(AppCompatActivity act) {
        // The same existence check is applied here, so a finishing or destroyed activity is
        // skipped.
        if(Utils.activity_exists(act)) {
            ActivityCompat.startPostponedEnterTransition(act);
        }
    }

    /* Vibrate */
    public static void do_vibrate(AppCompatActivity act) {
        // Entries alternate off and on durations in ms, starting with a 0 ms delay: five 100 ms
        // pulses with gaps of 300, 300, 150 and 150 ms, then 200 ms of silence, 1600 ms in all.
        final long pattern[] = {0, 100, 300, 100, 300, 100, 150, 100, 150, 100, 200};

        Vibrator v = (Vibrator) act.getSystemService(Context.VIBRATOR_SERVICE);
        // From Android O the waveform goes through VibrationEffect; older versions use the pattern
        // overload. A repeat index of -1 plays the pattern once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VibrationEffect effect = VibrationEffect.createWaveform(pattern,-1);
            v.vibrate(effect);
        } else {
            v.vibrate(pattern,-1);
        }
    }

    /* avoid double tapping problem */
    public static void disable_double_tap(View v) {
        v.setEnabled(false);
        final Handler handler = new Handler(Looper.getMainLooper());
        // The view stays disabled for 600 ms, then is re-enabled on the main looper, so taps in
        // that window are ignored.
        handler.postDelayed(() -> v.setEnabled(true), 600);
    }

    public static void set_text_color_state(TextView tv, int color_state_list) {
        // The color state list is loaded from app resources without a theme.
        tv.setTextColor(get_resources().getColorStateList(color_state_list, null));
    }

    public static void set_rating_bar(ScaleRatingBar rb, int rating) {
        rb.setNumStars(rating);
        // The star count shown is the given rating, but sizing uses at least 7 stars, so fewer
        // stars do not grow larger.
        rating = Math.max(rating, 7);
        // Square stars take the screen width divided by stars plus one: a rating of 5 on a 1080 px
        // screen gives 1080 / 8 = 135 px.
        int star_height = get_screen_w() / (rating + 1);
        rb.setStarHeight(star_height);
        rb.setStarWidth(star_height);
    }
}
