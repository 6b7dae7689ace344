/*
 * On click, builds and shows a confirmation dialog asking whether to open the store. Its Yes and
 * No buttons get listeners built with this object, and through it they reach MainActivity.
 */
package com.briderix.star.zombie.photo.editor;

import android.app.AlertDialog;
import android.view.View;

class MoreAppClickListener implements View.OnClickListener {
   final MainActivity activity;

   MoreAppClickListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.activity);
      alertDialogBuilder.setTitle("More Application");
      alertDialogBuilder.setMessage("Are you sure want to go on play store ?");
      // Cancelable means a back press can close the dialog without either button's listener
      // running.
      alertDialogBuilder.setCancelable(true);
      alertDialogBuilder.setPositiveButton("Yes", new MoreAppYesListener(this));
      alertDialogBuilder.setNegativeButton("No", new MoreAppNoListener(this));
      alertDialogBuilder.create().show();
   }
}
