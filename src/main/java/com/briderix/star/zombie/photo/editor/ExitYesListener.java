/*
 * Dialog button handler that finishes MainActivity; any exception thrown by finish is caught and
 * dropped, so pressing the button cannot raise an error.
 */
package com.briderix.star.zombie.photo.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ExitYesListener implements DialogInterface.OnClickListener {
   final MainActivity activity;

   ExitYesListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   @SuppressLint({"InlinedApi"})
   public void onClick(DialogInterface dialog, int id) {
      try {
         this.activity.finish();
      } catch (Exception e) {
      }

   }
}
