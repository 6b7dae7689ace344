package com.briderix.star.zombie.photo.editor;

import android.view.View;

class HideOverlayListener implements View.OnClickListener {

    final Edframes activity;

    HideOverlayListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        // The strip is hidden before the edit dialog opens.
        activity.stickerScroller.setVisibility(View.GONE);
        activity.showEditDialog();
    }
}
