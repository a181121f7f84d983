package com.talveno.melatonin.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.talveno.melatonin.service.ReminderWorker;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every broadcast delivered here builds a request tagged "recurring" and enqueues it under that
 * unique name, where work already queued is kept. The intent is never inspected.
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");

        Constraints backgroundWork = new Constraints(new Constraints.Builder());
        TimeUnit unit = TimeUnit.HOURS;
        PeriodicWorkRequest backupRequest =
                (PeriodicWorkRequest) new PeriodicWorkRequest.Builder(ReminderWorker.class, 24, unit).setConstraints(backgroundWork).addTag("recurring").build();
        Intrinsics.checkNotNullExpressionValue(backupRequest, "PeriodicWorkRequestBuild…\n                .build()");
        // Enqueue the recurring work request once: under its unique name, work already queued is kept
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("recurring", ExistingPeriodicWorkPolicy.KEEP, backupRequest);
    }
}
