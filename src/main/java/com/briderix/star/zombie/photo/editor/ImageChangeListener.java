/*
 * Implements OnImageChangedListener with an empty callback, so image-change notifications cause no
 * action here.
 */
package com.briderix.star.zombie.photo.editor;

class ImageChangeListener implements OnImageChangedListener {
   final MainActivity activity;

   ImageChangeListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onImageChanged() {
   }
}
