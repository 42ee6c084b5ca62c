// Replaces Firebase Authentication's FirebaseAuthInvalidCredentialsException for the sign-in
// stand-in: a malformed phone number or a wrong verification id or code.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Unlike Firebase, not a FirebaseAuthException subclass.
 */
public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    private final String error_code;

    public FirebaseAuthInvalidCredentialsException(String error_code, String message) {
        super(message);
        this.error_code = error_code;
    }

    /** ERROR_INVALID_PHONE_NUMBER, ERROR_INVALID_VERIFICATION_ID or ERROR_INVALID_VERIFICATION_CODE. */
    public String getErrorCode() {
        return error_code;
    }
}
