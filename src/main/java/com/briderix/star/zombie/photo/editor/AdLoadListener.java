/*
 * Interstitial ad callbacks for Listsavings in which only a successful load does anything; every
 * other callback is empty.
 */
package com.briderix.star.zombie.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class AdLoadListener implements InterstitialAdListener {

    final Listsavings activity;

    AdLoadListener(Listsavings listsavings) {
    	activity = listsavings;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

        activity.interstitialAd.show();
        // Removing adTimeout once the ad is shown stops that queued runnable from running
        // afterwards, and adLoaded then marks the load as done.
        activity.handler.removeCallbacks(activity.adTimeout);
        activity.adLoaded = true;
    }
}
