/*
 * Click handler for the editor's Stickers button; it holds the Edframes it acts on and sets that
 * activity's stickerScroller to VISIBLE.
 */
package com.briderix.star.zombie.photo.editor;

import android.view.View;

class ShowStickersListener implements View.OnClickListener {

    final Edframes activity;

    ShowStickersListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        // Shows the sticker strip again after Clear or Text hid it.
        activity.stickerScroller.setVisibility(View.VISIBLE);
    }
}
