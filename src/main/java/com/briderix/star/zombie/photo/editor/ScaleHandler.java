/*
 * Pinch-zoom listener for ImgTouchvi. It marks the view as zooming and scales the image about the
 * gesture focus on each step. When the pinch ends beyond the min or max scale, it animates the
 * zoom back inside those limits.
 */
package com.briderix.star.zombie.photo.editor;

import android.view.ScaleGestureDetector;

class ScaleHandler extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final ImgTouchvi view;

    ScaleHandler(ImgTouchvi touchView) {
        view = touchView;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector sgd) {
        view.setState(TouchState.ZOOM);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector sgd) {
        ImgTouchvi.scaleImage(view, sgd.getScaleFactor(), sgd.getFocusX(), sgd.getFocusY(), true);

        if (view.imageChangedListener != null) {
            view.imageChangedListener.onImageChanged();
        }
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        view.setState(TouchState.NONE);
        boolean animateToZoomBoundary = false;
        float targetZoom = view.currentZoom;

        // For example, with maxScale 3 and a pinch ending at 3.4, the view animates back to 3
        // around its centre; a zoom already in range triggers no animation.
        if (view.currentZoom > view.maxScale) {
            targetZoom = view.maxScale;
            animateToZoomBoundary = true;

        } else if (view.currentZoom < view.minScale) {
            targetZoom = view.minScale;
            animateToZoomBoundary = true;
        }

        if (animateToZoomBoundary) {
            ZoomAnimator scaleZoom = new ZoomAnimator(view, targetZoom, view.viewWidth / 2, view.viewHeight / 2, true);
            ImgTouchvi.postAnimation(view, scaleZoom);
        }
    }
}
