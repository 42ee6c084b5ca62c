// Replaces Firebase Authentication's AuthResult for the sign-in stand-in: the result of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
