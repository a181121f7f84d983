/*
 * Rings an alarm as a foreground service. On creation it registers its notification channel on
 * Android O and later, and prepares a non-looping player and the vibrator. Each start command
 * posts a notification that opens MainActivity, plays the sound, vibrates and promotes the service
 * to the foreground. The player and vibrator are kept in fields so onDestroy can stop them.
 */
package com.talveno.melatonin.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;

import com.talveno.melatonin.MainActivity;
import com.talveno.melatonin.R;

import androidx.core.app.NotificationCompat;

public class AlarmService extends Service
{
    public MediaPlayer mediaPlayer;
    public Vibrator vibrator;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Channels exist only from Android O; the id "CHANNEL_ID" must match the one the builder
        // in onStartCommand uses.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel serviceChannel = new NotificationChannel(
                    "CHANNEL_ID",
                    "CHANNEL_NAME",
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(serviceChannel);
        }

        // create returns an already prepared player, so start can be called later without prepare.
        mediaPlayer = MediaPlayer.create(this, R.raw.alarm);
        mediaPlayer.setLooping(false);
        vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notificationIntent, PendingIntent.FLAG_MUTABLE );

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "CHANNEL_ID");
        builder.setContentTitle("Melatonin Alarm: Listen Calm Music Now");
        builder.setContentText("Ring Ring .. Ring Ring");
        builder.mNotification.icon = R.drawable.ic_alarm_black_24dp;
        builder.setAutoCancel(true);
        builder.mContentIntent = pendingIntent;
        builder.mVisibility = 1;
        Notification notification = builder.build();

        mediaPlayer.start();
        // The duration is in milliseconds, so this is a single half-second buzz.
        vibrator.vibrate(500);

        try {
            // Any failure to enter the foreground is only logged, so the sound and vibration
            // already started keep going.
            startForeground(1, notification);
        } catch (Exception e) {
            Log.e("AlarmService", "onStartCommand: "+e.getLocalizedMessage() );
        }

        // After the system kills the service it recreates it and may call this method with a null
        // intent, which this method never reads.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // The player is stopped before release; once released it must not be used again.
        mediaPlayer.stop();
        mediaPlayer.release();
        vibrator.cancel();
    }
}
