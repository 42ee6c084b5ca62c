/*
 * Receives which of the three Dlg_Register buttons was pressed, as a DialogInterface button
 * constant.
 */
package com.zalrodex.android.dialogs;

public interface Dlg_Register_interface {
    void onResult(int position);
}
