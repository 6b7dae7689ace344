package com.briderix.star.zombie.photo.editor;

class FbAdListener implements com.facebook.ads.InterstitialAdListener {
   final MainActivity activity;

   FbAdListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
   }

   @Override
   public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {
   }

   @Override
   public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
   }

   @Override
   public void onAdClicked(com.facebook.ads.Ad ad) {
   }

   @Override
   public void onLoggingImpression(com.facebook.ads.Ad ad) {
   }

   /**
    * This is the only callback that acts: it removes any pending adTimeout from the handler so it
    * never runs later, then sets adLoaded.
    */
   @Override
   public void onAdLoaded(com.facebook.ads.Ad ad) {
      this.activity.facebookAd.show();
      this.activity.handler.removeCallbacks(this.activity.adTimeout);
      this.activity.adLoaded = true;
   }
}
