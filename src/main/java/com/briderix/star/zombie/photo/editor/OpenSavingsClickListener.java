/*
 * When MainActivity reports it is ready, opens Listsavings, calls onLeave and then finishes
 * MainActivity; if it is not ready, the click is ignored.
 */
package com.briderix.star.zombie.photo.editor;

import android.content.Intent;
import android.view.View;

class OpenSavingsClickListener implements android.view.View.OnClickListener {
   final MainActivity activity;

   OpenSavingsClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      if(this.activity.isReady()) {
         Intent intent = new Intent(this.activity, Listsavings.class);
         this.activity.startActivity(intent);
         this.activity.onLeave();
         this.activity.finish();
      }

   }
}
