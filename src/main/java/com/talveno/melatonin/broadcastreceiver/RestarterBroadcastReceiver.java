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
 * This builds the same request as BootReceiver, so keep the "recurring" tag, unique name and the
 * builder steps matched in both places.
 */
public final class RestarterBroadcastReceiver extends BroadcastReceiver {
    /**
     * One instance is shared by every broadcast. Scheduler has no fields, so sharing it carries no
     * state from one call to the next.
     */
    public static final RestarterBroadcastReceiver.Scheduler scheduler =
            new RestarterBroadcastReceiver.Scheduler();

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The intent's action is not checked, so any broadcast delivered here asks for the work.
        scheduler.schedule(context);
    }

    public static final class Scheduler {
        public final void schedule(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Constraints backgroundWork = new Constraints(new Constraints.Builder());
            TimeUnit unit = TimeUnit.HOURS;
            PeriodicWorkRequest backupRequest
                    = (PeriodicWorkRequest) new PeriodicWorkRequest.Builder(ReminderWorker.class, 24, unit).setConstraints(backgroundWork).addTag("recurring").build();
            Intrinsics.checkNotNullExpressionValue(backupRequest, "PeriodicWorkRequestBuild…\n                .build()");

            // Enqueue the recurring work request once: under its unique name, work already queued is kept
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("recurring", ExistingPeriodicWorkPolicy.KEEP, backupRequest);

        }
    }
}
