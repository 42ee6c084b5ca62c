/*
 * Shows a general message dialog in one accent colour, applied to the icon, title and both
 * buttons. The center flag is passed to the text setter. Positive and negative buttons appear only
 * for non-empty labels. The optional callback receives the button constant before the dialog is
 * dismissed.
 */
package com.zalrodex.android.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalrodex.android.R;
import com.mikepenz.iconics.typeface.IIcon;

public class Dlg_Message {

    private final AlertDialog dialog;

    public Dlg_Message(Context context, IIcon icon, int color, String title, String content, String ok_button, String cancel_button, boolean center, Dlg_Message_interface interf) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.StyleDialogOpenAnim);
        View vw = LayoutInflater.from(context).inflate(R.layout.dlg_message, null);
        Dlg_Utils.set_icon(vw.findViewById(R.id.iv_icon), icon, color);
        Dlg_Utils.set_title(vw.findViewById(R.id.t_txt_dlg_title), title, color);

        // center is handed to Dlg_Utils.set_text; the other dialogs use the overload without it or
        // pass true.
        Dlg_Utils.set_text(vw.findViewById(R.id.t_txt), content, center);

        if (!TextUtils.isEmpty(ok_button)) {
            // Here the callback runs before dismiss, the reverse of Dlg_Confirm.
            builder.setPositiveButton(ok_button, (dialog, which) -> {
                if (interf != null) interf.onConfirm(DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
            });
        }

        if (!TextUtils.isEmpty(cancel_button)) {
            builder.setNegativeButton(cancel_button, (dialog, which) -> {
                if (interf != null) interf.onConfirm(DialogInterface.BUTTON_NEGATIVE);
                dialog.dismiss();
            });
        }

        dialog = builder.setView(vw).create();
        // Both buttons take the caller's colour. They can only be styled after show, once they
        // exist.
        dialog.setOnShowListener(dialogInterface -> {
            Dlg_Utils.set_dlg_button(dialog.getButton(DialogInterface.BUTTON_POSITIVE), color);
            Dlg_Utils.set_dlg_button(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), color);
        });
        dialog.show();

    }
}
