/*
 * Dialog button handler that leaves Listsavings for MainActivity. CLEAR_TASK together with
 * NEW_TASK clears the current task and starts MainActivity in a new one, so back does not return
 * to the list, and the list screen then finishes.
 */
package com.briderix.star.zombie.photo.editor;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

class ReturnToMainListener implements DialogInterface.OnClickListener {
	final Listsavings activity;

    ReturnToMainListener(Listsavings listsavings) {
    	activity = listsavings;
    }

    @SuppressLint("InlinedApi")
    @Override
	public void onClick(DialogInterface dialog, int which) {

        try {
            Intent myIntent = new Intent(activity, MainActivity.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(myIntent);
            activity.finish();
        } catch (Exception e) {
        }

    }
}
