package com.zalrodex.android;

import com.google.firebase.FirebaseApp;

/**
 * The app under Robolectric, which creates the application but not the content providers that the
 * manifest declares: this does what FirebaseInitProvider does on a device before onCreate.
 */
public class HostApplication extends AppController {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        // The locale list is static and filled here; Robolectric makes an application per test in
        // one process, so it is emptied first, as a new process has it.
        app_get_locales().clear();
        super.onCreate();
    }
}
