package com.talveno.melatonin.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import b0.q_2;
import b0.u_2;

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
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent activity = PendingIntent.getActivity(
                applicationContext, 0, intent, Build.VERSION.SDK_INT >= 23 ? 67108864 : 134217728
        );
        MediaPlayer player = MediaPlayer.create(applicationContext, R.raw.alarm);
        // MediaPlayer.create returns null when the sound cannot be prepared; the worker then fails
        // here before any notification is posted.
        Objects.requireNonNull(player);
        player.setLooping(false);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
        // Runs before the notification for "melatonin_media_player" is built and posted.
        NotificationChannels.create(applicationContext);
        q_2 builder = new q_2(applicationContext, "melatonin_media_player");
        builder.s.icon = R.mipmap.ic_launcher_round;
        builder.e("Reminder: Dont forget to listen to mindful music");
        builder.d("Listening to brown noise, mindful tracks helps you relax and sleep better");
        builder.j = 1;
        builder.g = activity;
        builder.c(true);
        builder.p = 1;
        u_2 notificationManager = new u_2(applicationContext);
        Notification notification = builder.a();
        Bundle bundle = notification.extras;
        // Notifications flagged for the side channel are handed to the side channel manager
        if (bundle != null && bundle.getBoolean("android.support.useSideChannel")) {
            u_2.a_2 task = new u_2.a_2(applicationContext.getPackageName(), notification);
            // The lock keeps u_2.g created once even when workers run at the same time; it holds
            // the application context because the static field outlives this worker.
            synchronized (u_2.f) {
                if (u_2.g == null) {
                    u_2.g = new u_2.c_2(applicationContext.getApplicationContext());
                }
                u_2.g.t.obtainMessage(0, task).sendToTarget();
            }
            // Both paths use tag null and id 1, the same id AlarmService passes to
            // startForeground, so one replaces the other.
            notificationManager.b_4.cancel(null, 1);
        } else {
            notificationManager.b_4.notify(null, 1, notification);
        }
        return new ListenableWorker.Result.c_2();
    }
}
