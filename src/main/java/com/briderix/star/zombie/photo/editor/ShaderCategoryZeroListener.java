package com.briderix.star.zombie.photo.editor;

import android.view.View;

class ShaderCategoryZeroListener implements View.OnClickListener {

    final Edframes activity;

    ShaderCategoryZeroListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        // shaderCategory tells ShaderItemClickListener which array to index, so it must match the
        // adapter set below.
        activity.shaderCategory = 0;
        activity.shaderAdapter = new TextureGridAdapter(activity.getApplicationContext(), Edframes.shaderIcons);
        activity.shaderGrid.setAdapter(activity.shaderAdapter);
    }
}
