package com.briderix.star.zombie.photo.editor;

import android.view.View;

class ShowPanelTwoListener implements View.OnClickListener {

    final Edframes activity;

    ShowPanelTwoListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        // Shows only the shadow panel, hiding the font list, color grid and keyboard.
        activity.fontList.setVisibility(View.GONE);
        activity.shadowLayout.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
