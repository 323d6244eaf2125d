/* Stand-in for the SDK's init listener interface. */
package com.dorlebex.sdk.api.interfaces;

public interface SDKEventListener {
    void onInitSuccess();

    void onInitError(String error);
}
