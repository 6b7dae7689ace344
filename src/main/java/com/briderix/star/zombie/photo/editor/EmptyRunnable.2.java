package com.briderix.star.zombie.photo.editor;

class EmptyRunnable implements Runnable {
   final MainActivity activity;

   EmptyRunnable(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * Running this has no effect; the activity reference is never touched.
    */
   @Override
   public void run() {
   }
}
