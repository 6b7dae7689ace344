package com.briderix.star.zombie.photo.editor;

import android.view.View;

class ClearOverlayListener implements View.OnClickListener {

    final Edframes activity;

    ClearOverlayListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        // Empties the canvas, hides the sticker strip and turns text mode off.
        activity.photoCanvas.clear();
        activity.stickerScroller.setVisibility(View.GONE);
        if (activity.textEnabled) {
            activity.textEnabled = false;
        }
    }
}
