/* Stand-in for the SDK's panel view listener interface. */
package com.dorlebex.sdk.api.interfaces;

public interface IOnPanelViewEventListener {
    void onPanelReady();

    void onPanelViewCollapsed();

    void onPanelViewExpanded();
}
