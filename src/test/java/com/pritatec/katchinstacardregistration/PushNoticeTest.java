/*
 * Calls KatchFirebaseMessagingService.onMessageReceived directly under Robolectric and inspects
 * the shadow NotificationManager. A data message with any other flag posts nothing. A message
 * flagged "Message from Management" posts exactly one notification, with its title and text taken
 * from the data and a tap that opens HomeActivity.
 */
package com.pritatec.katchinstacardregistration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.pritatec.katchinstacardregistration.activity.HomeActivity;
import com.pritatec.katchinstacardregistration.fcm.KatchFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNoticeTest {

    private static RemoteMessage message(String flag) {
        Bundle data = new Bundle();
        data.putString("flag", flag);
        data.putString("title", "Notice");
        // The test expects the bold tags to be gone from the shown text ("Shop closed on Sunday"),
        // so the body is rendered as markup rather than shown raw.
        data.putString("message", "<b>Shop closed</b> on Sunday");
        return new RemoteMessage(data);
    }

    @Test
    public void managementMessagePostsOneNotificationOpeningHomeAndOtherFlagsNone() {
        KatchFirebaseMessagingService service = Robolectric.setupService(KatchFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        service.onMessageReceived(message("Offer"));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        // The manager's notification list is cumulative, so a count of 1 after this call also
        // confirms that the Offer message added nothing.
        service.onMessageReceived(message("Message from Management"));
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Notice", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Shop closed on Sunday", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(HomeActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
