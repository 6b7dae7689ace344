// Stand-in for the Google Mobile Ads listener base (an ad service, not rebuilt): only the callback
// that this app overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
