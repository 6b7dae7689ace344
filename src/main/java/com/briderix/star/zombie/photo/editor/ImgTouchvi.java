/*
 * Lets a picture be zoomed and panned inside an ImageView by driving the view's image matrix. The
 * constructor wires the ScaleHandler and GestureHandler detectors and installs TouchHandler as the
 * real touch listener. setImageBitmap and onSizeChanged reset the picture to the fitted state, and
 * scaleImage plus the fix methods keep the matrix, currentZoom and the translation in step.
 * currentZoom is relative to the fitted size, so getImageWidth and getImageHeight give the
 * on-screen size without reading the matrix scale. touchToBitmap and bitmapToTouch convert between
 * view and bitmap points using that same translation and size.
 */
package com.briderix.star.zombie.photo.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * ImageView that zooms with a pinch or a double tap and pans with a drag or a fling. At zoom 1 the
 * picture fits the view; the picture never leaves a gap past its edges along an axis where it is
 * larger than the view, and is centred along an axis where it is smaller.
 */
public class ImgTouchvi extends ImageView {

    Context context;
    /**
     * The one matrix that every zoom and pan step edits. matrixValues is a shared scratch array
     * that each getValues call overwrites.
     */
    Matrix matrix = new Matrix();
    float[] matrixValues = new float[9];
    TouchState state = TouchState.NONE;
    /**
     * Zoom relative to the fitted picture: 1 is fitImageToView's scale, and 2 is twice that.
     */
    float currentZoom = 1;
    float minScale = 1;
    float maxScale = 3;
    // A pinch may overshoot the bounds by a quarter before ScaleHandler animates it back.
    float superMinScale = minScale * 0.75f;
    /**
     * Both values are computed once, when the object is built, from minScale 1 and maxScale 3,
     * giving 0.75 and 3.75. Changing minScale or maxScale later does not move them.
     */
    float superMaxScale = maxScale * 1.25f;
    int viewWidth;
    int viewHeight;
    // The picture's size on screen at zoom 1.
    private float fitWidth;
    private float fitHeight;

    FlingAnimator fling;
    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;
    /**
     * Receives whatever is passed to setOnTouchListener, because the view's own touch listener is
     * always TouchHandler.
     */
    View.OnTouchListener userTouchListener;
    OnImageChangedListener imageChangedListener;
    GestureDetector.OnDoubleTapListener doubleTapListener;

