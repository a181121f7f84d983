/*
 * Logs incoming cloud messages and token refreshes. A message with a non-empty data map also
 * enqueues a one-off WorkManager request for MyWorker. The notification part is rebuilt from the
 * raw bundle only when none is cached, and then its body is logged.
 */
package com.talveno.melatonin.notification;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.NotificationParams;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Check if message contains a data payload.
     */
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Log.d("MyFirebaseMsgService", "From: " + message.bundle.getString("from"));
        if (!message.getData().isEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + message.getData());
            // The Builder hands back a OneTimeWorkRequest typed as WorkRequest, and the cast on
            // the next line restores the concrete type that the list given to beginWith needs.
            WorkRequest workRequest = new OneTimeWorkRequest.Builder(MyWorker.class).build();
            OneTimeWorkRequest oneTimeRequest = (OneTimeWorkRequest) workRequest;
            WorkManager workManager = WorkManager.getInstance(this);
            // beginWith only starts a chain of one request; without enqueue nothing is scheduled.
            workManager.beginWith(Collections.singletonList(oneTimeRequest)).enqueue();
        }
        // Build the notification part lazily from the message bundle
        if (message.notification == null && NotificationParams.isNotification(message.bundle)) {
            message.notification = new RemoteMessage.Notification(new NotificationParams(message.bundle));
        }
        // Stays null when NotificationParams.isNotification rejects the bundle, so the body log below is skipped.
        RemoteMessage.Notification notification = message.notification;
        if (notification != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + notification.body);
        }
    }

    /**
     * Called with a refreshed registration token.
     */
    @Override
    public final void onNewToken(String token) {
        // Neither the token nor anything else is sent here; only these two lines are logged.
        Log.d("MyFirebaseMsgService", "Refreshed token");
        Log.d("MyFirebaseMsgService", "sendRegistrationTokenToServer()");
    }
}
