package com.briderix.star.zombie.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.at;
import com.facebook.ads.i;

/**
 * Ad callbacks for Imgsaves; only the one-argument a() acts, and the rest are empty.
 */
class ImgsaveAdListener implements at {
    final Imgsaves activity;

    ImgsaveAdListener(Imgsaves imgsaves) {
        activity = imgsaves;
    }

    @Override
    public void a(a_2 ad) {
        // The ad is shown only when the callback is for the instance the activity currently holds.
        if (activity.facebookAd != null) {
            if (activity.facebookAd != ad) {
                return;
            }
            activity.displayAd(activity.facebookAd);
        }
    }

    @Override
    public void a(a_2 ad, i error) {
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
}
