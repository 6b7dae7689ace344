/*
 * Draws a stack of Drawables and lets one finger move them. addDrawable sizes and centres a
 * picture using the canvas's current size and appends it to pictures, whose order is the drawing
 * order. onTouchEvent picks the last-added picture under the touch and shifts its bounds as the
 * finger moves, and clear empties the stack.
 */
package com.briderix.star.zombie.photo.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's sticker canvas: draws the added pictures in the order they came, and a finger drags
 * the topmost picture under it.
 */
public class StickerCanvas extends View {

    /**
     * Drawing order: index 0 is drawn first and so lies underneath, and the last entry is on top.
     */
    final List<Drawable> pictures = new ArrayList<>();
    private Drawable dragged;
    private float lastX;
    private float lastY;

    public StickerCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a picture in the middle of the canvas, scaled down where needed to show whole. */
    void addDrawable(Context context, Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Pictures are scaled down, never up. On a 1000x800 canvas, a 500x1600 sticker gets min(1,
        // min(2, 0.5)) = 0.5 and shows as 250x800 at left 375, top 0. Before layout the canvas
        // size is 0, so the scale is 0.
        float scale = Math.min(1, Math.min((float) getWidth() / width, (float) getHeight() / height));
        width = (int) (width * scale);
        height = (int) (height * scale);
        int left = (getWidth() - width) / 2;
        int top = (getHeight() - height) / 2;
        drawable.setBounds(left, top, left + width, top + height);
        // The same Drawable added twice sits in the list twice and shares one set of bounds.
        pictures.add(drawable);
        invalidate();
    }

    void addSticker(Context context, Drawable drawable) {
        addDrawable(context, drawable);
    }

    void clear() {
        pictures.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Drawable picture : pictures) {
            picture.draw(canvas);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                // Searched from the end, so the picture on top wins where several overlap.
                for (int k = pictures.size() - 1; k >= 0 && dragged == null; k--) {
                    if (pictures.get(k).getBounds().contains((int) x, (int) y)) {
                        dragged = pictures.get(k);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    Rect bounds = dragged.copyBounds();
                    bounds.offset((int) (x - lastX), (int) (y - lastY));
                    dragged.setBounds(bounds);
                    invalidate();
                }
                break;
            default:
                // Up, cancel and any other action end the drag.
                dragged = null;
        }
        // Saved on every event, the down included, so each move offsets the picture by the
        // distance since the previous event.
        lastX = x;
        lastY = y;
        // Returning false when a down hits no picture tells Android not to send the rest of that
        // gesture to this view.
        return dragged != null;
    }
}
