/*
 * Shows the details of a shop's super-gift offer: title, description, legal text as HTML, start
 * and end dates, and an optional image. The bottom flag selects the dialog style. The dialog can
 * be closed with the close button or by tapping outside it. The dialog field is assigned after the
 * close listener is set, which works because a click can only arrive after show.
 */
package com.zalrodex.android.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalrodex.android.R;
import com.zalrodex.android.models.Shop_supergift;
import com.zalrodex.android.utils.Utils;
import com.zalrodex.android.utils.Utils_Button;
import com.mikepenz.ionicons_typeface_library.Ionicons;

public class Dlg_Supergift {

    /**
     * Read by the close handler, and assigned before show so it is set by the time a click
     * arrives.
     */
    private AlertDialog dialog;

    public Dlg_Supergift(Context context, Shop_supergift supergift, Bitmap bitmap, boolean bottom) {
        // bottom=true uses the full-bottom open style; false uses the full style.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, bottom ? R.style.StyleDialogOpenAnimFullBottom : R.style.StyleDialogOpenAnimFull);
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_supergift, null);

        ImageView supergift_img = view.findViewById(R.id.supergift_img);
        TextView supergift_title = view.findViewById(R.id.supergift_title);
        TextView supergift_description = view.findViewById(R.id.supergift_description);
        TextView supergift_legal = view.findViewById(R.id.supergift_legal);
        TextView supergift_date_start = view.findViewById(R.id.supergift_date_start);
        TextView supergift_date_end = view.findViewById(R.id.supergift_date_end);
        Button supergift_close = view.findViewById(R.id.supergift_close);
        Utils_Button.style_close_button(supergift_close, Ionicons.Icon.ion_android_cancel, Utils.get_color(R.color.accent));

        supergift_title.setText(supergift.getTitle());
        supergift_description.setText(supergift.getDescription());
        // The legal text is passed through Utils.set_html_text, so markup in it is rendered rather
        // than shown raw.
        supergift_legal.setText(Utils.set_html_text(supergift.getLegal()));
        supergift_date_start.setText(supergift.getDateStartHuman());
        supergift_date_end.setText(supergift.getDateEndHuman());

        // With no bitmap the image is GONE, so it takes no layout space.
        if (bitmap == null) {
            supergift_img.setVisibility(View.GONE);
        } else {
            supergift_img.setVisibility(View.VISIBLE);
            supergift_img.setImageBitmap(bitmap);
        }

        // The dialog closes 100 ms after the tap, with no pressed-state change on the button.
        supergift_close.setOnClickListener(v -> new Handler(Looper.getMainLooper()).postDelayed(() -> {
            dialog.dismiss();
        }, 100));

        dialog = builder.setView(view).create();
        // A tap outside the dialog also closes it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
