/*
 * On click, decodes the image resource stored at stickerIcons[12] in Edframes and adds it to the
 * activity's photoCanvas as a BitmapDrawable.
 */
package com.briderix.star.zombie.photo.editor;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class StickerClickListener12 implements View.OnClickListener {
   final Edframes activity;

   StickerClickListener12(final Edframes activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // A new bitmap is decoded on every tap, and stickerIcons needs at least 13 entries.
      BitmapDrawable result = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeResource(activity.getResources(), activity.stickerIcons[12]));
      activity.photoCanvas.addSticker(activity.getApplicationContext(), result);
   }
}
