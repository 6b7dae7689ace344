/*
 * Applies a color chosen in the custom picker to the text preview. It first removes any texture
 * shader so the plain color shows; cancelling leaves the text as it was.
 */
package com.briderix.star.zombie.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final TextColorItemClickListener listener;

    TextColorPickerCallback(TextColorItemClickListener textColorItemClickListener) {
        listener = textColorItemClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        listener.activity.scrollerText.getPaint().setShader(null);
        listener.activity.scrollerText.setTextColor(color);
    }
}
