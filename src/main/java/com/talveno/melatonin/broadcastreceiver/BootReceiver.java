package com.talveno.melatonin.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingPeriodicWorkPolicy;

import com.talveno.melatonin.service.ReminderWorker;

import java.util.concurrent.TimeUnit;

import u1.b_2;
import u1.n_2;

import v1.k_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every broadcast delivered here builds a request tagged "recurring" and enqueues it under that
 * unique name, where work already queued is kept. The intent is never inspected.
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");

        b_2 backgroundWork = new b_2(new b_2.a_2());
        TimeUnit unit = TimeUnit.HOURS;
        n_2 backupRequest =
                (n_2) ((n_2.a_2) ((n_2.a_2) new n_2.a_2(ReminderWorker.class, 24, unit).e(backgroundWork)).a("recurring")).b();
        Intrinsics.checkNotNullExpressionValue(backupRequest, "PeriodicWorkRequestBuild…\n                .build()");
        // Enqueue the recurring work request once: under its unique name, work already queued is kept
        k_2.I(context).enqueueUniquePeriodicWork("recurring", ExistingPeriodicWorkPolicy.KEEP, backupRequest);
    }
}
