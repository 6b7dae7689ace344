/*
 * Ad listener for MainActivity that reacts only to an ad closing, by calling the activity's
 * onInterstitialClosed.
 */
package com.briderix.star.zombie.photo.editor;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {

    final MainActivity activity;

    MainAdListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onAdClosed() {
        activity.onInterstitialClosed();
    }
}
