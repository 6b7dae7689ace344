/*
 * Forwards a click to MainActivity.startEditing only while isReady returns true; otherwise the tap
 * is ignored.
 */
package com.briderix.star.zombie.photo.editor;

import android.view.View;

class StartClickListener implements View.OnClickListener {
   final MainActivity activity;

   StartClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      if(this.activity.isReady()) {
         this.activity.startEditing();
      }

   }
}
