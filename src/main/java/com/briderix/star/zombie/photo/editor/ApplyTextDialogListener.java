/*
 * Turns the text preview into a sticker on the photo. On click it snapshots scrollerText's drawing
 * cache, passes it through PNG bytes into a new bitmap, and adds that bitmap as a drawable to
 * photoCanvas. Blank or whitespace-only text adds nothing. Afterwards the shadow flag is cleared
 * and the dialog is cancelled, whether or not rendering succeeded.
 */
package com.briderix.star.zombie.photo.editor;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

class ApplyTextDialogListener implements View.OnClickListener {

    private final Dialog dialog;
    final Edframes activity;

    ApplyTextDialogListener(Edframes edframes, Dialog textDialog) {
        activity = edframes;
        dialog = textDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            // Render the preview text to a bitmap and place it on the canvas
            if (activity.scrollerText.getText() != null && activity.scrollerText.getText().toString().trim().length() > 0) {
                activity.scrollerText.buildDrawingCache();
                Bitmap cache = activity.scrollerText.getDrawingCache();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 70 is ignored. Decoding the bytes gives a
                // separate bitmap, so the view's cache can be disabled afterwards.
                cache.compress(Bitmap.CompressFormat.PNG, 70, png);
                activity.currentBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(png.toByteArray()));
                BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), activity.currentBitmap);
                activity.photoCanvas.addDrawable(activity.getApplicationContext(), drawable);
                activity.scrollerText.setDrawingCacheEnabled(false);
                // Both cached bitmap references are dropped once the drawable holds the image.
                activity.currentBitmap = null;
                AppSettings.cachedImage = null;
            }
        } catch (Exception exception) {
            // Any failure while rendering only shows a short toast; the shadow
            // flag reset and cancel below still run.
            Toast.makeText(activity.getApplicationContext(), "Do not enter more text !!!", Toast.LENGTH_SHORT).show();
        }
        if (activity.shadowEnabled) {
            activity.shadowEnabled = false;
        }
        dialog.cancel();
    }
}
