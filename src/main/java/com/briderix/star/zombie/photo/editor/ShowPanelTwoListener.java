package com.briderix.star.zombie.photo.editor;

import android.view.View;

class ShowPanelTwoListener implements View.OnClickListener {

    final Edframes activity;

    ShowPanelTwoListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        // Shows only the shadow panel, hiding the font list, color grid and keyboard (0 VISIBLE, 8
        // GONE).
        activity.fontList.setVisibility(8);
        activity.shadowLayout.setVisibility(0);
        activity.colorGrid.setVisibility(8);
        activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
