package com.briderix.star.zombie.photo.editor;

import android.view.View;

class ShowPanelThreeListener implements View.OnClickListener {

    final Edframes activity;

    ShowPanelThreeListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        // Shows only the color grid, hiding the font list, shadow panel and keyboard (0 VISIBLE, 8
        // GONE).
        activity.fontList.setVisibility(8);
        activity.shadowLayout.setVisibility(8);
        activity.colorGrid.setVisibility(0);
        activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
