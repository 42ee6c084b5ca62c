/*
 * Callback reporting a boolean outcome, or an error message instead.
 */
package com.zalrodex.android.interfaces;

public interface Interface_Result {
    void onResult(boolean result);
    void onError(String error);
}
