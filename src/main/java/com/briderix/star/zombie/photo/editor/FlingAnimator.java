/*
 * Runs a fling of the image in ImgTouchvi. The constructor starts a FlingScroller from the
 * matrix's current translation, with bounds that keep a larger image covering the view. Each run
 * applies the scroller's newest position to the shared matrix as a delta and reposts itself until
 * the scroller finishes.
 */
package com.briderix.star.zombie.photo.editor;

import android.graphics.Matrix;

class FlingAnimator implements Runnable {

    FlingScroller scroller;

    int lastX;
    int lastY;
    final ImgTouchvi view;

    FlingAnimator(ImgTouchvi touchView, int velocityX, int velocityY) {
        view = touchView;

        view.setState(TouchState.FLING);
        scroller = new FlingScroller(view, view.context);
        view.matrix.getValues(view.matrixValues);

        int startX = (int) view.matrixValues[Matrix.MTRANS_X];
        int startY = (int) view.matrixValues[Matrix.MTRANS_Y];
        int minX, maxX, minY, maxY;

        // When the image is wider than the view, translation may range from viewWidth minus image
        // width up to 0; for example, a 1000 px image in a 400 px view gives -600 to 0.
        if (view.getImageWidth() > view.viewWidth) {
            minX = view.viewWidth - (int) view.getImageWidth();
            maxX = 0;

        } else {
            // Otherwise min and max both equal the start, so the fling does not move the image
            // horizontally.
            maxX = startX;
            minX = maxX;
        }

        if (view.getImageHeight() > view.viewHeight) {
            minY = view.viewHeight - (int) view.getImageHeight();
            maxY = 0;

        } else {
            maxY = startY;
            minY = maxY;
        }
        scroller.fling(startX, startY, velocityX, velocityY, minX,
                maxX, minY, maxY);

        lastX = startX;
        lastY = startY;
    }

    public void stop() {
        if (scroller != null) {
            view.setState(TouchState.NONE);
            scroller.forceFinished(true);
        }
    }

	@Override
    public void run() {

        if (view.imageChangedListener != null) {
            view.imageChangedListener.onImageChanged();
        }

        if (scroller.isFinished()) {
            scroller = null;
            return;
        }
        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrX();
            int newY = scroller.getCurrY();
            // Only the change since the previous frame is posted, because the matrix already holds
            // the earlier steps.
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            view.matrix.postTranslate(transX, transY);
            view.fixTranslation();
            view.setImageMatrix(view.matrix);
            ImgTouchvi.postAnimation(view, this);
        }
    }

}
