/*
 * Runs on the looper of the handler it is posted to, the main looper in EventManager, and starts
 * an EventSyncTask for one bulk.
 */
package com.dorlebex.events;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.dorlebex.sdk.api.general.utils.SDKLogger;

import java.util.concurrent.RejectedExecutionException;

final class EventSyncRunnable implements Runnable {
    final EventManager manager;
    final Context context;
    final EventBulk bulk;

    EventSyncRunnable(EventManager manager, Context context, EventBulk bulk) {
        this.manager = manager;
        this.context = context;
        this.bulk = bulk;
    }

    @Override
    public void run() {
        EventSyncTask task = new EventSyncTask(context);
        try {
            // Below API 11 execute is used. From 11 on, the thread pool executor lets several
            // syncs run in parallel. If the pool rejects the task, the failure is logged and the
            // event is dropped.
            if (Build.VERSION.SDK_INT < 11) {
                task.execute(new EventBulk[]{bulk});
            } else {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new EventBulk[]{bulk});
            }
        } catch (RejectedExecutionException rej) {
            SDKLogger.printErrorLog("Failed server syncing event.");
        }
    }
}
