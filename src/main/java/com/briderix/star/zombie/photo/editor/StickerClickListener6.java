/*
 * On click, decodes the image resource stored at stickerIcons[6] in Edframes and adds it to the
 * activity's photoCanvas as a BitmapDrawable.
 */
package com.briderix.star.zombie.photo.editor;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class StickerClickListener6 implements View.OnClickListener {
   final Edframes activity;

   StickerClickListener6(final Edframes activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // A new bitmap is decoded on every tap, and stickerIcons needs at least 7 entries.
      BitmapDrawable result = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeResource(activity.getResources(), activity.stickerIcons[6]));
      activity.photoCanvas.addSticker(activity.getApplicationContext(), result);
   }
}
