/*
 * Opens a tapped saved photo: it decodes the file at galleryPaths[position], stores the bitmap and
 * its index in AppSettings, and starts Imgsaves.
 */
package com.briderix.star.zombie.photo.editor;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {

    final Listsavings activity;

    ItemClickListener(Listsavings listsavings) {
    	activity = listsavings;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            AppSettings.savedBitmap = BitmapFactory.decodeFile(
            		activity.galleryPaths
                            [position]
            );
            // The delete confirmation later reads savedIndex to pick the file; mode is set to 4
            // before the launch.
            AppSettings.savedIndex = position;
            AppSettings.mode = 4;

            Intent intent = new Intent(activity, Imgsaves.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.onImageOpened();
        } catch (Exception e) {
        }
    }
}
