/*
 * Hides the soft keyboard, using the view's window token, when the watched view loses focus;
 * gaining focus does nothing.
 */
package com.briderix.star.zombie.photo.editor;

import android.view.View;

class FocusHideKeyboardListener implements View.OnFocusChangeListener {

    final Edframes activity;

    FocusHideKeyboardListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
