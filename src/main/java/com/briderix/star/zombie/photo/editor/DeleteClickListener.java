/*
 * Click handler for the Imgsaves delete button that asks for confirmation in a modal dialog before
 * any file is removed.
 */
package com.briderix.star.zombie.photo.editor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {

    final Imgsaves activity;

    DeleteClickListener(Imgsaves imgsaves) {
    	activity = imgsaves;
    }

    @SuppressLint("NewApi")
	@Override
    public void onClick(View v) {

        try {
            AlertDialog.Builder saveDialog = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT);
            AlertDialog alertDialog = saveDialog.create();
            alertDialog.setTitle("Delete Alert");
            alertDialog.setMessage("Do you really want to delete this Photo?");
            // The dialog is not cancelable, so back or an outside tap cannot close it and the user
            // must choose Yes or No.
            alertDialog.setCancelable(false);
            // Yes runs ConfirmDeleteListener, which deletes the file and finishes the screen; No
            // runs CancelDeleteListener, which only closes the dialog.
            alertDialog.setButton("Yes", new ConfirmDeleteListener(this));
            alertDialog.setButton2("No", new CancelDeleteListener(this));
            alertDialog.show();
        } catch (Exception e) {
        }


    }
}
