/*
 * Receives BUTTON_POSITIVE or BUTTON_NEGATIVE when a Dlg_Message button is pressed.
 */
package com.zalrodex.android.dialogs;

public interface Dlg_Message_interface {
    void onConfirm(int position);
}
