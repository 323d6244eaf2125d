/* Stand-in for the SDK's banner listener interface. */
package com.dorlebex.sdk.api.ui_views.dorlebex_banner;

public interface DorlebexBannerListener {
    void onBannerClose();

    void onBannerError(String error);

    void onBannerReady();

    void onBannerViewAdded();
}
