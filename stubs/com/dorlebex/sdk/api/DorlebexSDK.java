/* Stand-in for the Dorlebex SDK entry point: there is no server, so start only posts the init message. */
package com.dorlebex.sdk.api;

import android.content.Context;

import com.dorlebex.sdk.api.general.EventMessage;

import org.greenrobot.eventbus.EventBus;

public final class DorlebexSDK {
    private static String appId;

    public static String getAppId() {
        return appId;
    }

    public static void start(Context context) {
        EventBus.getDefault().post(new EventMessage(EventMessage.MessageType.INIT_SDK));
    }
}
