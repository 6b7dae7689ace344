/*
 * Native ad callbacks for Listsavings; only onAdLoaded acts, and the other four callbacks are
 * empty.
 */
package com.briderix.star.zombie.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

class ListAdListener implements NativeAdListener {

    final Listsavings activity;

    ListAdListener(Listsavings listsavings) {
    	activity = listsavings;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The loaded ad is displayed only if it is the very object held in activity.facebookAd;
        // otherwise, or when that field is null, the callback does nothing.
        if (activity.facebookAd != null) {
            if (activity.facebookAd != ad) {
                return;
            }
            activity.displayAd(activity.facebookAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) { }

    @Override
    public void onMediaDownloaded(Ad ad) { }
}
