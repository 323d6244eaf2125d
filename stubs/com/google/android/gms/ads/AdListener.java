/* Stand-in for Google's ad listener: empty callbacks for ad loaded (a) and load failure. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
