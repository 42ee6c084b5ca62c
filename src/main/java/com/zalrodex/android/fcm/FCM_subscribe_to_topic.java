/*
 * Subscribes the device to an FCM topic when constructed. The request runs asynchronously, and a
 * failure is only logged, never reported to the caller.
 */
package com.zalrodex.android.fcm;

import com.zalrodex.android.utils.Utils;
import com.google.firebase.messaging.FirebaseMessaging;

public class FCM_subscribe_to_topic {

    public FCM_subscribe_to_topic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Utils.Log_me("FCM_subscribe_to_topic / Subscribe failed " + topic);
                    }
                });
    }

}
