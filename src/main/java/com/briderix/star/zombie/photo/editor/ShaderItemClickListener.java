package com.briderix.star.zombie.photo.editor;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;

class ShaderItemClickListener implements AdapterView.OnItemClickListener {

    final Edframes activity;

    ShaderItemClickListener(Edframes edframes) {
        activity = edframes;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the array chosen by shaderCategory, which must be the array the grid
        // currently shows.
        if (activity.shaderCategory == 0) {
            activity.currentBitmap = BitmapFactory.decodeResource(activity.getResources(), Edframes.shaderIcons[position]);
        } else if (activity.shaderCategory == 1) {
            activity.currentBitmap = BitmapFactory.decodeResource(activity.getResources(), Edframes.metalBodyIcons[position]);
        } else if (activity.shaderCategory == 2) {
            activity.currentBitmap = BitmapFactory.decodeResource(activity.getResources(), Edframes.textStyleIcons[position]);
        }
        // MIRROR tiling repeats the texture across text wider or taller than the bitmap. If
        // shaderCategory is outside 0 to 2, the previous currentBitmap is reused.
        BitmapShader shader = new BitmapShader(activity.currentBitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        activity.textInput.clearFocus();
        // The shader overrides the text color until a color choice sets it back to null.
        activity.scrollerText.getPaint().setShader(shader);
        activity.scrollerText.invalidate();
    }
}
