/*
 * Opens screens of the app by building an explicit Intent from the given context to one fixed
 * activity class per method and passing it to startActivity. No extras or flags are attached, so
 * each target activity starts with an empty intent and must load any data it needs by itself.
 * Callers only choose which screen to open.
 */
package com.zalrodex.android.utils;

import android.content.Context;
import android.content.Intent;

import com.zalrodex.android.activities.Act_Child_Account;
import com.zalrodex.android.activities.Act_Child_Debugging;
import com.zalrodex.android.activities.Act_Child_Nfc_write;
import com.zalrodex.android.activities.Act_Child_Register;
import com.zalrodex.android.activities.Act_Nfc_read;

public class Utils_Activities {
    public static void goto_act_nfc_read(Context context) {
        context.startActivity(new Intent(context, Act_Nfc_read.class));
    }

    public static void goto_act_child_debugging(Context context) {
        context.startActivity(new Intent(context, Act_Child_Debugging.class));
    }

    public static void goto_act_child_register(Context context) {
        context.startActivity(new Intent(context, Act_Child_Register.class));
    }

    public static void goto_act_child_account(Context context) {
        context.startActivity(new Intent(context, Act_Child_Account.class));
    }

    public static void goto_act_child_nfc_write(Context context) {
        context.startActivity(new Intent(context, Act_Child_Nfc_write.class));
    }
}
