/*
 * Receives the pressed button constant, plus the chosen number or an empty string on cancel.
 */
package com.zalrodex.android.dialogs;

public interface Dlg_Telephone_interface {
    void onTelephone(int position, String tel);
}
