/*
 * Delivers the mindful-music reminder. It plays the alarm sound once, calls
 * NotificationChannels.create and posts a notification that reopens MainActivity in a cleared
 * task. The notification uses tag null and id 1, so a later run replaces the earlier reminder.
 * When the built notification asks for the side channel, it is queued to the shared side channel
 * manager and the system copy is cancelled.
 */
package com.talveno.melatonin.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import channels.NotificationChannels;

import com.talveno.melatonin.MainActivity;
import com.talveno.melatonin.R;

import java.util.Objects;

public final class ReminderWorker extends Worker {
    public final Context context;

    public ReminderWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @Override
    public ListenableWorker.Result doWork() {
        Context applicationContext = this.context;
        Intent intent = new Intent(applicationContext, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK makes a tap start MainActivity in a new task with the
        // old activities removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent activity = PendingIntent.getActivity(
                applicationContext, 0, intent, Build.VERSION.SDK_INT >= 23 ? 67108864 : 134217728
        );
        MediaPlayer player = MediaPlayer.create(applicationContext, R.raw.alarm);
        // If the sound resource cannot be loaded, this throws before setLooping, and the work
        // fails there.
        Objects.requireNonNull(player);
        player.setLooping(false);
        // No field keeps the player, so releasing it when playback completes frees it after its
        // single play.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
        // Runs before the notification is built and posted on the "melatonin_media_player"
        // channel.
        NotificationChannels.create(applicationContext);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, "melatonin_media_player");
        builder.mNotification.icon = R.mipmap.ic_launcher_round;
        builder.setContentTitle("Reminder: Dont forget to listen to mindful music");
        builder.setContentText("Listening to brown noise, mindful tracks helps you relax and sleep better");
        // Priority 1 sits above the default of 0.
        builder.mPriority = 1;
        builder.mContentIntent = activity;
        builder.setAutoCancel(true);
        builder.mVisibility = 1;
        NotificationManagerCompat notificationManager = new NotificationManagerCompat(applicationContext);
        Notification notification = builder.build();
        Bundle bundle = notification.extras;
        // Notifications flagged for the side channel are handed to the side channel manager
        if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
            NotificationManagerCompat.NotifyTask task = new NotificationManagerCompat.NotifyTask(applicationContext.getPackageName(), notification);
            // The lock keeps sSideChannelManager created once even when workers run at the same time; it holds
            // the application context because the static field outlives this worker.
            synchronized (NotificationManagerCompat.sLock) {
                if (NotificationManagerCompat.sSideChannelManager == null) {
                    NotificationManagerCompat.sSideChannelManager = new NotificationManagerCompat.SideChannelManager(applicationContext.getApplicationContext());
                }
                NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
            }
            // The system copy with the same tag and id is cancelled, so only the side-channel copy
            // remains.
            notificationManager.mNotificationManager.cancel(null, 1);
        } else {
            // A later post with the same null tag and id 1 replaces this notification instead of
            // adding a second one.
            notificationManager.mNotificationManager.notify(null, 1, notification);
        }
        // Success is reported whatever happened to the notification, so WorkManager does not
        // retry.
        return new ListenableWorker.Result.Success();
    }
}
