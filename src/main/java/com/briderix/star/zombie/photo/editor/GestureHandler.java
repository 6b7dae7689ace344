/*
 * Turns taps, long presses, flings and double taps on ImgTouchvi into view actions. An optional
 * doubleTapListener on the view gets single and double taps first.
 */
package com.briderix.star.zombie.photo.editor;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureHandler extends GestureDetector.SimpleOnGestureListener {

    final ImgTouchvi view;

    GestureHandler(ImgTouchvi touchView) {
        view = touchView;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (view.doubleTapListener != null) {
            return view.doubleTapListener.onSingleTapConfirmed(event);
        }
        // With no listener set, a confirmed single tap becomes an ordinary click on the view.
        return view.performClick();
    }

    @Override
    public void onLongPress(MotionEvent event) {
        view.performLongClick();
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        // Any running fling is stopped before a new one replaces it, so two animators never move
        // the matrix at the same time.
        if (view.fling != null) {
            view.fling.stop();
        }
        view.fling = new FlingAnimator(view, (int) velocityX, (int) velocityY);
        ImgTouchvi.postAnimation(view, view.fling);
        return super.onFling(event1, event2, velocityX, velocityY);
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        boolean consumed = false;
        if (view.doubleTapListener != null) {
            consumed = view.doubleTapListener.onDoubleTap(event);
        }
        // The zoom animation starts only when no drag, pinch, fling or other animation is active.
        if (view.state == TouchState.NONE) {
            // Toggles the zoom: at exactly minScale it animates to maxScale, and from any other
            // zoom it animates back to minScale.
            float targetZoom = (view.currentZoom == view.minScale) ? view.maxScale : view.minScale;
            ZoomAnimator doubleTap = new ZoomAnimator(view, targetZoom, event.getX(), event.getY(), false);
            ImgTouchvi.postAnimation(view, doubleTap);
            consumed = true;
        }
        return consumed;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        if (view.doubleTapListener != null) {
            return view.doubleTapListener.onDoubleTapEvent(event);
        }
        return false;
    }
}
