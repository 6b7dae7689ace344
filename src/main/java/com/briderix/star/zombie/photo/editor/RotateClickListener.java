/*
 * Rotates the shared editing bitmap a quarter turn clockwise on each click and shows the result in
 * the touch image view.
 */
package com.briderix.star.zombie.photo.editor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateClickListener implements View.OnClickListener {
    private final ImgTouchvi imageView;
    final MainActivity activity;

    RotateClickListener(MainActivity mainActivity, ImgTouchvi imgTouchvi) {
        activity = mainActivity;
        imageView = imgTouchvi;
    }

    @Override
    public void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // createBitmap returns a new rotated bitmap with width and height swapped, so 800x600
            // becomes 600x800. It replaces AppSettings.editBitmap, so repeated clicks add up.
            AppSettings.editBitmap = Bitmap.createBitmap(AppSettings.editBitmap , 0, 0,
                    AppSettings.editBitmap.getWidth(), AppSettings.editBitmap.getHeight(), matrix, true);
            imageView.setImageBitmap(AppSettings.editBitmap);
        } catch (Exception e) {
        }
    }

}
