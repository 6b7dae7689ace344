// Stand-in for the ad service's interstitial callbacks (obfuscated names kept as the app calls
// them); e(ad) reports a loaded ad.
package com.facebook.ads;

public interface aa {
    void a(a_2 ad, i error);

    void a(a_2 ad);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);

    void e(a_2 ad);
}
