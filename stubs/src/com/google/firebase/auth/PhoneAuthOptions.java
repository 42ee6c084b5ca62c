// Replaces Firebase Authentication's PhoneAuthOptions for the sign-in stand-in: what a phone
// verification is started with.
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {
    final FirebaseAuth auth;
    final String phone_number;
    final Activity activity;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private PhoneAuthOptions(Builder b) {
        auth = b.auth;
        phone_number = b.phone_number;
        activity = b.activity;
        callbacks = b.callbacks;
    }

    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder(auth);
    }

    public static class Builder {
        private final FirebaseAuth auth;
        private String phone_number;
        private Activity activity;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        private Builder(FirebaseAuth auth) {
            this.auth = auth;
        }

        public Builder setPhoneNumber(String phone_number) {
            this.phone_number = phone_number;
            return this;
        }

        /** Accepted as is: the stand-in reads no SMS by itself, so there is no wait to bound. */
        public Builder setTimeout(Long timeout, TimeUnit unit) {
            return this;
        }

        /** Callbacks are dropped once this activity is destroyed. */
        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /** Accepted as is: every verification sends a new code, with or without a token. */
        public Builder setForceResendingToken(PhoneAuthProvider.ForceResendingToken token) {
            return this;
        }

        /**
         * Checks nothing, unlike Firebase, which throws when the callbacks or the timeout were not
         * set.
         */
        public PhoneAuthOptions build() {
            return new PhoneAuthOptions(this);
        }
    }
}
