// Replaces Firebase Authentication's PhoneAuthCredential for the sign-in stand-in: a verification
// id with the code typed for it.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    final String verification_id;
    final String sms_code;

    PhoneAuthCredential(String verification_id, String sms_code) {
        this.verification_id = verification_id;
        this.sms_code = sms_code;
    }
}
