/*
 * Handles the Yes button of the store prompt by asking the system to view
 * AppSettings.storeSearchUrl, starting the activity from the parent's MainActivity.
 */
package com.briderix.star.zombie.photo.editor;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class MoreAppYesListener implements DialogInterface.OnClickListener {
   final MoreAppClickListener parent;

   MoreAppYesListener(MoreAppClickListener parent) {
      this.parent = parent;
   }

   @Override
   @SuppressLint({"InlinedApi"})
   public void onClick(DialogInterface dialog, int id) {
      try {
         // ACTION_VIEW with the parsed URI lets whichever installed app handles that scheme open
         // it.
         Intent goMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.storeSearchUrl));

         try {
            this.parent.activity.startActivity(goMarket);
         } catch (ActivityNotFoundException e) {
         }
      } catch (Exception e) {
      }

   }
}
