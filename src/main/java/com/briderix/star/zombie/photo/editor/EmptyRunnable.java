package com.briderix.star.zombie.photo.editor;

/**
 * Runnable whose run() does nothing, so posting it has no effect.
 */
class EmptyRunnable implements Runnable {

    final Listsavings activity;

    EmptyRunnable(Listsavings listsavings) {
    	activity = listsavings;
    }

    @Override
    public void run() {
    }
}
