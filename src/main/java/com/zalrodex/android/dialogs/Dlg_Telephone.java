/*
 * Shows two phone numbers under an icon, a title and centred text. Tapping either number passes
 * BUTTON_POSITIVE and that number to the callback but leaves the dialog open. The optional cancel
 * button passes BUTTON_NEGATIVE with an empty string, then dismisses.
 */
package com.zalrodex.android.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalrodex.android.R;
import com.zalrodex.android.utils.Utils_Fonts;
import com.mikepenz.iconics.typeface.IIcon;

public class Dlg_Telephone {

    private final AlertDialog dialog;

    public Dlg_Telephone(Context context, IIcon icon, String title, String txt, String tel1, String tel2, String cancel_button, Dlg_Telephone_interface interf) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.StyleDialogOpenAnim);
        View vw = LayoutInflater.from(context).inflate(R.layout.dlg_telephone, null);
        Dlg_Utils.set_icon(vw.findViewById(R.id.iv_icon), icon);
        Dlg_Utils.set_title(vw.findViewById(R.id.t_txt_dlg_title), title);

        Dlg_Utils.set_text(vw.findViewById(R.id.t_txt), txt, true);

        TextView t_tel1 = vw.findViewById(R.id.t_tel1);
        t_tel1.setText(tel1);
        TextView t_tel2 = vw.findViewById(R.id.t_tel2);
        t_tel2.setText(tel2);

        // Both numbers use the bold font.
        Utils_Fonts.set_font_b(t_tel1, t_tel2);

        // No dismiss here, so the dialog stays up after a number is chosen unless the callback
        // closes it.
        t_tel1.setOnClickListener(view -> interf.onTelephone(DialogInterface.BUTTON_POSITIVE, tel1));

        t_tel2.setOnClickListener(view -> interf.onTelephone(DialogInterface.BUTTON_POSITIVE, tel2));

        if (!TextUtils.isEmpty(cancel_button)) {
            builder.setNegativeButton(cancel_button, (dialog, which) -> {
                // Cancel carries an empty number, so callers should check the position before
                // using tel.
                if (interf != null) interf.onTelephone(DialogInterface.BUTTON_NEGATIVE, "");
                dialog.dismiss();
            });
        }

        dialog = builder.setView(vw).create();
        // Only the negative button is styled, since it is the only dialog button this class adds.
        dialog.setOnShowListener(dialogInterface -> Dlg_Utils.set_dlg_button(dialog.getButton(DialogInterface.BUTTON_NEGATIVE)));
        dialog.show();

    }
}
