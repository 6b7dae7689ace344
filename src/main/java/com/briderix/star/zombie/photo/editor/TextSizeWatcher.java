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
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        // Smaller preview font for longer text
        if (charsequence.toString().length() <= 20) {
            // Up to 20 characters use size 30, 21 to 499 use 20, 500 to 1000 use 10, above 1000
            // use 9.
            activity.scrollerText.setTextSize(30F);
        } else if (charsequence.toString().length() < 500) {
            activity.scrollerText.setTextSize(20F);
        } else if (charsequence.toString().length() >= 500 && charsequence.toString().length() <= 1000) {
            activity.scrollerText.setTextSize(10F);
        } else if (charsequence.toString().length() >= 1001) {
            activity.scrollerText.setTextSize(9F);
        }
        // The preview copies textInput's current text rather than charsequence.
        activity.scrollerText.setText(activity.textInput.getText().toString());
    }
}
