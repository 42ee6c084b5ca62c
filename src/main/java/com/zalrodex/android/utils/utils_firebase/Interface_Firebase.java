/*
 * Receives firebase_state_listener's report of whether a user is signed in.
 */
package com.zalrodex.android.utils.utils_firebase;

public interface Interface_Firebase {
    void onUserExists(Boolean exists);
}
