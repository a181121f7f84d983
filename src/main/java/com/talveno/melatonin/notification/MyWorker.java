/*
 * Runs as the job that the messaging service queues when a data message arrives. Its work only
 * writes a debug line and reports success.
 */
package com.talveno.melatonin.notification;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class MyWorker extends Worker {

    private static final String TAG = "MyWorker";

    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Log.d(TAG, "Performing long running task in scheduled job");
        // Success marks the request as finished, so WorkManager does not retry it.
        return new ListenableWorker.Result.Success();
    }
}
