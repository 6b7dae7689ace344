package com.briderix.star.zombie.photo.editor;

import android.view.View;

class ShaderCategoryOneListener implements View.OnClickListener {
    final Edframes activity;

    ShaderCategoryOneListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onClick(View view) {
        // shaderCategory tells ShaderItemClickListener which array to index, so it must match the
        // adapter set below.
        activity.shaderCategory = 1;
        activity.shaderAdapter = new TextureGridAdapter(activity.getApplicationContext(), Edframes.metalBodyIcons);
        activity.shaderGrid.setAdapter(activity.shaderAdapter);
    }
}
