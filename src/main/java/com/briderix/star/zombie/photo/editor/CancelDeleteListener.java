/*
 * Handles the No button of the delete confirmation by cancelling the dialog, so the photo file is
 * left untouched.
 */
package com.briderix.star.zombie.photo.editor;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    CancelDeleteListener(DeleteClickListener deleteClickListener) {
    	owner = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        dialog.cancel(); // Cancel the dialog
    }
}
