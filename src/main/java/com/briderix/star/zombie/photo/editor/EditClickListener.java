/*
 * Click handler on MainActivity that captures the framed layout as a bitmap. When the capture
 * works, it passes the bitmap to the Edframes editor through AppSettings, then closes both the
 * frame dialog and the current screen.
 */
package com.briderix.star.zombie.photo.editor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

class EditClickListener implements View.OnClickListener {

    final MainActivity activity;
    final private RelativeLayout layout;
    final private Dialog dialog;

    EditClickListener(MainActivity mainActivity,
                             RelativeLayout frame,
                             Dialog frameDialog) {
        activity = mainActivity;
        layout = frame;
        dialog = frameDialog;
    }

    @Override
    public void onClick(View v) {

        Bitmap bitmap = AppSettings.captureView(layout);
        AppSettings.mode = 1;
        Intent edit = new Intent(activity, Edframes.class);

        if (bitmap != null) try {
            // The bitmap reaches the editor through the static AppSettings.editBitmap, not through
            // the intent.
            AppSettings.editBitmap = bitmap;
            dialog.dismiss();
            // CLEAR_TASK together with NEW_TASK starts Edframes in a fresh task, so after
            // MainActivity finishes, the editor is the only screen left.
            edit.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            edit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(edit);
            activity.onEditorOpened();
            activity.finish();
        }catch (NullPointerException e)
        {

        }

        // onEditClicked runs on every click, after the launch above.
        activity.onEditClicked();
    }
}
