/*
 * Receives Firebase Cloud Messaging messages and turns qualifying data payloads into a system
 * notification. onMessageReceived reads the "flag", "title" and "message" keys, renders the
 * message from HTML to plain text, and passes the title and text to sendNotification. On Android O
 * and later, sendNotification first registers a notification channel. It then builds a
 * notification that opens HomeActivity when tapped and posts it under a fixed id, so each new
 * notification replaces the one before it.
 */
package com.pritatec.katchinstacardregistration.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pritatec.katchinstacardregistration.R;
import com.pritatec.katchinstacardregistration.activity.HomeActivity;

/**
 * Service for firebase notifications
 **/
public class KatchFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessagingSer";

    private static MediaPlayer mMediaPlayer;
    /**
     * The same id is used to register the channel and to build the notification, which is what
     * places the notification in that channel.
     */
    final String CHANNEL_ID = "CHANNEL_ID";
    Ringtone r;

    /**
     * Only data payloads whose "flag" equals "Message from Management", ignoring case, raise a
     * notification. Any exception, including one from a missing "flag" key, is logged, and
     * nothing is shown.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        try {
            if (remoteMessage.getData() != null) {

                String flag = remoteMessage.getData().get("flag");
                if (flag.equalsIgnoreCase("Message from Management")) {
                    // String.valueOf turns the Spanned result of Html.fromHtml into plain text, so
                    // tags are dropped and only the rendered characters reach the notification.
                    sendNotification(this, remoteMessage.getData().get("title"), String.valueOf(Html.fromHtml(remoteMessage.getData().get("message"))));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * This channel uses the same CHANNEL_ID as the one registered at the start of
     * sendNotification. Android applies only name and description changes to a channel that
     * already exists.
     */
    private NotificationChannel getNotificationChannel() {

        CharSequence name = getString(R.string.app_name);
        String description = "";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
        mChannel.setDescription(description);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.enableVibration(true);
        // The pattern alternates wait and vibrate durations in milliseconds, starting with a 100
        // ms wait before the first 200 ms vibration.
        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        return mChannel;
    }

    public void sendNotification(Context context, String title, String Msg) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // This first registration sets the channel's importance; the second registration, made
            // just before posting, can only rename it from CHANNEL_NAME to the app name and set
            // its description.
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "CHANNEL_NAME", importance);
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // The default notification sound is applied through the builder, which only pre-O devices
        // use; on O and later the channel's own sound settings govern.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);

        // On Android O and later, the priority, sound, defaults, vibration and lights set on the
        // builder are superseded by the channel's settings and matter only on older versions.
        mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(Msg))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSound(alarmSound)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentTitle(title)
                .setContentText(Msg);
        // The stack holds only HomeActivity, so tapping the notification starts it as the root of
        // a fresh back stack.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context.getApplicationContext());
        Intent resultIntent = new Intent(context.getApplicationContext(), HomeActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        // A fixed request code of 100 with FLAG_UPDATE_CURRENT makes every notification reuse and
        // update one pending intent instead of creating a new one each time.
        int requestID = 100;
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(requestID, flags);
        mBuilder.setContentIntent(pendingIntent);

        // sets vibration
        mBuilder.setVibrate(new long[]{0, 250, 250, 250});
        // sets the light
        mBuilder.setLights(Color.WHITE, 2000, 3000);

        mBuilder.setSound(alarmSound);
        mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(getNotificationChannel());
            }
        }

        // The fixed notification id of 0 makes each new message replace the previous notification
        // rather than stack beside it.
        mNotificationManager.notify(0, mBuilder.build());
    }

}
