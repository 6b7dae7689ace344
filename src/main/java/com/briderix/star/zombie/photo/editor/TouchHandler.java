/*
 * Central touch listener for ImgTouchvi. Every event goes first to the scale and gesture
 * detectors; single-finger drags then pan the image matrix, with translation clamped to the image
 * bounds. After each event the listener applies the matrix and notifies the user touch listener
 * and the image-changed listener.
 */
package com.briderix.star.zombie.photo.editor;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchHandler implements View.OnTouchListener {

    final ImgTouchvi view;
    private PointF lastTouch;

    TouchHandler(ImgTouchvi touchView) {
        view = touchView;
        lastTouch = new PointF();
    }

	@SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        view.scaleDetector.onTouchEvent(event);
        view.gestureDetector.onTouchEvent(event);
        PointF touch = new PointF(event.getX(), event.getY());

        // Panning is handled only outside a pinch or zoom animation; during ZOOM or ANIMATE_ZOOM,
        // those handlers own the matrix.
        if (view.state == TouchState.NONE || view.state == TouchState.DRAG || view.state == TouchState.FLING) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouch.set(touch);
                    // A new touch stops any running fling, so the finger takes over at once.
                    if (view.fling != null) {
                        view.fling.stop();
                    }
                    view.setState(TouchState.DRAG);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (view.state == TouchState.DRAG) {

                        // Deltas are measured from the previous event's position, which is then
                        // updated, so each move adds only its own step.
                        float deltaX = touch.x - lastTouch.x;
                        float deltaY = touch.y - lastTouch.y;
                        float fixTransX = view.fixDragTranslation(deltaX, view.viewWidth, view.getImageWidth());
                        float fixTransY = view.fixDragTranslation(deltaY, view.viewHeight, view.getImageHeight());
                        view.matrix.postTranslate(fixTransX, fixTransY);
                        view.fixTranslation();
                        lastTouch.set(touch.x, touch.y);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    view.setState(TouchState.NONE);
                    break;
            }
        }

        view.setImageMatrix(view.matrix);

        if (view.userTouchListener != null) {
            view.userTouchListener.onTouch(v, event);
        }

        if (view.imageChangedListener != null) {
            view.imageChangedListener.onImageChanged();
        }

        // Always returns true, so this view keeps the whole gesture.
        return true;
    }

}
