/*
 * Builds RemoteMessage bundles as FCM would, and hands each one to a newly created FCMIdService.
 * It then reads the posted notifications from Robolectric's notification manager and recovers each
 * tap target as the PendingIntent's saved intent. That intent is used to start
 * NotificationActivity, or checked for the launcher, to follow a message from push to screen.
 */
package com.developer.live.iiche_app.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.developer.live.iiche_app.DrawerMainActivity;
import com.developer.live.iiche_app.NotificationActivity;
import com.developer.live.iiche_app.R;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FCMIdServiceTest {

    /** Hands FCMIdService a message as FCM builds one; a null title makes it data-only. */
    private static ShadowNotificationManager push(String title, String body, String clickAction) {
        Bundle bundle = new Bundle();
        // The notification keys are filled only when a title is given, so a null title leaves an
        // empty bundle.
        if (title != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
            bundle.putString("gcm.n.click_action", clickAction);
        }
        // Each push creates a new service, but the notification manager belongs to the
        // application. Later pushes in one test therefore see the earlier notifications.
        Robolectric.buildService(FCMIdService.class).create().get().onMessageReceived(new RemoteMessage(bundle));
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static Intent tap(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void notificationOpensNotificationActivityWithTheMessage() {
        // This click action differs from the channel id only in letter case, and the test still
        // expects NotificationActivity to open.
        ShadowNotificationManager manager = push("Meeting", "Council meets on Monday", "iiche_NOTIFY");
        assertEquals(1, manager.size());
        Notification notification = manager.getAllNotifications().get(0);
        assertEquals("IICHE_notify", notification.getChannelId());
        assertEquals("Meeting", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Council meets on Monday", notification.extras.getString(Notification.EXTRA_TEXT));
        // The body is also expected as big text, so a long message can be expanded.
        assertEquals("Council meets on Monday", notification.extras.getString(Notification.EXTRA_BIG_TEXT));

        Intent intent = tap(notification);
        assertEquals(NotificationActivity.class.getName(), intent.getComponent().getClassName());
        // Starting the activity with the tap intent checks that the extras reach the screen.
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
        assertEquals("Meeting", ((TextView) activity.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("Council meets on Monday", ((TextView) activity.findViewById(R.id.notification_body)).getText().toString());
    }

    @Test
    public void tapOpensTheLatestMessage() {
        push("Meeting", "Council meets on Monday", "IICHE_notify");
        // After a second push, the first listed notification's tap intent must carry the second
        // message.
        Intent intent = tap(push("Exam", "Results are out", "IICHE_notify").getAllNotifications().get(0));
        assertEquals("Exam", intent.getStringExtra("type"));
        assertEquals("Results are out", intent.getStringExtra("list"));
    }

    @Test
    public void anotherClickActionOpensTheLauncher() {
        Intent intent = tap(push("Meeting", "Council meets on Monday", "OPEN_APP").getAllNotifications().get(0));
        // An unmatched click action opens the launcher, with the same two extras.
        assertEquals(DrawerMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Meeting", intent.getStringExtra("type"));
        assertEquals("Council meets on Monday", intent.getStringExtra("list"));
    }

    @Test
    public void dataOnlyMessageIsIgnored() {
        // A message without notification keys must post nothing.
        assertTrue(push(null, null, null).getAllNotifications().isEmpty());
    }
}
