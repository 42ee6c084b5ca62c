/*
 * Draws vector icons as the backgrounds of buttons and views, sized from dimension resources,
 * tinted with a given color and given pixel bounds that match the icon size. Price buttons also
 * follow the current shop's open state, which decides whether they are enabled and whether the
 * caller's color is replaced with a disabled one. The press_ methods show an "up" icon at once and
 * post a restyle back to the "dn" icon on the main looper 200 ms later; both steps go through the
 * same style method. Other helpers set enabled state and alpha, color a rating bar, and pick an
 * offer label's text and color from a numeric code.
 */
package com.zalrodex.android.utils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.ionicons_typeface_library.Ionicons;

import static com.zalrodex.android.utils.Utils.dp2px;
import static com.zalrodex.android.utils.Utils.get_color;
import static com.zalrodex.android.utils.Utils.get_dimen;
import static com.zalrodex.android.utils.Utils.get_string;

public class Utils_Button {

    public static void style_price_button(Button button, Ionicons.Icon ico) {
        // Tints with the current shop's color; the three-argument overload may still swap it for
        // the disabled color.
        style_price_button(button, ico, AppController.app_get_shop().get_shop_color());
    }

    public static void style_price_button(Button button, IIcon ico, int color) {

        // The button is enabled only when a shop exists and reports open; otherwise the passed
        // color is ignored in favour of the disabled text color.
        if (AppController.app_get_shop() != null && AppController.app_get_shop().is_open()) {

            button.setEnabled(true);

        } else {
            // shop closed

            color = get_color(R.color.colorTextDisabled);
            button.setEnabled(false);
        }

        // The dimension value is used as a dp count: sizeDp takes it directly, and dp2px converts
        // it to pixels for the bounds.
        int buttonsize_dps = get_dimen(R.dimen.price_buttons);

        Drawable background = new IconicsDrawable(button.getContext(), ico).sizeDp(buttonsize_dps).paddingDp(6).color(color);

        // Bounds are set in pixels so the drawable's area matches the icon size rather than a
        // default size.
        background.setBounds(0, 0, dp2px(buttonsize_dps), dp2px(buttonsize_dps));        //set the real button width
        button.setBackground(background);
    }

    public static void press_price_button(Button button, IIcon icon_dn, Ionicons.Icon icon_up) {
        press_price_button(button, icon_dn, icon_up, AppController.app_get_shop().get_shop_color(),
                AppController.app_get_shop().get_shop_color());
    }

    /**
     * The one-icon overload passes the shop color for both states, so only the icon changes there.
     * The delayed restyle calls style_price_button again, so the open check is repeated when it
     * runs and may disable the button by then.
     */
    public static void press_price_button(Button button, IIcon icon_dn, IIcon icon_up, int color_dn, int color_up) {
        style_price_button(button, icon_up, color_up);

        // Posting to the main looper makes the restore run on the UI thread whatever thread called
        // this; the lambda keeps the button referenced until it runs.
        new Handler(Looper.getMainLooper()).postDelayed(() -> style_price_button(button, icon_dn, color_dn), 200);
    }

    /**
     * Draws like a price button but does no shop check: the enabled state is left alone and the
     * color is used as given.
     */
    public static void style_close_button(Button button, IIcon ico, int color) {
        int buttonsize_dps = get_dimen(R.dimen.price_buttons);
        Drawable background = new IconicsDrawable(button.getContext(), ico).sizeDp(buttonsize_dps).paddingDp(6).color(color);

        background.setBounds(0, 0, dp2px(buttonsize_dps), dp2px(buttonsize_dps));      //set the real button width
        button.setBackground(background);
    }

    /**
     * Uses the same pattern as press_price_button: icon_up now, then icon_dn 200 ms later on the
     * main thread.
     */
    public static void press_close_button(Button button, IIcon icon_dn, IIcon icon_up, int color_dn, int color_up) {
        style_close_button(button, icon_up, color_up);

        new Handler(Looper.getMainLooper()).postDelayed(() -> style_close_button(button, icon_dn, color_dn), 200);
    }


    /**
     * Arrow icons go through style_icon with no padding, so both arrow directions get the same
     * size.
     */
    public static void style_menu_arrow_up(View button, int color) {
        style_icon(button, Ionicons.Icon.ion_ios_arrow_up, color);
    }

    public static void style_menu_arrow_dn(View button, int color) {
        style_icon(button, Ionicons.Icon.ion_ios_arrow_down, color);
    }

