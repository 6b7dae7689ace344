/*
 * Plain value holder that pairs an ImgTouchvi with a zoom level, an x and y translation and a
 * scale type, all public and mutable.
 */
package com.briderix.star.zombie.photo.editor;

import android.widget.ImageView;

class MatrixState {
    public float zoom;
    public float translateX;
    public float translateY;
    public ImageView.ScaleType scaleType;
    final ImgTouchvi view;

    public MatrixState(ImgTouchvi touchView, float zoom, float translateX, float translateY, ImageView.ScaleType scaleType) {
        view = touchView;
        this.zoom = zoom;
        this.translateX = translateX;
        this.translateY = translateY;
        this.scaleType = scaleType;
    }
}
