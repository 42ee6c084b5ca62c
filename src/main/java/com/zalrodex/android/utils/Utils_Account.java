/*
 * Treats a user as registered only when the app controller holds an account whose token is
 * non-empty.
 */
package com.zalrodex.android.utils;

import android.text.TextUtils;

import com.zalrodex.android.AppController;

public class Utils_Account {
    public static boolean is_user_registered() {
        if(AppController.get_account() == null) {
            return false;
        }
        return !TextUtils.isEmpty(AppController.get_account().get_token());
    }
}
