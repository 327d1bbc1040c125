/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * acts only on messages that carry a notification payload, and passes that payload's title, body
 * and click action to showNotification. That method creates the channel on Android 8 and later and
 * picks the activity to open from the click action. It also stores the title and body as intent
 * extras and posts the notification.
 */
package com.developer.live.iiche_app.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.developer.live.iiche_app.DrawerMainActivity;
import com.developer.live.iiche_app.NotificationActivity;
import com.developer.live.iiche_app.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import static com.developer.live.iiche_app.common.ConstantData.CHANNEL_ID;
import static com.developer.live.iiche_app.common.ConstantData.INTENT_LIST;
import static com.developer.live.iiche_app.common.ConstantData.INTENT_TYPE;

public class FCMIdService extends FirebaseMessagingService {

    /**
     * The refreshed token only goes to the superclass; nothing here stores it or sends it to a
     * server.
     */
    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data-only messages have no notification payload, so they are ignored here.
        if (remoteMessage.getNotification() != null) {
            //getting the title, the body and the click action
            String title = remoteMessage.getNotification().getTitle();
            String body = remoteMessage.getNotification().getBody();
            String clickAction = remoteMessage.getNotification().getClickAction();

            showNotification(title, body, clickAction);
        }
    }

    private void showNotification(String notificationTitle, String notificationBody, String clickAction) {

        // CHANNEL_ID is both the channel ID and the click action that selects NotificationActivity.
        String title = "IICHE_Notification";
        String desc = "Send IICHE_Notification";
        NotificationManager nManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from API 26; creating a channel whose ID already exists does not add a
        // second one, so this runs for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel nChannel = new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT);
            nChannel.setDescription(desc);
            nManager.createNotificationChannel(nChannel);
        }
        Intent intent;

        // Calling equalsIgnoreCase on the constant accepts a null click action, which falls back
        // to DrawerMainActivity; a click action of "iiche_notify" still opens
        // NotificationActivity.
        if (CHANNEL_ID.equalsIgnoreCase(clickAction)) {
            intent = new Intent(this, NotificationActivity.class);
        } else {
            intent = new Intent(this, DrawerMainActivity.class);
        }

        // The title goes under INTENT_TYPE and the body under INTENT_LIST, so the opened activity
        // reads them with those keys.
        intent.putExtra(INTENT_TYPE, notificationTitle);
        intent.putExtra(INTENT_LIST, notificationBody);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setAction(Intent.ACTION_MAIN);
        // CLEAR_TOP with SINGLE_TOP reuses a running instance at the top of the task, which then
        // gets this intent through onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // FLAG_ONE_SHOT lets this pending intent be sent only once; FLAG_UPDATE_CURRENT gives one
        // still pending this message's extras.
        PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.app_launcher_icon)
                        .setContentTitle(notificationTitle)
                        .setContentText(notificationBody)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody))
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setContentIntent(pIntent)
                        .setAutoCancel(true)
                        .setSound(soundUri);

        Notification notification = notificationBuilder.build();
        // The fixed ID 1000 means a later message replaces the shown notification rather than
        // adding a second one.
        nManager.notify(1000, notification);
    }

}
