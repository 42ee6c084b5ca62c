package com.zalrodex.android.utils.utils_firebase;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class Utils_Firebase {

    public static FirebaseAuth firebase_get_instance() {
        return FirebaseAuth.getInstance();
    }

    /**
     * Null when nobody is signed in.
     */
    public static String firebase_get_user_uid() {
        FirebaseUser user = firebase_get_instance().getCurrentUser();
        return user == null ? null : user.getUid();
    }

    /**
     * Reports on every sign-in state change whether a user is signed in.
     */
    public static void firebase_state_listener(Interface_Firebase listener) {
        // The listener is never removed here, so each call adds one more that keeps firing on
        // every change.
        firebase_get_instance().addAuthStateListener(auth -> listener.onUserExists(auth.getCurrentUser() != null));
    }
}
