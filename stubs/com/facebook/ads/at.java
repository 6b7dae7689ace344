// Stand-in for the ad service's native-ad callbacks (obfuscated names kept as the app calls them);
// a(ad) reports a loaded ad.
package com.facebook.ads;

public interface at {
    void a(a_2 ad);

    void a(a_2 ad, i error);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);
}
