/*
 * Dialog button handler that only cancels the dialog that raised the click, leaving MainActivity
 * as it was.
 */
package com.briderix.star.zombie.photo.editor;

import android.content.DialogInterface;

class ExitNoListener implements DialogInterface.OnClickListener {
   final MainActivity activity;

   ExitNoListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
