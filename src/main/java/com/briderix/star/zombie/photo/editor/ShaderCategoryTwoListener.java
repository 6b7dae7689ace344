package com.briderix.star.zombie.photo.editor;

import android.view.View;

class ShaderCategoryTwoListener implements View.OnClickListener {

    final Edframes activity;

    ShaderCategoryTwoListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        // shaderCategory tells ShaderItemClickListener which array to index, so it must match the
        // adapter set below.
        activity.shaderCategory = 2;
        activity.shaderAdapter = new TextureGridAdapter(activity.getApplicationContext(), Edframes.textStyleIcons);
        activity.shaderGrid.setAdapter(activity.shaderAdapter);
    }
}
