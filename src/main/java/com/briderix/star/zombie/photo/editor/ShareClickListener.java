/*
 * Shares the saved photo from Imgsaves through the system chooser. It sends
 * AppSettings.savedBitmap as a JPEG stream, plus text naming the app and linking its store page by
 * package name.
 */
package com.briderix.star.zombie.photo.editor;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final Imgsaves activity;

    ShareClickListener(Imgsaves imgsaves) {
    	activity = imgsaves;
    }

    @Override
    public void onClick(View v) {
        try {
            String shareBody = "Zombie Photo Editor"+
                    
                            "\n\n" +
                            "https://play.google.com/store/apps/details?id=" +
                            activity.getPackageName();
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/jpeg");
            // The bitmap goes through the activity's getImageUri because EXTRA_STREAM carries a
            // Uri, not a bitmap.
            sharingIntent.putExtra(Intent.EXTRA_STREAM, activity.getImageUri(activity.getApplicationContext(), AppSettings.savedBitmap));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            activity.startActivity(Intent.createChooser(sharingIntent, "Share image using"));
        } catch (Exception e) {
        }
    }
}
