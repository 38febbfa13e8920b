/*
 * Receives Firebase Cloud Messaging messages and turns them into a background job and a
 * tapped-to-open notification. onMessageReceived reads the data payload first, storing the
 * "subscription_page" and "subscription_style" values in instance fields and enqueuing a MyWorker
 * job. It then handles the notification payload, so showNotification sees the fields the same
 * message just set. Those fields keep their last values on this instance, so a later message
 * without them is routed by earlier ones. Together with the premium flag they decide which
 * activity the notification opens.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.PageMultiDexApplication;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.SplashActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.SubNotificationBuyNow1Activity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.SubNotificationBuyNow2Activity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.SubNotificationFreeTrialActivity;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.SubSplashPageActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Empty means no subscription routing; "subscription_splash" selects SubSplashPageActivity,
     * and any other non-empty value defers to subscriptionStyle.
     */
    public String subscriptionPage = "";
    /**
     * Only read when subscriptionPage is non-empty and not "subscription_splash"; unknown or empty
     * values fall to the free-trial screen.
     */
    public String subscriptionStyle = "";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            try {
                // Keys other than the two recognised ones are ignored, and a missing key leaves
                // the field at its previous value.
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    if (entry.getKey().equals("subscription_page")) {
                        subscriptionPage = entry.getValue();
                    } else if (entry.getKey().equals("subscription_style")) {
                        subscriptionStyle = entry.getValue();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Enqueued for every message with a non-empty data payload, even if neither
            // subscription key was present.
            scheduleWorker();

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    /**
     * Schedule async work using WorkManager.
     */
    public final void scheduleWorker() {

        OneTimeWorkRequest mWorker =

                new OneTimeWorkRequest.Builder(MyWorker.class).build();
        WorkManager.getInstance().beginWith(mWorker).enqueue();
    }


    public final void sendRegistrationToServer(String token) {
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title       FCM message title received.
     * @param messageBody FCM message body received.
     */
    public final void showNotification(String title, String messageBody) {
        //calling splash page
        Intent home = new Intent(this, SplashActivity.class);
        // Premium users and messages with no page value keep SplashActivity. For example, page
        // "promo" with style "sale_off_buy_now_notification_2" opens
        // SubNotificationBuyNow2Activity, while the same page with style "" opens
        // SubNotificationFreeTrialActivity.
        if (!PageMultiDexApplication.isPremiumUser() && !subscriptionPage.equals("")) {
            PageMultiDexApplication.splashPage = "notification_page";
            if (subscriptionPage.equals("subscription_splash")) {
                home = new Intent(this, SubSplashPageActivity.class);
            } else {

                switch (subscriptionStyle) {
                    case "sale_off_buy_now_notification_1":
                        home = new Intent(this, SubNotificationBuyNow1Activity.class);
                        break;
                    case "sale_off_buy_now_notification_2":
                        home = new Intent(this, SubNotificationBuyNow2Activity.class);
                        break;
                    default:
                        home = new Intent(this, SubNotificationFreeTrialActivity.class);
                        break;
                }
            }
        }
        home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent be sent only once, so a second tap does not
        // relaunch the activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, home,
                PendingIntent.FLAG_ONE_SHOT);
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so
            // repeating this call for every message leaves the first settings in place.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new message replace the notification shown before it.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
