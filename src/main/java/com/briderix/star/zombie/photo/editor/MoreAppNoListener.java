/*
 * Handles the No button of the store prompt by cancelling the dialog; the parent reference is only
 * stored.
 */
package com.briderix.star.zombie.photo.editor;

import android.content.DialogInterface;

class MoreAppNoListener implements DialogInterface.OnClickListener {
   final MoreAppClickListener parent;

   MoreAppNoListener(MoreAppClickListener parent) {
      this.parent = parent;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