    /**
     * Large arrows have their own size dimensions and always use the accent color, without
     * padding.
     */
    public static void style_large_arrow_dn(View view) {
        int buttonsize_dps = get_dimen(R.dimen.large_arrow_dn);

        Drawable background = new IconicsDrawable(view.getContext(), Ionicons.Icon.ion_ios_arrow_down).sizeDp(buttonsize_dps).paddingDp(0).color(get_color(R.color.colorAccent));
        background.setBounds(0, 0, dp2px(buttonsize_dps), dp2px(buttonsize_dps));      //set the real button width
        view.setBackground(background);
    }

    public static void style_large_arrow_up(View view) {
        int buttonsize_dps = get_dimen(R.dimen.large_arrow_up);

        Drawable background = new IconicsDrawable(view.getContext(), Ionicons.Icon.ion_ios_arrow_up).sizeDp(buttonsize_dps).paddingDp(0).color(get_color(R.color.colorAccent));
        background.setBounds(0, 0, dp2px(buttonsize_dps), dp2px(buttonsize_dps));      //set the real button width
        view.setBackground(background);
    }

    /**
     * The menu_arrow_up dimension sizes every icon drawn here, including the down arrow.
     */
    private static void style_icon(View view, IIcon icon, int color) {
        int buttonsize_dps = get_dimen(R.dimen.menu_arrow_up);
        Drawable background = new IconicsDrawable(view.getContext(), icon).sizeDp(buttonsize_dps).paddingDp(0).color(color);
        background.setBounds(0, 0, dp2px(buttonsize_dps), dp2px(buttonsize_dps));      //set the real button width
        view.setBackground(background);
    }

    /**
     * Draws a walking icon with 2 dp padding, in the normal text color.
     */
    public static void style_dist_ico(View view) {
        int buttonsize_dps = Utils.get_dimen(R.dimen.shop_distance_ico);
        Drawable background = new IconicsDrawable(view.getContext(), Ionicons.Icon.ion_android_walk).sizeDp(buttonsize_dps).paddingDp(2).color(Utils.get_color(R.color.colorText));
        background.setBounds(0, 0, dp2px(buttonsize_dps), dp2px(buttonsize_dps));      //set the real button width
        view.setBackground(background);
    }

    /**
     * A disabled shop button stays visible but is drawn at 30% opacity.
     */
    public static void style_shop_ico(Button button, boolean status) {

        button.setEnabled(status);
        button.setAlpha(status ? 1f : 0.3f);
    }

    /**
     * Border and fill share one color, so a disabled bar is uniformly buttonDisabled and an
     * enabled one uniformly rate_color.
     */
    public static void style_rate_icons(SimpleRatingBar ratebar, boolean status) {
        int color = get_color(status ? R.color.rate_color : R.color.buttonDisabled);
        ratebar.setBorderColor(color);
        ratebar.setFillColor(color);
        ratebar.setEnabled(status);
    }

    /**
     * Visibility is applied first, and a hidden view gets no other changes. A visible but disabled
     * view only has its color reset, and its text stays as it was. When enabled, offer_color 0, 1
     * or 2 picks the matching color and string (1 gives offer_str_1 and offer_1); any other value
     * leaves text and color untouched.
     */
    public static void style_shop_offer(MyResources res, TextView textView, int offer_color, boolean status, boolean visible) {
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            textView.setEnabled(status);

            if (!status) {
                textView.setTextColor(get_color(R.color.colorText));

            } else {
                if (offer_color == 0) {
                    textView.setTextColor(get_color(R.color.offer_str_0));
                    textView.setText(get_string(res, R.string.offer_0));

                } else if (offer_color == 1) {
                    textView.setTextColor(get_color(R.color.offer_str_1));
                    textView.setText(get_string(res, R.string.offer_1));

                } else if (offer_color == 2) {
                    textView.setTextColor(get_color(R.color.offer_str_2));
                    textView.setText(get_string(res, R.string.offer_2));
                }
            }
        }
    }

    /**
     * An inactive layout is dimmed to 80% opacity rather than hidden.
     */
    public static void style_lay_bgr(View myView, boolean status) {
        if (status) {
            myView.setAlpha(1f);

        } else {
            myView.setAlpha(0.8f);
        }
    }

    /**
     * Setting min and max width to the same third of the screen width fixes the width, with
     * integer division: 1080 gives 360, and 1081 also gives 360.
     */
    public static void set_bottom_button_w(Button button) {
        button.setMaxWidth(Utils.get_screen_w() / 3);
        button.setMinWidth(Utils.get_screen_w() / 3);
    }

    public static void set_bottom_button_w(Button... buttons) {
    }
}
