/*
 * Shows a connection message with an icon, a title, body text and up to two buttons. A button is
 * added only when its label is non-empty. The callback may be null; when present it is called with
 * the button constant, then the dialog is dismissed.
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

public class Dlg_Internet {

    private final AlertDialog dialog;

    public Dlg_Internet(Context context, IIcon icon, String title, String txt, String ok_button, String cancel_button, Dlg_Internet_interface interf) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.StyleDialogOpenAnim);
        View vw = LayoutInflater.from(context).inflate(R.layout.dlg_connection, null);

        Dlg_Utils.set_icon(vw.findViewById(R.id.iv_icon), icon);
        Dlg_Utils.set_title(vw.findViewById(R.id.t_txt_dlg_title), title);

        Dlg_Utils.set_text(vw.findViewById(R.id.t_txt), txt);

        // A null or empty label leaves out the positive button entirely.
        if (!TextUtils.isEmpty(ok_button)) {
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
        // Buttons exist only once the dialog is shown, so they are styled in the show listener.
        dialog.setOnShowListener(dialogInterface -> {
            Dlg_Utils.set_dlg_button(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            Dlg_Utils.set_dlg_button(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        });
        dialog.show();

    }
}
