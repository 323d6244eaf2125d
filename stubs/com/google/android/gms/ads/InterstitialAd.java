/* Stand-in for Google's interstitial ad: no ad network, so loading is immediate and show has nothing to draw. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null)
            listener.onAdLoaded();
    }

    public void show() {
        // Unlike Google's, show draws nothing and calls no listener method.
        if (loaded)
            loaded = false;
    }
}
