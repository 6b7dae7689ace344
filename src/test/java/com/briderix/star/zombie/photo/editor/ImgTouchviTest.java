/*
 * Robolectric tests of ImgTouchvi, the zoomable view inside the framing dialog, loaded with an 800
 * by 600 picture. Synthetic pinches, taps and drags are aimed at the view's centre, and settle()
 * lets the zoom animation finish. The final currentZoom and the matrix translation are then
 * checked against minScale, maxScale and the picture's edges.
 */
package com.briderix.star.zombie.photo.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The framing dialog's zoomable view, reached from the home screen's Start. */
@RunWith(RobolectricTestRunner.class)
public class ImgTouchviTest {

    private ImgTouchvi view;
    private float cx;
    private float cy;

    @Before
    public void framePicture() throws Exception {
        AppFlow.grantStorage();
        view = (ImgTouchvi) AppFlow.pick(AppFlow.home(), 800, 600).findViewById(R.id.touch_image);
        cx = view.viewWidth / 2f;
        cy = view.viewHeight / 2f;
    }

    /** Runs frames until a zoom animation ends; ZoomAnimator times itself by the real clock. */
    private void settle() throws InterruptedException {
        // Runs at most 400 rounds of a 5 ms sleep plus 16 ms of looper time, about 2 s of real
        // time, and stops once state is back to NONE.
        for (int k = 0; k < 400 && view.state != TouchState.NONE; k++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Two fingers about the view's centre, from one spread to another; returns the zoom at the widest or narrowest. */
    private float pinch(float fromSpread, float toSpread) throws InterruptedException {
        long start = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        float peak = 0;
        for (int k = 0; k <= 13; k++) {
            // The spread ramps linearly over steps 0 to 10, then holds: for 200 to 1400, step 5
            // gives 800 and steps 10 to 13 give 1400.
            float spread = fromSpread + (toSpread - fromSpread) * Math.min(k, 10) / 10;
            MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            coords[0].x = cx - spread / 2;
            coords[1].x = cx + spread / 2;
            coords[0].y = coords[1].y = cy;
            int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            // Step 0 puts finger 0 down, step 1 adds finger 1, steps 2 to 11 move, step 12 lifts
            // finger 1 and step 13 lifts finger 0; steps are 20 ms apart.
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == 1 ? MotionEvent.ACTION_POINTER_DOWN | second
                    : k == 12 ? MotionEvent.ACTION_POINTER_UP | second : k == 13 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int count = k == 0 || k == 13 ? 1 : 2;
            MotionEvent event = MotionEvent.obtain(start, start + 20L * k, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
            // The zoom is sampled at full spread with both fingers down, before the release lets
            // it spring back.
            if (k == 10) {
                peak = view.currentZoom;
            }
        }
        settle();
        return peak;
    }

    private void doubleTap() throws InterruptedException {
        AppFlow.drag(view, cx, cy, cx, cy);
        // Two taps at the centre, 100 ms of looper time apart, then the zoom animation is allowed
        // to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AppFlow.drag(view, cx, cy, cx, cy);
        settle();
    }

    private float translation(int which) {
        // Copies the matrix into matrixValues before reading one entry, so the value read is
        // current.
        view.matrix.getValues(view.matrixValues);
        return view.matrixValues[which];
    }

    @Test
    public void pinchOvershootsThenSettlesWithinBounds() throws InterruptedException {
        assertEquals(view.minScale, view.currentZoom, 0);
        // Spreading past the maximum overshoots at the peak, then the view settles back to
        // maxScale; pinching in undershoots minScale and then settles back to it.
        assertTrue(pinch(200, 1400) > view.maxScale);
        assertEquals(view.maxScale, view.currentZoom, 0.001);
        assertTrue(pinch(1400, 200) < view.minScale);
        assertEquals(view.minScale, view.currentZoom, 0.001);
    }

    @Test
    public void doubleTapTogglesBetweenBounds() throws InterruptedException {
        doubleTap();
        assertEquals(view.maxScale, view.currentZoom, 0.001);
        doubleTap();
        assertEquals(view.minScale, view.currentZoom, 0.001);
    }

    @Test
    public void dragPansOnlyWithinTheEdges() throws InterruptedException {
        // At zoom 1 the picture fits the width and is smaller than the height: a drag moves nothing.
        float startY = translation(Matrix.MTRANS_Y);
        AppFlow.drag(view, cx, cy, cx + 40, cy + 40, cx + 40, cy + 40);
        assertEquals(0, translation(Matrix.MTRANS_X), 0.001);
        assertEquals(startY, translation(Matrix.MTRANS_Y), 0.001);

        doubleTap();
        // Zoomed in, a pull of 1000 px right and down stops with the left and top edges at 0. The
        // opposite pull stops with the right and bottom edges on the view's, at viewWidth -
        // getImageWidth() and viewHeight - getImageHeight().
        AppFlow.drag(view, cx, cy, cx + 1000, cy + 1000, cx + 1000, cy + 1000);
        assertEquals(0, translation(Matrix.MTRANS_X), 0.001);
        assertEquals(0, translation(Matrix.MTRANS_Y), 0.001);
        AppFlow.drag(view, cx, cy, cx - 1000, cy - 1000, cx - 1000, cy - 1000);
        assertEquals(view.viewWidth - view.getImageWidth(), translation(Matrix.MTRANS_X), 0.001);
        assertEquals(view.viewHeight - view.getImageHeight(), translation(Matrix.MTRANS_Y), 0.001);
    }

    @Test
    public void flingCarriesThePanOn() throws InterruptedException {
        doubleTap();
        // A down, then moves of 20 px every 20 ms: released while moving right, the pan keeps
        // going through the next second but never past the left edge at 0.
        AppFlow.drag(view, cx, cy, cx + 20, cy, cx + 40, cy);
        float released = translation(Matrix.MTRANS_X);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float after = translation(Matrix.MTRANS_X);
        assertTrue(after > released);
        assertTrue(after <= 0);
    }
}
