/*
 * Shows a text-only notice with an optional single button that just dismisses. There is no
 * callback.
 */
package com.zalrodex.android.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalrodex.android.R;

public class Dlg_No_shops {

    private final AlertDialog dialog;

    public Dlg_No_shops(Context context, String txt, String ok_button) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.StyleDialogOpenAnim);
        View vw = LayoutInflater.from(context).inflate(R.layout.dlg_no_shops, null);

        Dlg_Utils.set_text(vw.findViewById(R.id.t_txt), txt);

        // With an empty or null label, no button is added and the user must close the dialog some
        // other way.
        if (!TextUtils.isEmpty(ok_button))
            builder.setPositiveButton(ok_button, (dialog, which) -> dialog.dismiss());

        dialog = builder.setView(vw).create();
        dialog.setOnShowListener(dialogInterface -> Dlg_Utils.set_dlg_button(dialog.getButton(DialogInterface.BUTTON_POSITIVE)));
        dialog.show();
    }
}
