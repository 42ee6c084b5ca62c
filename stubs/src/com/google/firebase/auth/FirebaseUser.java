// Replaces Firebase Authentication's FirebaseUser for the sign-in stand-in: the signed-in user.
package com.google.firebase.auth;

public class FirebaseUser {
    private final String uid;
    private final String phone_number;

    FirebaseUser(String uid, String phone_number) {
        this.uid = uid;
        this.phone_number = phone_number;
    }

    public String getUid() {
        return uid;
    }

    /** The verified number, in international form without spaces. */
    public String getPhoneNumber() {
        return phone_number;
    }
}
