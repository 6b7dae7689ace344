package com.briderix.star.zombie.photo.editor;

import android.view.View;

class ShowPanelOneListener implements View.OnClickListener {

    final Edframes activity;

    ShowPanelOneListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        // Shows only the font list, hiding the shadow and color panels and the keyboard (0
        // VISIBLE, 8 GONE).
        activity.fontList.setVisibility(0);
        activity.shadowLayout.setVisibility(8);
        activity.colorGrid.setVisibility(8);
        activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
