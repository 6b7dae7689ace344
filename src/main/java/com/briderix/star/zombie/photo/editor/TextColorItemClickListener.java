/*
 * Sets the preview's text color from the swatch grid. Positions other than 8 index colorSwatches,
 * so that array needs an entry for each of those swatches. The shader is cleared first because a
 * paint shader would override the plain color.
 */
package com.briderix.star.zombie.photo.editor;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorItemClickListener implements AdapterView.OnItemClickListener {

    final Edframes activity;

    TextColorItemClickListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The last swatch opens the custom color picker
        if (position == 8) {
            // The picker starts on green with alpha editing on; TextColorPickerCallback applies
            // the result in the same way.
            new AmbilWarnaDialog(activity, Color.GREEN, true, new TextColorPickerCallback(this)).show();
        } else {
            activity.scrollerText.getPaint().setShader(null);
            activity.scrollerText.setTextColor(activity.colorSwatches[position]);
        }
    }
}
