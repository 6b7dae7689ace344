// Stand-in for the second ad service's native ad (an ad service, not rebuilt): a load succeeds at
// once with an empty ad and no network.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        listener = adListener;
    }

    /** Reports the loaded ad through the listener's onAdLoaded. */
    public void loadAd() {
        // Calls onAdLoaded at once, unlike the real network load.
        listener.onAdLoaded(this);
    }
}
