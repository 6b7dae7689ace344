/*
 * Wraps an OverScroller, or a plain Scroller below Gingerbread, behind a single set of fling
 * methods, so FlingAnimator makes the same calls at every platform level. The legacy flag is fixed
 * at construction and decides which scroller field is non-null. Every method branches on that
 * flag.
 */
package com.briderix.star.zombie.photo.editor;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class FlingScroller {

	Scroller scroller;
    OverScroller overScroller;
    boolean legacy;
    final ImgTouchvi view;

    public FlingScroller(ImgTouchvi touchView, Context context) {
        view = touchView;
        // Only one of the two scrollers is created and the other stays null, so legacy must be
        // checked before either one is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            legacy = false;
            overScroller = new OverScroller(context);
        } else {
            legacy = true;
            scroller = new Scroller(context);
        }
    }

	/**
	 * Bounds are passed on unchanged; when min equals max on an axis, the scroller keeps that axis
	 * still.
	 */
	public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        if (legacy) {
            scroller.fling(
                    startX, startY,
                    velocityX, velocityY,
                    minX, maxX, minY, maxY);
        } else {
            overScroller.fling(
                    startX, startY,
                    velocityX, velocityY,
                    minX, maxX, minY, maxY);
        }
    }

	public void forceFinished(boolean finished) {
        if (legacy) {
            scroller.forceFinished(finished);
        } else {
            overScroller.forceFinished(finished);
        }
    }

	public boolean isFinished() {
        if (legacy) {
            return scroller.isFinished();
        }
        return overScroller.isFinished();
    }

	public boolean computeScrollOffset() {
        if (legacy) {
            return scroller.computeScrollOffset();
        }
        overScroller.computeScrollOffset();
        return overScroller.computeScrollOffset();
    }

	public int getCurrX() {
        if (legacy) {
            return scroller.getCurrX();
        }
        return overScroller.getCurrX();
    }

	public int getCurrY() {
        if (legacy) {
            return scroller.getCurrY();
        }
        return overScroller.getCurrY();
    }
}
