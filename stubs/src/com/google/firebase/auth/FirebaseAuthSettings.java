// Replaces Firebase Authentication's FirebaseAuthSettings for the sign-in stand-in.
package com.google.firebase.auth;

public class FirebaseAuthSettings {

    /** Accepted as is: the stand-in has no app verification step to switch off. */
    public void setAppVerificationDisabledForTesting(boolean disabled) {
    }
}
