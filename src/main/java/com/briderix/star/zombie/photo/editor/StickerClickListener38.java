/*
 * Click handler that decodes the resource id at stickerIcons[38] of the Edframes editor and adds
 * the result to the editor's photoCanvas as a BitmapDrawable, so each click adds one more picture.
 */
package com.briderix.star.zombie.photo.editor;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class StickerClickListener38 implements View.OnClickListener {
    /**
     * Set once by the constructor; each click reads resources, stickerIcons and photoCanvas
     * through it.
     */
    final Edframes activity;

    StickerClickListener38(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        // Each click decodes a fresh bitmap from stickerIcons[38]; the array needs at least 39
        // entries or this throws.
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeResource(activity.getResources(), activity.stickerIcons[38]));
        activity.photoCanvas.addDrawable(activity.getApplicationContext(), drawable);
    }
}
