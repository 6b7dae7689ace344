/*
 * Saves the collage when checkStoragePermission returns true. It captures the savesss layout's
 * drawing cache and writes it through saveImage under a random UUID file name with quality 50. It
 * then shows an ad and closes the activity. If the check returns false, the click does nothing
 * more.
 */
package com.briderix.star.zombie.photo.editor;

import android.view.View;

import java.util.UUID;

class SaveCollageListener implements View.OnClickListener {
    final Edframes activity;

    SaveCollageListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        if (activity.checkStoragePermission()) {
            AppSettings.mode = 2;
            // Snapshot the collage layout and store it under a random file name
            view = activity.findViewById(R.id.savesss);
            view.setDrawingCacheEnabled(true);
            activity.drawingCache = view.getDrawingCache();
            activity.fileName = UUID.randomUUID().toString();
            activity.saveImage(activity.fileName, 50, activity.drawingCache);
            view.setDrawingCacheEnabled(false);
            activity.showAd();
            activity.finish();
        }
    }
}
