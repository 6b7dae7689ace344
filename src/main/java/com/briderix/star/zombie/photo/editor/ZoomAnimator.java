/*
 * Animates ImgTouchvi from its current zoom to a target zoom while sliding the chosen focus point
 * to the view centre. The constructor converts the touch point to bitmap coordinates once. Each
 * run recomputes progress from elapsed time, applies the zoom step and translation to the shared
 * matrix, and reposts itself until progress reaches 1; it then sets the state back to NONE.
 */
package com.briderix.star.zombie.photo.editor;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimator implements Runnable {

    final ImgTouchvi view;
    private float endZoom;
    private float startZoom;
    private boolean stretchImageToSuper;
    private float focusX;
    private float focusY;

    private PointF startPoint;
    private PointF endPoint;

    private long startTime;
    private AccelerateDecelerateInterpolator interpolator;

    ZoomAnimator(ImgTouchvi touchView, float targetZoom, float x, float y, boolean stretchToSuper) {
        view = touchView;
        interpolator = new AccelerateDecelerateInterpolator();
        view.setState(TouchState.ANIMATE_ZOOM);
        startTime = System.currentTimeMillis();
        startZoom = view.currentZoom;
        endZoom = targetZoom;
        stretchImageToSuper = stretchToSuper;
        // The focus is kept in bitmap coordinates, so it stays on the same image pixel while the
        // matrix changes beneath it.
        PointF focus = ImgTouchvi.touchToBitmap(touchView, x, y, false);
        focusX = focus.x;
        focusY = focus.y;
        startPoint = view.bitmapToTouch(focusX, focusY);
        endPoint = new PointF(view.viewWidth / 2, view.viewHeight / 2);
    }

	@Override
    public void run() {
        float progress = getProgress();
        double deltaScale = computeZoom(progress);
        ImgTouchvi.scaleImage(view, deltaScale, focusX, focusY, stretchImageToSuper);
        applyTranslation(progress);
        view.fixScaleTranslation();
        view.setImageMatrix(view.matrix);

        if (view.imageChangedListener != null) {
            view.imageChangedListener.onImageChanged();
        }
        if (progress < 1f) {
            ImgTouchvi.postAnimation(view, this);
        } else {
            view.setState(TouchState.NONE);
        }
    }

    // Moves the focus point from its start position towards the view centre.
    private void applyTranslation(float progress) {
        float x = startPoint.x + ((endPoint.x - startPoint.x) * progress);
        float y = startPoint.y + ((endPoint.y - startPoint.y) * progress);
        PointF current = view.bitmapToTouch(focusX, focusY);
        view.matrix.postTranslate(x - current.x,
                y - current.y);
    }

    // The animation runs for 500 ms.
    private float getProgress() {
        float sinceStart = (System.currentTimeMillis() - startTime);
        float progress = Math.min(sinceStart / 500.0F, 1);
        return interpolator.getInterpolation(progress);
    }

    private double computeZoom(float progress) {
        float zoom = startZoom + (endZoom - startZoom) * progress;
        // scaleImage multiplies the current zoom, so the target is turned into a ratio. For
        // example, going from 1 to 3, progress 0.5 gives a target of 2; at a current zoom of 1.5,
        // the factor is 2/1.5, about 1.33.
        return (double) zoom / view.currentZoom;
    }

}
