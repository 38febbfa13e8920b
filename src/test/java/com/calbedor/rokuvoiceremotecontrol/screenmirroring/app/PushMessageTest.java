/*
 * Feeds a data-plus-notification push message into MyFirebaseMessagingService. It checks that the
 * message enqueues one MyWorker work request and posts a notification with the message body whose
 * tap opens the subscription splash screen named by "subscription_page".
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerInitializer;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.services.MyFirebaseMessagingService;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.services.MyWorker;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void aMessageSchedulesTheWorkerAndNotifiesWithThePaywall() throws Exception {
        // Android creates the manifest's WorkManager provider before the app; Robolectric does not.
        Robolectric.setupContentProvider(WorkManagerInitializer.class);
        // setupService creates the service and runs its onCreate.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle message = new Bundle();
        // Keys as a received RemoteMessage bundle carries them: "gcm.notification.*" form the
        // notification part and the rest are data.
        message.putString("from", "/topics/all");
        // Selects which subscription screen the notification's intent opens, SubSplashPageActivity
        // here.
        message.putString("subscription_page", "subscription_splash");
        message.putString("gcm.notification.title", "Sale");
        message.putString("gcm.notification.body", "Half price today");

        service.onMessageReceived(new RemoteMessage(message));

        Context context = RuntimeEnvironment.getApplication();
        // Work is tagged with the worker's class name; exactly one request means a single message
        // enqueues once.
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosByTag(MyWorker.class.getName()).get().size());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted carries the body as its content text.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Half price today", shadowOf(notification).getContentText().toString());
        assertEquals("com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui.SubSplashPageActivity",
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
