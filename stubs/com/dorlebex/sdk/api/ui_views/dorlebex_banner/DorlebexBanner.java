/* Stand-in for the SDK's banner view: nothing to fetch, so it is ready at once; show makes it visible. */
package com.dorlebex.sdk.api.ui_views.dorlebex_banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class DorlebexBanner extends FrameLayout {
    private final DorlebexBannerListener listener;

    public DorlebexBanner(Context context, DorlebexBannerListener listener) {
        super(context);
        this.listener = listener;
        setVisibility(View.GONE);
    }

    public void load() {
        if (listener != null)
            listener.onBannerReady();
    }

    public void show() {
        setVisibility(View.VISIBLE);
        if (listener != null)
            listener.onBannerViewAdded();
    }
}
