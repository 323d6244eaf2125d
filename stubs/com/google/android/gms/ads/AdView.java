/* Stand-in for Google's banner ad view: no ad network, so loading gives an empty ad at once. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Here loading succeeds at once and synchronously; Google's loads in the background and
        // can fail.
        if (listener != null)
            listener.onAdLoaded();
    }
}
