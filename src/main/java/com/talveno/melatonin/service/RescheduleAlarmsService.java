/*
 * Re-schedules enabled setting items. Each start command builds a SettingsViewModel and observes
 * its item list for the service's lifecycle, calling schedule on every enabled item whenever the
 * list changes. On Android O and later, creation posts a low-priority foreground notification and
 * then leaves the foreground state.
 */
package com.talveno.melatonin.service;

import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.Observer;

import com.talveno.melatonin.R;

import settings.SettingItem;
import settings.SettingsViewModel;

import java.util.List;

public class RescheduleAlarmsService extends LifecycleService {

    @Override
    public void onCreate() {
        super.onCreate();
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "melatonin_firebase_messaging");
            builder.mNotification.icon = R.drawable.ic_launcher_foreground;
            builder.setContentTitle("Alarm Safety");
            builder.setContentText("Running in the background");
            builder.mPriority = -1;

            startForeground(1, builder.build());
            // false leaves the foreground state while keeping the notification posted.
            stopForeground(false);
        }else{
            Intent intent = new Intent(this, RescheduleAlarmsService.class);
            // Before Android O, no notification is made and the service sends itself a plain start
            // intent.
            startService(intent);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The LifecycleService call is needed so the lifecycle moves to started before observe is
        // used.
        super.onStartCommand(intent, flags, startId);

        SettingsViewModel alarmsRepository =new SettingsViewModel(getApplication());

        // With the service as lifecycle owner, the observer is removed when the service is
        // destroyed.
        alarmsRepository.items.observe(this, new Observer<List<SettingItem>>() {
            @Override
            public void onChanged(List<SettingItem> alarms) {
                for (SettingItem alarm : alarms){
                    if(alarm.enabled){
                        alarm.schedule(getApplicationContext());
                    }
                }
            }
        });

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The LifecycleService call still dispatches the start event, and null means clients
        // cannot bind.
        super.onBind(intent);
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
