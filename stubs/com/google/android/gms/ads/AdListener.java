/* Stand-in for Google's ad listener: empty callbacks for ad loaded and load failure. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
