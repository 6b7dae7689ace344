package com.briderix.star.zombie.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.aa;
import com.facebook.ads.i;

class AdLoadListener implements aa {

    final Listsavings activity;

    AdLoadListener(Listsavings listsavings) {
    	activity = listsavings;
    }

    @Override
    public void a(a_2 ad, i adError) {
    }

    @Override
    public void a(a_2 ad) {

    }

    @Override
    public void b(a_2 ad) {

    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {

    }

    @Override
    public void e(a_2 ad) {

        // Removing adTimeout stops the pending callback from running after this, and adLoaded
        // records that this callback fired.
        activity.interstitialAd.a();
        activity.handler.removeCallbacks(activity.adTimeout);
        activity.adLoaded = true;
    }
}
