// Stand-in for the ad service's ad (an ad service, not rebuilt): loading succeeds at once with an
// empty ad and no network, and showing it displays nothing.
package com.facebook.ads;

import android.content.Context;

public class a_2 {
    public a_2(Context context) {
    }

    /** Loads as an interstitial and reports it through the listener's e(ad). */
    public void a(aa listener) {
        listener.e(this);
    }

    /** Loads as a native ad and reports it through the listener's a(ad). */
    public void a(at listener) {
        listener.a(this);
    }

    /** Shows the interstitial: nothing is displayed. */
    public void a() {
    }
}
