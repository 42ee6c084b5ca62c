/*
 * Shows a Yes/No confirmation with labels from the app's resources. It dismisses first, then
 * reports BUTTON_POSITIVE or BUTTON_NEGATIVE to the callback.
 */
package com.zalrodex.android.dialogs;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.MyResources;
import com.zalrodex.android.utils.Utils;

public class Dlg_Confirm {

    public Dlg_Confirm(final AppCompatActivity activity, final Dlg_Message_interface interf) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.StyleDialogOpenAnim);
        View vw = LayoutInflater.from(activity).inflate(R.layout.dlg_confirm, null);

        MyResources myRes = Utils.getMyRes();

        // The callback is not null-checked here, so callers must pass one.
        alertDialog.setNegativeButton(Utils.get_string(myRes, R.string.no), (dialog, which) -> {
            dialog.dismiss();
            interf.onConfirm(DialogInterface.BUTTON_NEGATIVE);
        });

        alertDialog.setPositiveButton(Utils.get_string(myRes, R.string.yes), (dialog, which) -> {
            dialog.dismiss();
            interf.onConfirm(DialogInterface.BUTTON_POSITIVE);
        });

        AlertDialog dialog = alertDialog.setView(vw).create();
        // The dialog creates its buttons only when shown, so both are coloured in the show
        // listener rather than before show().
        dialog.setOnShowListener(dialogInterface -> {
            Dlg_Utils.set_dlg_button(dialog.getButton(DialogInterface.BUTTON_POSITIVE), Utils.get_color(R.color.colorAccent));
            Dlg_Utils.set_dlg_button(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), Utils.get_color(R.color.colorAccent));
        });
        dialog.show();
    }
}
