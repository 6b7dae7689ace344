package com.briderix.star.zombie.photo.editor;

import com.facebook.ads.a_2;
import com.facebook.ads.at;
import com.facebook.ads.i;

/**
 * Ad callbacks for Listsavings; the ad is shown only if the callback refers to
 * activity.facebookAd.
 */
class ListAdListener implements at {

    final Listsavings activity;

    ListAdListener(Listsavings listsavings) {
    	activity = listsavings;
    }

    @Override
    public void a(a_2 ad) {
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
    public void c(a_2 ad) { }

    @Override
    public void d(a_2 ad) { }
}
