/*
 * Dialog button handler for Listsavings that only cancels its dialog and takes no other action.
 */
package com.briderix.star.zombie.photo.editor;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	final Listsavings activity;
	
	DismissDialogListener(Listsavings listsavings) {
		activity = listsavings;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int id) {
	    dialog.cancel();
    }
}
