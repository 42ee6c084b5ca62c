// Replaces Firebase Authentication's FirebaseAuth with a plain in-process stand-in of the phone
// sign-in service: no SMS and no network. A requested code is "sent" by logging it under the tag
// SMS_LOG_TAG, where a reader (or a test through ShadowLog) finds it as an SMS would arrive.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    /** Log tag of the "SMS" messages; each ends with the 6-digit code. */
    public static final String SMS_LOG_TAG = "FirebaseAuthSms";

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final class Pending {
        final String phone;
        final String code;

        Pending(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }

    private static FirebaseAuth instance;

    private final FirebaseAuthSettings settings = new FirebaseAuthSettings();
    private final Map<String, Pending> pending = new HashMap<>();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser user;

    private FirebaseAuth() {
    }

    /**
     * Needs no initialised FirebaseApp, unlike Firebase, which then throws IllegalStateException.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    /** The signed-in user, or null. The sign-in lasts as long as the process. */
    public synchronized FirebaseUser getCurrentUser() {
        // Unlike Firebase, which restores the signed-in user after a restart, this starts null in
        // each process.
        return user;
    }

    /** The listener hears the current state once now (on the main thread), then every change. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        main.post(() -> {
            if (listeners.contains(listener)) listener.onAuthStateChanged(this);
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        FirebaseUser signed_in = null;
        synchronized (this) {
            Pending p = credential.verification_id == null ? null : pending.get(credential.verification_id);
            if (p == null) {
                source.setException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_ID",
                        "The verification ID used to create the phone auth credential is invalid."));
            } else if (!p.code.equals(credential.sms_code)) {
                source.setException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                        "The sms verification code used to create the phone auth credential is invalid."));
            } else {
                // A code signs in once.
                pending.remove(credential.verification_id);
                user = signed_in = new FirebaseUser(uid_of(p.phone), p.phone);
            }
        }
        if (signed_in != null) {
            final FirebaseUser result_user = signed_in;
            notify_listeners();
            source.setResult(() -> result_user);
        }
        return source.getTask();
    }

    public void signOut() {
        boolean was_signed_in;
        synchronized (this) {
            was_signed_in = user != null;
            user = null;
        }
        if (was_signed_in) notify_listeners();
    }

    /**
     * Starts a verification: checks the number, makes a 6-digit code, "sends" it to the log and
     * returns the verification id; null when the number is not in international form.
     */
    synchronized String send_code(String phone) {
        if (phone == null || !phone.matches("\\+[1-9][0-9]{7,14}")) return null;
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        String verification_id = UUID.randomUUID().toString();
        // Codes here never expire, unlike Firebase's.
        pending.put(verification_id, new Pending(phone, code));
        Log.i(SMS_LOG_TAG, "To " + phone + ": your verification code is " + code);
        return verification_id;
    }

    private void notify_listeners() {
        for (AuthStateListener listener : listeners) {
            main.post(() -> {
                if (listeners.contains(listener)) listener.onAuthStateChanged(this);
            });
        }
    }

    // The same number always gets the same user id, as a returning user does.
    private static String uid_of(String phone) {
        return UUID.nameUUIDFromBytes(phone.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
