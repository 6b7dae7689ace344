/*
 * Keeps the preview in step with typing. Each change to the input picks a font size from the text
 * length, then copies textInput's text into scrollerText.
 */
package com.briderix.star.zombie.photo.editor;

import android.text.Editable;
import android.text.TextWatcher;

class TextSizeWatcher implements TextWatcher {

    final Edframes activity;

    TextSizeWatcher(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Smaller preview font for longer text
        if (s.length() <= 20) {
            // Sizes in sp: up to 20 characters gives 30, 21 to 499 gives 20, 500 to 1000 gives 10,
            // and above 1000 gives 9. For example, a 600-character text gets 10.
            activity.scrollerText.setTextSize(30F);
        } else if (s.length() < 500) {
            activity.scrollerText.setTextSize(20F);
        } else if (s.length() >= 500 && s.length() <= 1000) {
            activity.scrollerText.setTextSize(10F);
        } else if (s.length() >= 1001) {
            activity.scrollerText.setTextSize(9F);
        }
        // The preview copies textInput's current text rather than s.
        activity.scrollerText.setText(activity.textInput.getText().toString());
    }
}
