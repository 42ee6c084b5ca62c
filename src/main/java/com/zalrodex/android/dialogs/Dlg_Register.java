/*
 * Asks whether to register, offering three buttons. After dismissing, it reports BUTTON_POSITIVE
 * for yes, BUTTON_NEGATIVE for no and BUTTON_NEUTRAL for later.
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

public class Dlg_Register {

    public Dlg_Register(final AppCompatActivity activity, final Dlg_Register_interface register_interface) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.StyleDialogOpenAnim);
        View vw = LayoutInflater.from(activity).inflate(R.layout.dlg_register, null);

        MyResources myRes = Utils.getMyRes();

        // The title text comes from the register_message resource and is passed the transparent
        // colour.
        Dlg_Utils.set_title(vw.findViewById(R.id.t_txt_dlg_title), Utils.get_string(myRes, R.string.register_message), Utils.get_color(R.color.transparent));

        // Every branch dismisses before calling back, and register_interface is not null-checked,
        // so it is required.
        alertDialog.setNegativeButton(Utils.get_string(myRes, R.string.register_no), (dialog, which) -> {
            dialog.dismiss();
            register_interface.onResult(DialogInterface.BUTTON_NEGATIVE);
        });

        alertDialog.setPositiveButton(Utils.get_string(myRes, R.string.register_yes), (dialog, which) -> {
            dialog.dismiss();
            register_interface.onResult(DialogInterface.BUTTON_POSITIVE);
        });

        alertDialog.setNeutralButton(Utils.get_string(myRes, R.string.register_later), (dialog, which) -> {
            dialog.dismiss();
            register_interface.onResult(DialogInterface.BUTTON_NEUTRAL);
        });

        AlertDialog dialog = alertDialog.setView(vw).create();
        // Yes gets the accent colour; no and later get the plain text colour.
        dialog.setOnShowListener(dialogInterface -> {
            Dlg_Utils.set_dlg_button(dialog.getButton(DialogInterface.BUTTON_POSITIVE), Utils.get_color(R.color.colorAccent));
            Dlg_Utils.set_dlg_button(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), Utils.get_color(R.color.colorText));
            Dlg_Utils.set_dlg_button(dialog.getButton(DialogInterface.BUTTON_NEUTRAL), Utils.get_color(R.color.colorText));

        });
        dialog.show();

    }
}
