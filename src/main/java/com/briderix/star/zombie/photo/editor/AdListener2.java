package com.briderix.star.zombie.photo.editor;

import com.google.android.gms.ads.AdListener;

class AdListener2 extends AdListener {
    final Edframes activity;

   AdListener2(final Edframes activity) {
      this.activity = activity;
   }

   @Override
	public void onAdClosed() {
      // Another ad is loaded each time one is closed.
      activity.loadAd();
   }
}
