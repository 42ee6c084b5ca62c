/*
 * Unsubscribes the device from an FCM topic when constructed. The request runs asynchronously, and
 * a failure is only logged, never reported back.
 */
package com.zalrodex.android.fcm;

import com.zalrodex.android.utils.Utils;
import com.google.firebase.messaging.FirebaseMessaging;

public class FCM_unsubscribe_from_topic {

    public FCM_unsubscribe_from_topic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Utils.Log_me("Usubscribe failed " + topic);
                    }
                });
    }

}
