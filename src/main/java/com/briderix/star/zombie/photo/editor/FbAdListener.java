package com.briderix.star.zombie.photo.editor;

class FbAdListener implements com.facebook.ads.aa {
   final MainActivity activity;

   FbAdListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void a(com.facebook.ads.a_2 ad, com.facebook.ads.i error) {
   }

   @Override
   public void a(com.facebook.ads.a_2 ad) {
   }

   @Override
   public void b(com.facebook.ads.a_2 ad) {
   }

   @Override
   public void c(com.facebook.ads.a_2 ad) {
   }

   @Override
   public void d(com.facebook.ads.a_2 ad) {
   }

   /**
    * This is the only callback that acts: it removes any pending adRunnable from the handler so it
    * never runs later, then sets adFinished.
    */
   @Override
   public void e(com.facebook.ads.a_2 ad) {
      this.activity.facebookAd.a();
      this.activity.handler.removeCallbacks(this.activity.adRunnable);
      this.activity.adFinished = true;
   }
}