    public ImgTouchvi(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleHandler(this));
        gestureDetector = new GestureDetector(context, new GestureHandler(this));
        setScaleType(ScaleType.MATRIX);
        // super is called so that the override below does not store TouchHandler as
        // userTouchListener.
        super.setOnTouchListener(new TouchHandler(this));
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        // Stores the caller's listener instead of replacing TouchHandler, so zoom and pan keep
        // working.
        userTouchListener = listener;
    }

    void setState(TouchState touchState) {
        state = touchState;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A new bitmap starts at zoom 1 and centred. Before the first layout, fitImageToView
        // returns early and onSizeChanged does the fit instead.
        fitImageToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitImageToView();
    }

    // Zoom 1: the whole picture fits the view, centred.
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        // There is nothing to fit until the view has both a drawable and a measured size; with a
        // zero view size the divisions below would be meaningless.
        if (drawable == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // The smaller ratio makes the whole picture fit. A 2000x1000 picture in a 1080x1920 view
        // gives min(0.54, 1.92) = 0.54, so it shows as 1080x540, shifted down by (1920-540)/2 =
        // 690.
        float scale = Math.min((float) viewWidth / width, (float) viewHeight / height);
        fitWidth = width * scale;
        fitHeight = height * scale;
        // currentZoom goes back to 1 together with the matrix; otherwise getImageWidth would
        // disagree with what is drawn.
        currentZoom = 1;
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - fitWidth) / 2, (viewHeight - fitHeight) / 2);
        setImageMatrix(matrix);
    }

    float getImageWidth() {
        return fitWidth * currentZoom;
    }

    float getImageHeight() {
        return fitHeight * currentZoom;
    }

    /** Scales by deltaScale about the focus, keeping the zoom within the bounds (or the overshoot bounds). */
    static void scaleImage(ImgTouchvi view, double deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
        float lower = stretchImageToSuper ? view.superMinScale : view.minScale;
        float upper = stretchImageToSuper ? view.superMaxScale : view.maxScale;
        float startZoom = view.currentZoom;
        // The new zoom is clamped first, and the matrix is then scaled by the ratio actually
        // reached. From zoom 2.8, a pinch of 1.5 asks for 4.2, is held at 3 (or 3.75 with
        // stretchImageToSuper), and the matrix scales by 3/2.8, about 1.07.
        view.currentZoom = (float) Math.max(lower, Math.min(upper, startZoom * deltaScale));
        float factor = view.currentZoom / startZoom;
        view.matrix.postScale(factor, factor, focusX, focusY);
        // Scaling about the focus point can open gaps at the edges, so the translation is
        // corrected straight away.
        view.fixScaleTranslation();
    }

    static void postAnimation(ImgTouchvi view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }

    /** Keeps the edges from coming inside the view, and centres an axis smaller than the view. */
    void fixScaleTranslation() {
        // Clamping runs first. Then any axis smaller than the view is centred, which overrides the
        // clamp on that axis.
        fixTranslation();
        matrix.getValues(matrixValues);
        if (getImageWidth() < viewWidth) {
            matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
        }
        if (getImageHeight() < viewHeight) {
            matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
        }
        // setValues writes the corrected values back into the matrix; this method does not call
        // setImageMatrix itself.
        matrix.setValues(matrixValues);
    }

    void fixTranslation() {
        matrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];
        // postTranslate by the difference moves the picture to the clamped position without
        // touching the scale.
        matrix.postTranslate(fixTranslation(transX, viewWidth, getImageWidth()) - transX,
                fixTranslation(transY, viewHeight, getImageHeight()) - transY);
    }

    // The translation kept within the range where no gap shows past an edge.
    private static float fixTranslation(float trans, float viewSize, float contentSize) {
        // With content 2160 wide in a 1080 view, the allowed range is -1080 to 0: a translation of
        // 50 becomes 0, and -1200 becomes -1080. With content 540 wide, the range is 0 to 540, so
        // the picture stays inside the view.
        float min = Math.min(0, viewSize - contentSize);
        float max = Math.max(0, viewSize - contentSize);
        return Math.max(min, Math.min(max, trans));
    }

    /** A drag moves the picture only along an axis where it is larger than the view. */
    float fixDragTranslation(float delta, float viewSize, float contentSize) {
        // For example, a drag of 30 px along an axis where the picture is 540 px in a 1080 px view
        // gives 0.
        return contentSize <= viewSize ? 0 : delta;
    }

    /** The bitmap point under a view point, clipped to the bitmap when clip is set. */
    static PointF touchToBitmap(ImgTouchvi view, float x, float y, boolean clip) {
        // Only the translation is read from the matrix. The scale comes from getImageWidth and
        // getImageHeight, which assume currentZoom matches the matrix.
        view.matrix.getValues(view.matrixValues);
        float width = view.getDrawable().getIntrinsicWidth();
        float height = view.getDrawable().getIntrinsicHeight();
        // With translation 0, a picture shown 1080 wide and a bitmap 2000 wide, x = 540 maps to
        // 540 * 2000 / 1080 = 1000.
        float bitmapX = (x - view.matrixValues[Matrix.MTRANS_X]) * width / view.getImageWidth();
        float bitmapY = (y - view.matrixValues[Matrix.MTRANS_Y]) * height / view.getImageHeight();
        if (clip) {
            // Clipping holds each coordinate between 0 and the intrinsic size; without it, points
            // off the picture give negative or oversized values.
            bitmapX = Math.min(Math.max(bitmapX, 0), width);
            bitmapY = Math.min(Math.max(bitmapY, 0), height);
        }
        return new PointF(bitmapX, bitmapY);
    }

    /** The view point where a bitmap point shows. */
    PointF bitmapToTouch(float bitmapX, float bitmapY) {
        matrix.getValues(matrixValues);
        // This is the inverse of touchToBitmap: bitmap x 1000 from the example there maps back to
        // 540.
        return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * bitmapX / getDrawable().getIntrinsicWidth(),
                matrixValues[Matrix.MTRANS_Y] + getImageHeight() * bitmapY / getDrawable().getIntrinsicHeight());
    }
}
