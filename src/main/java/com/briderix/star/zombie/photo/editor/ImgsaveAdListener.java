/*
 * Native ad callbacks for the Imgsaves screen that pass a loaded ad to the activity's displayAd.
 */
package com.briderix.star.zombie.photo.editor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Ad callbacks for Imgsaves; only onAdLoaded acts, and the rest are empty.
 */
class ImgsaveAdListener implements NativeAdListener {
    final Imgsaves activity;

    ImgsaveAdListener(Imgsaves imgsaves) {
        activity = imgsaves;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown only when it is the same object as activity.facebookAd, so callbacks for
        // any other ad are dropped; when facebookAd is null, nothing happens.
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
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
