/*
 * Routes the broadcast by its action. BOOT_COMPLETED goes to RescheduleAlarmsService, and every
 * other action, including a missing one, goes to AlarmService. Both pass through startService,
 * which chooses the start call by API level.
 */
package com.talveno.melatonin.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.talveno.melatonin.service.AlarmService;
import com.talveno.melatonin.service.RescheduleAlarmsService;

/**
 * Fired by AlarmManager when a stored alarm is due: starts AlarmService, which rings. After a
 * reboot (BOOT_COMPLETED) it starts RescheduleAlarmsService, which arms the enabled alarms again.
 */
public class AlarmBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Comparing with the constant first means a null action does not throw; it falls through
        // to the else branch.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            startService(context, new Intent(context, RescheduleAlarmsService.class));
        } else {
            startService(context, new Intent(context, AlarmService.class));
        }
    }

    private static void startService(Context context, Intent service) {
        // Both services call startForeground, so from API 26 they are started as foreground services.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started this way must call startForeground soon after starting, or the
            // system stops it.
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }
}
