/*
 * Shares the editor's collage: it captures saveLayout, writes the capture as share.jpg through
 * Edframes.getImageUri, and sends it with a line of text through a chooser.
 */
package com.briderix.star.zombie.photo.editor;

import android.content.Intent;
import android.view.View;

class EditorShareClickListener implements View.OnClickListener {
   final Edframes activity;

   EditorShareClickListener(Edframes activity) {
      this.activity = activity;
   }

   @Override
public void onClick(View v) {
      // Both captures read saveLayout at click time. The first is kept in AppSettings, and the
      // second is the one that gets shared.
      AppSettings.screenshot = AppSettings.captureView(activity.saveLayout);
      // sourceBitmap stays on the activity after the share, holding the last capture that was
      // shared.
      activity.sourceBitmap = AppSettings.captureView(activity.saveLayout);
      // The text names the app and a store page built from getPackageName, so it follows the
      // installed package id.
      String shareText = "Zombie Photo Editor\n\nhttps://play.google.com/store/apps/details?id="
                      + activity.getPackageName();
      Intent shareIntent = new Intent(Intent.ACTION_SEND);
      shareIntent.setType("image/jpeg");
      // The stream URI comes from getImageUri, and receiving apps are told the type is JPEG.
      shareIntent.putExtra(Intent.EXTRA_STREAM, activity.getImageUri(activity.getApplicationContext(), activity.sourceBitmap));
      shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
      // The chooser asks the user to pick the target app on every share.
      activity.startActivity(Intent.createChooser(shareIntent, "Share image using"));
   }
}
