// Replaces Firebase Authentication's PhoneAuthProvider for the sign-in stand-in: starts a phone
// verification (the code is "sent" to the log, see FirebaseAuth.SMS_LOG_TAG) and makes credentials.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    /** Handed out with each sent code, for a later request of another one. */
    public static class ForceResendingToken {
        private ForceResendingToken() {
        }
    }

    /**
     * Sends a code to the number (spaces, dashes and brackets are ignored) and reports it on the
     * main thread: onCodeSent with a new verification id, or onVerificationFailed with
     * FirebaseAuthInvalidCredentialsException ERROR_INVALID_PHONE_NUMBER. Every call, with or
     * without a token, sends a new code.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String phone = options.phone_number == null ? null : options.phone_number.replaceAll("[\\s()-]", "");
        String verification_id = options.auth.send_code(phone);
        // Never calls onVerificationCompleted, unlike Firebase, which can on instant verification
        // or automatic reading of the SMS.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (options.callbacks == null) return;
            if (options.activity != null && options.activity.isDestroyed()) return;
            if (verification_id == null) {
                options.callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                        "ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect."));
            } else {
                options.callbacks.onCodeSent(verification_id, new ForceResendingToken());
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }
}
