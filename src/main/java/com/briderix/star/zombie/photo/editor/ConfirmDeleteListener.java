/*
 * Handles the Yes button of the delete confirmation by deleting the file at AppSettings.savedIndex
 * in the Imgsaves screen's filePaths, then finishing that screen. Because the photo is picked by
 * that shared static index, the index must be set before the dialog is confirmed.
 */
package com.briderix.star.zombie.photo.editor;

import android.content.DialogInterface;

import java.io.File;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {

    final DeleteClickListener owner;

    ConfirmDeleteListener(DeleteClickListener deleteClickListener) {
    	owner = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        File fileDelete = new File(
        		owner.activity.filePaths
                        [AppSettings.savedIndex]
        );
        fileDelete.delete();
        owner.activity.finish();
    }
}
