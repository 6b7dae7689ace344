package com.briderix.star.zombie.photo.editor;

import android.view.View;

class ShowPanelOneListener implements View.OnClickListener {

    final Edframes activity;

    ShowPanelOneListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        // Shows only the font list, hiding the shadow and color panels and the keyboard.
        activity.fontList.setVisibility(View.VISIBLE);
        activity.shadowLayout.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
