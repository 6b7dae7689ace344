/*
 * Opens an AmbilWarna color picker that starts on the activity's defaultColor, with alpha editing
 * turned on; ColorPickerCallback applies the chosen color.
 */
package com.briderix.star.zombie.photo.editor;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class OpenColorPickerListener implements View.OnClickListener {

    final Edframes activity;

    OpenColorPickerListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        new AmbilWarnaDialog(activity, activity.defaultColor, true, new ColorPickerCallback(this)).show();
    }
}
