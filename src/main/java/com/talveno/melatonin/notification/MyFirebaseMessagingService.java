package com.talveno.melatonin.notification;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.Collections;

import y9.v_2;
import y9.y;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Check if message contains a data payload.
     */
    @Override
    public final void d(y message) {
        Log.d("MyFirebaseMsgService", "From: " + message.s.getString("from"));
        if (!message.r().isEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + message.r());
            // Work is enqueued only when the data payload has entries; a message without data
            // enqueues nothing.
            WorkRequest workRequest = new OneTimeWorkRequest.Builder(MyWorker.class).build();
            OneTimeWorkRequest oneTimeRequest = (OneTimeWorkRequest) workRequest;
            WorkManager workManager = WorkManager.getInstance(this);
            workManager.beginWith(Collections.singletonList(oneTimeRequest)).enqueue();
        }
        // Build the notification part lazily from the message bundle
        if (message.u == null && v_2.l(message.s)) {
            message.u = new y.a_2(new v_2(message.s));
        }
        // Stays null when v_2.l rejects the bundle, so the body log below is skipped.
        y.a_2 notification = message.u;
        if (notification != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + notification.a);
        }
    }

    /**
     * Called with a refreshed registration token.
     */
    @Override
    public final void e(String token) {
        // Only logs; the token is neither logged nor sent anywhere.
        Log.d("MyFirebaseMsgService", "Refreshed token");
        Log.d("MyFirebaseMsgService", "sendRegistrationTokenToServer()");
    }
}
