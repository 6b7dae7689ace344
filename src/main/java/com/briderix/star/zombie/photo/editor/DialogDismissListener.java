/*
 * Dismisses the dialog given at construction when the view carrying this listener is clicked; the
 * MainActivity argument is only stored.
 */
package com.briderix.star.zombie.photo.editor;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
   private final Dialog dialog;
   final MainActivity activity;

   DialogDismissListener(MainActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      this.dialog.dismiss();
   }
}
