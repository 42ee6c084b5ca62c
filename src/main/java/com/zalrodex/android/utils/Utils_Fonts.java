/*
 * Loads typefaces from raw font resources and applies the app's typefaces plus a global size
 * offset to text views. getFontFromRes copies a raw resource into a file in the cache directory,
 * and later calls build the Typeface straight from that file. The set_font family stores each
 * view's original pixel text size in a tag the first time, then sizes from that base plus
 * app_get_font_size(), so repeated calls don't add the offset twice. re_draw walks a view tree to
 * reapply sizes, and asks lists to rebind, after the offset changes.
 */
package com.zalrodex.android.utils;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.AppController;
import com.zalrodex.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import static com.zalrodex.android.AppController.app_get_font_size;
import static com.zalrodex.android.utils.Utils.Error_dsp;
import static com.zalrodex.android.utils.Utils.Log_me;
import static com.zalrodex.android.utils.Utils.get_string;

public class Utils_Fonts {

    /**
     * Acts like "Context.getResources().openRawResource" method, plus a caching of the resulting Typeface.
     *
     * @param resID a resource ID
     * @return a new, read-only Typeface; null if the font can't be found
     */
    public static Typeface getFontFromRes(int resID) {
        // The path depends only on resID, so a file written once is reused on later calls for as
        // long as the cache directory keeps it.
        String fonts_path = get_fonts_path(resID);

        try {
            File file = new File(fonts_path);

            // If creating the typeface from an existing file throws, the error is logged and
            // shown, and the code falls through to rewrite the file from the resource.
            if (file.exists()) {
                return Typeface.createFromFile(fonts_path);
            }

        } catch (Exception e) {
            Log_me("___>>>" + e.toString());
            Error_dsp(e.toString());
        }

        InputStream is = null;
        try {
            is = AppController.getAppContext().getResources().openRawResource(resID);

        } catch (Resources.NotFoundException e) {
            // An unknown resource id shows the could-not-find message and returns null without
            // touching the cache file.
            Error_dsp(get_string(Utils.getMyRes(), R.string.Could_not_find_font));
            return null;
        }

        BufferedOutputStream bos = null;
        try {
            // The buffer is sized from available(), but the loop keeps reading until read returns
            // 0 or -1, so the copy does not rely on one read filling it.
            byte[] buffer = new byte[is.available()];
            int len;
            bos = new BufferedOutputStream(new FileOutputStream(fonts_path));
            while ((len = is.read(buffer)) > 0) {
                bos.write(buffer, 0, len);
            }
            // The output is closed before the Typeface is created so the buffered bytes are
            // flushed to the file first.
            bos.close();
            return Typeface.createFromFile(fonts_path);
        } catch (IOException e) {
            Log_me("___>>>" + e.toString());
        } finally {
            // The input stream is closed on both the success and the IOException path once it was
            // opened.
            try { is.close(); } catch (IOException ignored) { }
        }

        // Reached only after an IOException; the user sees the could-not-read message and the
        // caller gets null.
        Error_dsp(get_string(Utils.getMyRes(), R.string.Could_not_read_font));
        return null;
    }

    public static String get_fonts_path(int resID) {
        // Resource id 42, for example, maps to the cache directory followed by /tmp_42.otf.
        return AppController.getAppContext().getCacheDir().toString() + "/tmp_" + resID + ".otf";
    }

    public static void set_font(TextView... tfs) {
        for (TextView tf : tfs) {
            set_font(tf, false);
        }
    }

    public static void set_font_b(TextView... tfs) {

        for (TextView tf : tfs) {
            set_font(tf, true);
        }
    }

    public static void set_font(TextView item) {
        set_font(item, false);
    }

    /**
     * A null view is skipped. Example: a 42.0 px view with offset 4 is tagged 42 and set to 46 px,
     * and calling again still gives 46, not 50. The bold flag picks the title typeface, and
     * otherwise the text one.
     */
    public static void set_font(TextView item, boolean is_bold) {

        if (item == null) {
            return;
        }

        if (item.getTag(R.string.tag_fontsize) == null) {
            item.setTag(R.string.tag_fontsize, (int) item.getTextSize());
        }
        item.setTypeface(is_bold ? AppController.get_tf_ttl() : AppController.get_tf_txt());
        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) item.getTag(R.string.tag_fontsize) + app_get_font_size());
    }

    public static void set_font(TabLayout tabLayout) {

        // Expects the TabLayout's first child to be a ViewGroup holding one ViewGroup per tab, and
        // styles every TextView directly inside a tab in bold.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    set_font((TextView) tabViewChild, true);
                }
            }
        }
    }

    public static void set_font_mono(TextView... tfs) {
        for (TextView tf : tfs) {
            set_font_mono(tf, false);
        }
    }

    public static void set_font_mono(TextView item) {
        set_font_mono(item, false);
    }

    /**
     * Uses the same base-size tag and offset as set_font, but with the order typefaces.
     */
    public static void set_font_mono(TextView item, boolean is_bold) {
        if (item.getTag(R.string.tag_fontsize) == null) {
            item.setTag(R.string.tag_fontsize, (int) item.getTextSize());
        }
        item.setTypeface(is_bold ? AppController.get_tf_order_b() : AppController.get_tf_order());
        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) item.getTag(R.string.tag_fontsize) + app_get_font_size());
    }

    /**
     * Once a view is tagged this returns the effective size (base plus offset); an untagged view
     * returns its current size with no offset added.
     */
    public static int get_font_size(TextView item) {
        if (item.getTag(R.string.tag_fontsize) == null) {
            return (int) item.getTextSize();

        } else {
            return (int) item.getTag(R.string.tag_fontsize) + app_get_font_size();
        }
    }

    public static void re_draw(ViewGroup activityLayout) {

        // The RecyclerView test must come before the ViewGroup test because a RecyclerView is a
        // ViewGroup; its rows are not walked, and notifying the adapter lets rebinding restyle
        // them. Floating action buttons are skipped entirely.
        for (int i = 0; i < activityLayout.getChildCount(); i++) {
            View nextChild = activityLayout.getChildAt(i);

            if (nextChild instanceof FloatingActionButton) {
                continue;

            } else if (nextChild instanceof RecyclerView) {

                if (((RecyclerView) nextChild).getAdapter() != null) {
                    Log_me("@@@@ re_draw RecyclerView");
                    ((RecyclerView) nextChild).getAdapter().notifyDataSetChanged();
                }
                continue;

            } else if (nextChild instanceof ViewGroup) {
                Log_me("@@@@ re_draw ViewGroup");
                Utils_Fonts.re_draw((ViewGroup) nextChild);

            } else if (nextChild instanceof TextView) {

                Log_me("@@@@ re_draw TextView");

                // Only the text size is reapplied here; the typeface is left as it is.
                if (nextChild.getTag(R.string.tag_fontsize) == null) {
                    nextChild.setTag(R.string.tag_fontsize, (int) ((TextView) nextChild).getTextSize());
                }

                Log_me("@@@@ re_draw TextView FONTSIZE");

                if (nextChild.getTag(R.string.tag_fontsize) != null) {
                    ((TextView) nextChild).setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) nextChild.getTag(R.string.tag_fontsize) + app_get_font_size());
                }
            }
        }
    }
}
