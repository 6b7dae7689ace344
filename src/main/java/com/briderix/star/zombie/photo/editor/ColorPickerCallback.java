/*
 * Receives the result of the picker that OpenColorPickerListener opens. OK paints colorPanel's
 * background with the chosen color, reaching the activity through that listener; cancel changes
 * nothing.
 */
package com.briderix.star.zombie.photo.editor;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final OpenColorPickerListener listener;

    ColorPickerCallback(OpenColorPickerListener openColorPickerListener) {
        listener = openColorPickerListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        listener.activity.colorPanel.setBackgroundColor(color);
    }
}
