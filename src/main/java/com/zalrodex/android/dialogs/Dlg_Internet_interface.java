/*
 * Receives BUTTON_POSITIVE or BUTTON_NEGATIVE when a Dlg_Internet button is pressed.
 */
package com.zalrodex.android.dialogs;

public interface Dlg_Internet_interface {
    void onConfirm(int position);
}
