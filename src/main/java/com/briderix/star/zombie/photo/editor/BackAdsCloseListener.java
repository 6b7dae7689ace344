/*
 * On click, finishes the BackAds activity passed in at construction, closing that screen.
 */
package com.briderix.star.zombie.photo.editor;

import android.view.View;

class BackAdsCloseListener implements View.OnClickListener {
   final BackAds activity;

   BackAdsCloseListener(BackAds activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.finish();
   }
}
