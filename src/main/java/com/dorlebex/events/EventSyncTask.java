/*
 * Background task that serialises one EventBulk and sends it to the server synchronously through
 * SdkAPIManager, off the thread that started it. Only the first bulk passed is used. The context
 * is held weakly, so a pending task does not keep it alive.
 */
package com.dorlebex.events;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.dorlebex.sdk.api.general.utils.SDKLogger;
import com.dorlebex.sdk.api.server_connect.SdkAPIManager;

import java.lang.ref.WeakReference;

public final class EventSyncTask extends AsyncTask {
    WeakReference<Context> contextRef = null;

    public EventSyncTask(Context context) {
        contextRef = new WeakReference<>(context);
    }

    private Void syncEvents(EventBulk... list) {
        try {
            SDKLogger.printWarningLog(" ----------------------  ********************* ----------------------");
            SDKLogger.printWarningLog(" -----------------    START EVENTS SYNCING THREAD ---------------------");
            SDKLogger.printWarningLog(" ----------------------  ******************** ----------------------");

            if (contextRef != null) {
                Context contextObj = contextRef.get();
                if (contextObj != null) {
                    if (list != null && list.length > 0) {
                        // Proceeds when the context is not an Activity, or is one that is not
                        // finishing and, on API 17 and up, not destroyed. Below 17,
                        // short-circuiting skips the isDestroyed call.
                        if (contextObj == null || !(contextObj instanceof Activity) || !(Build.VERSION.SDK_INT >= 17 && ((Activity) contextObj).isDestroyed() || ((Activity) contextObj).isFinishing())) {
                            EventBulk eventBulk = list[0];
                            if (eventBulk != null) {
                                String bulkAsString = eventBulk.toString();

                                SDKLogger.printWarningLog("Log Events Sync info : bulk value:" + bulkAsString);
                                // toString returns null when the bulk lacks device params or
                                // events; then nothing is sent.
                                if (bulkAsString != null)
                                    SdkAPIManager.getSdkApiInstance(contextObj).sendDorlebexEventsToServerNotAsync(bulkAsString);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            SDKLogger.printErrorLog("Failed syncing events: " + e.getMessage());
        }
        if (contextRef != null)
            contextRef.clear();
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] list) {
        // EventSyncRunnable passes an EventBulk[] as the varargs array, so the cast holds for that
        // caller.
        return syncEvents((EventBulk[]) list);
    }
}
