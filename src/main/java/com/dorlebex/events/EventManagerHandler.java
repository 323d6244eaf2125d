/*
 * Handler bound to the looper it is given. sendEvent uses it, on the main looper, to post sync
 * runnables.
 */
package com.dorlebex.events;

import android.os.Looper;
import android.os.Message;

import com.dorlebex.sdk.api.general.utils.Utils;

final class EventManagerHandler extends Utils.StaticHandler {
    final EventManager manager;

    EventManagerHandler(EventManager manager, Looper mainLooper) {
        super(mainLooper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {

    }
}
