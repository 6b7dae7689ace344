package com.briderix.star.zombie.photo.editor;

import android.view.View;

class ShowPanelThreeListener implements View.OnClickListener {

    final Edframes activity;

    ShowPanelThreeListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        // Shows only the color grid, hiding the font list, shadow panel and keyboard.
        activity.fontList.setVisibility(View.GONE);
        activity.shadowLayout.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
