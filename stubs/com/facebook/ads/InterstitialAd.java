// Stand-in for the second ad service's interstitial (an ad service, not rebuilt): a load succeeds at
// once with an empty ad and no network, and showing it displays nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        listener = adListener;
    }

    /** Reports the loaded ad through the listener's onAdLoaded. */
    public void loadAd() {
        // Reports onAdLoaded synchronously, whereas the real ad loads over the network and reports
        // later.
        listener.onAdLoaded(this);
    }

    /** Displays nothing, so answers that no ad was shown. */
    public boolean show() {
        return false;
    }
}
