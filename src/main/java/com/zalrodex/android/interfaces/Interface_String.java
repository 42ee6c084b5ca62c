/*
 * Single-method callback that delivers one String value to its caller.
 */
package com.zalrodex.android.interfaces;

public interface Interface_String {
    void onString(String string);
}
