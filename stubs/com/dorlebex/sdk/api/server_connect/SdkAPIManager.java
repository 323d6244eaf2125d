/* Stand-in for the SDK's events server client: there is no events server, so each bulk is only logged. */
package com.dorlebex.sdk.api.server_connect;

import android.content.Context;
import android.util.Log;

public final class SdkAPIManager {
    private static SdkAPIManager instance;

    public static synchronized SdkAPIManager getSdkApiInstance(Context context) {
        if (instance == null)
            instance = new SdkAPIManager();
        return instance;
    }

    public void sendDorlebexEventsToServerNotAsync(String bulk) {
        Log.i("SdkAPIManager", bulk);
    }
}
