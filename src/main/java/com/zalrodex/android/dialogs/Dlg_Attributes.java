/*
 * Shows a dialog listing a menu item's attributes in a RecyclerView, with an OK button tinted in
 * the menu colour and labelled in the menu's language. Attributes without an icon are dropped, and
 * only the first attribute for each value is kept. The constructor does all the work: it filters,
 * binds the adapter, styles the button, then creates and shows the dialog. The dialog field is
 * assigned just before show, so the OK click handler can reach it.
 */
package com.zalrodex.android.dialogs;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodex.android.R;
import com.zalrodex.android.adapters.attributes.Attributes_adapter;
import com.zalrodex.android.adapters.observers.Observer_scroll;
import com.zalrodex.android.models.Menu;
import com.zalrodex.android.models.Menu_item;
import com.zalrodex.android.models.Menu_item_attribute;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class Dlg_Attributes {

    /**
     * Set at the end of the constructor. It is read only by the OK click handler, which cannot
     * fire until after show.
     */
    private AlertDialog dialog;

    public Dlg_Attributes(Context context, int menu_color, Menu_item menu_item, Menu menu) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.StyleDialogOpenAnim);
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_attributes, null);

        ArrayList<Menu_item_attribute> menu_item_attributes = new ArrayList<>();
        ArrayList<String> menu_item_attribute_values = new ArrayList<>();

        // For values "a", "a", "b" with icons, two entries remain: the first "a" and "b". The
        // value list only tracks what has been seen so far.
        for (Menu_item_attribute menu_item_attribute : menu_item.get_attributes()) {
            if (!menu_item_attribute.has_no_icon() && !menu_item_attribute_values.contains(menu_item_attribute.get_value())) {
                menu_item_attributes.add(menu_item_attribute);
                menu_item_attribute_values.add(menu_item_attribute.get_value());
            }
        }

        RecyclerView recycler_view = view.findViewById(R.id.attributes_recycler_view);
        Attributes_adapter attributes_adapter = new Attributes_adapter(view.getContext(), menu_item_attributes);
        new Observer_scroll(view.getContext(), recycler_view);
        recycler_view.setAdapter(attributes_adapter);

        // The OK label is resolved through resources built from the device's default locale and
        // the menu's own locale.
        MyResources myRes_menu = new MyResources(context, Locale.getDefault(), menu.get_android_locale());
        String ok_text = Utils.get_string(myRes_menu, R.string.ok_my);

        Button b_ok = view.findViewById(R.id.b_ok);
        Drawable drawable = b_ok.getBackground();
        // BlendModeColorFilter needs API 29, so older devices use the PorterDuff overload.
        // mutate() gives this button its own drawable state, so the tint does not spread to other
        // views that share the background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.mutate().setColorFilter(new BlendModeColorFilter(menu_color, BlendMode.SRC_IN));
        } else {
            drawable.mutate().setColorFilter(menu_color, PorterDuff.Mode.SRC_IN);
        }
        b_ok.setBackground(drawable);
        b_ok.setText(ok_text);
        b_ok.setOnClickListener(v -> {
            // Swaps to a gray background as press feedback, then dismisses 100 ms later so the
            // change is visible.
            b_ok.setBackground(Utils.get_drawable(R.drawable.rounded_corner_gray));
            new Handler(Looper.getMainLooper()).postDelayed(() -> dialog.dismiss(), 100);
        });

        dialog = builder.setView(view).create();
        // A transparent window background leaves only the layout's own shape on screen.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
