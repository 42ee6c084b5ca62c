/*
 * Builds the messaging service and feeds it two messages by hand, then reads what was posted
 * through the notification manager's shadow. A bundle with only data fields must post nothing. One
 * carrying notification fields must post exactly one notification on the default channel, and
 * tapping it starts the shops list as an activity.
 */
package com.zalrodex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.fcm.FCM_messaging_service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The push service: a message with a notification shows one that opens the shops list. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void a_notification_message_posts_a_notification_that_opens_the_shops() {
        FCM_messaging_service service = Robolectric.buildService(FCM_messaging_service.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // a data message is not shown
        Bundle data = new Bundle();
        data.putString("shop", "101");
        // Calling onMessageReceived directly skips Firebase delivery, and the count stays zero
        // because this bundle has no notification field.
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(manager).size());

        Bundle message = new Bundle();
        // RemoteMessage reads the gcm.n. keys as its notification part, so this message, unlike
        // the first, carries a title and a body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Happy hour");
        message.putString("gcm.n.body", "20% off at To Limani");
        service.onMessageReceived(new RemoteMessage(message));
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("default", notification.getChannelId());
        assertEquals("Happy hour", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Act_Shops.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
    }
}
