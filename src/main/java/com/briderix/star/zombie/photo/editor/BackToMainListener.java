/*
 * On click, starts MainActivity from the BackAds screen and then finishes BackAds, so it does not
 * stay in the back stack behind the main screen.
 */
package com.briderix.star.zombie.photo.editor;

import android.content.Intent;
import android.view.View;

class BackToMainListener implements View.OnClickListener {
   final BackAds activity;

   BackToMainListener(BackAds activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      Intent returnMain = new Intent(this.activity, MainActivity.class);
      this.activity.startActivity(returnMain);
      this.activity.finish();
   }
}
