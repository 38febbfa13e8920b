/*
 * Runs the job that the messaging service enqueues for each data message. doWork only writes a
 * debug log and reports success, so WorkManager marks each request finished and never retries it.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.services;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {
    public MyWorker(
            @NonNull Context context,
            @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        // Indicate whether the work finished successfully with the Result
        return ListenableWorker.Result.success();
    }
}
