/*
 * Styles dialog widgets (icon, title, body text and buttons) with the app fonts and optional
 * colors. Each short overload forwards to a full version with -1 or null, and -1 means no
 * background or text color is applied from the argument. Color arguments go straight to
 * setBackgroundColor or setTextColor as color ints.
 */
package com.zalrodex.android.dialogs;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Fonts;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

class Dlg_Utils {

    static void set_icon(ImageView imageView, IIcon icon) {
        set_icon(imageView, icon, -1);
    }

    static void set_icon(ImageView imageView, IIcon icon, int color_resource) {

        // A null icon leaves the view untouched, background included.
        if (icon == null) {
            return;
        }

        // The icon is always tinted with the inverted text color at profile-icon size;
        // color_resource only sets the background.
        Drawable image = new IconicsDrawable(AppController.getAppContext(), icon)
                .sizeRes(R.dimen.material_drawer_item_profile_icon)
                .color(Utils.get_color(R.color.colorTextInvert));
        imageView.setImageDrawable(image);

        if (color_resource != -1) {
            imageView.setBackgroundColor(color_resource);
        }
    }

    static void set_title(TextView tvTitle, String title) {
        set_title(tvTitle, title, -1);
    }

    static void set_title(TextView tvTitle, String title, int color_resource) {
        Utils_Fonts.set_font(tvTitle);
        tvTitle.setText(title);

        if (color_resource != -1) {
            tvTitle.setBackgroundColor(color_resource);
        }
    }

    static void set_text(TextView tvText, String text) {
        set_text(tvText, text, false);
    }

    static void set_text(TextView tvText, String text, boolean is_left) {
        // Null or empty text hides the view with GONE so it takes no space; otherwise it is made
        // visible again, in case an earlier call hid it.
        if (TextUtils.isEmpty(text)) {
            tvText.setVisibility(View.GONE);
        } else {
            Utils_Fonts.set_font(tvText);
            tvText.setVisibility(View.VISIBLE);
            // The HTML is parsed and then flattened with toString, so markup is removed and no
            // styling spans remain.
            tvText.setText(Utils.set_html_text(text).toString());
            tvText.setGravity(is_left ? Gravity.LEFT : Gravity.CENTER);
        }
    }

    static void set_dlg_button(Button btn) {
        set_dlg_button(btn, null, -1);
    }

    static void set_dlg_button(Button btn, int color_resource) {
        set_dlg_button(btn, null, color_resource);
    }

    static void set_dlg_button(Button btn, String text, int color_resource) {

        if (btn == null) {
            return;
        }

        TextViewCompat.setTextAppearance(btn, R.style.mTextLarge);
        Utils_Fonts.set_font(btn, true);

        // Null or empty text keeps the button's current label.
        if (!TextUtils.isEmpty(text)) {
            btn.setText(text);
        }

        // The text color is set after the text appearance so the style cannot override it; without
        // a color, the primary-dark state list is used.
        if (color_resource != -1) {
            btn.setTextColor(color_resource);
        } else {
            btn.setTextColor(Utils.get_resources().getColorStateList(R.color.colorPrimaryDark, null));

        }
    }
}
