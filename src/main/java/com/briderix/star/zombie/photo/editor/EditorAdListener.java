/*
 * Holds the Edframes whose interstitial it listens to, so that each close can trigger that
 * activity's loadAd.
 */
package com.briderix.star.zombie.photo.editor;

import com.google.android.gms.ads.AdListener;

class EditorAdListener extends AdListener {
    final Edframes activity;

   EditorAdListener(final Edframes activity) {
      this.activity = activity;
   }

   @Override
	public void onAdClosed() {
      // Another ad is loaded each time one is closed.
      activity.loadAd();
   }
}
