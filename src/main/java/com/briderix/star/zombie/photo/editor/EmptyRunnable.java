/*
 * Runnable whose run does nothing; it can be built from either Listsavings or MainActivity and
 * holds that activity.
 */
package com.briderix.star.zombie.photo.editor;

import android.app.Activity;

class EmptyRunnable implements Runnable {

    final Activity activity;

    EmptyRunnable(Listsavings listsavings) {
    	activity = listsavings;
    }

   EmptyRunnable(MainActivity activity) {
      this.activity = activity;
   }

    @Override
    public void run() {
    }
}
