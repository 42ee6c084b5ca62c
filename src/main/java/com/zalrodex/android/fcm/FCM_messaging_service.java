/*
 * Receives Firebase Cloud Messaging callbacks. onMessageReceived hands the data map and the
 * notification part to send_toolbar_notification. That method posts a system notification only for
 * messages that carry a notification payload and an empty data payload. Tapping the notification
 * opens Act_Shops. onNewToken only logs the new token.
 */
package com.zalrodex.android.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.zalrodex.android.R;
import com.zalrodex.android.activities.Act_Shops;
import com.zalrodex.android.utils.Constants;
import com.zalrodex.android.utils.Utils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class FCM_messaging_service extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Utils.Log_me("---> onMessageReceived");
        send_toolbar_notification(remoteMessage.getData(), remoteMessage.getNotification());
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        Utils.Log_me(Constants.LOG_TAG_FCM, "onNewToken\n" + token);
    }


    /**
     * Returns without posting in two cases: a non-empty data map, or a missing notification part.
     */
    private void send_toolbar_notification(Map<String, String> data_map, RemoteMessage.Notification remote_notification) {
        if (!data_map.isEmpty()) {                          // message contains a data payload
            return;
        }
        if (remote_notification == null) {                  // message has no notification payload
            return;
        }

        // The same value serves as the notification id and the PendingIntent request code, so each
        // notification is tied to its own intent.
        int notification_id = remote_notification.hashCode();

        // An empty or null title falls back to the app name, and an empty or null body becomes "",
        // so the notification always has both texts.
        String title_str = TextUtils.isEmpty(remote_notification.getTitle())
                ? getString(R.string.app_name)
                : remote_notification.getTitle();

        String body_str = TextUtils.isEmpty(remote_notification.getBody())
                ? ""
                : remote_notification.getBody();

        NotificationCompat.BigTextStyle notification_style = new NotificationCompat.BigTextStyle();
        notification_style.setBigContentTitle(title_str);
        notification_style.bigText(body_str);

        // Android 12 (S) and later require PendingIntents to declare their mutability, hence
        // FLAG_IMMUTABLE there. FLAG_ONE_SHOT lets the intent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                notification_id,
                new Intent(this, Act_Shops.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
                        : PendingIntent.FLAG_ONE_SHOT);

        NotificationManager notification_manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O. Creating a channel with an id that
        // already exists does not add a second channel, so this can run on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String CHANNELID = "default";
            NotificationChannel channel = new NotificationChannel(CHANNELID, "E-MENUS", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("E-MENUS_CHANNEL_DISCRIPTION");
            notification_manager.createNotificationChannel(channel);
        }

        Uri default_notification_sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The channel id "default" has to match CHANNELID above; on Android O and later,
        // notifications are posted to that channel.
        NotificationCompat.Builder notification_builder = new NotificationCompat.Builder(this, "default")
                .setLargeIcon(BitmapFactory.decodeResource(Utils.get_resources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_notification_general)
                .setContentTitle(title_str)
                .setContentText(body_str)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body_str))
                .setAutoCancel(true)                                                                                                                                  // cancel this notification
                .setSound(default_notification_sound);
        if (pendingIntent != null) notification_builder.setContentIntent(pendingIntent);              // show the app when clicking on the notification

        // Posting with an id that is already showing replaces that notification instead of adding
        // another.
        notification_manager.notify(notification_id, notification_builder.build());
    }


}
