/*
 * Confirms leaving the editor: finishes the activity, then calls showAdIfLoaded on it.
 */
package com.prironex.flowerphotoframes;

import android.content.DialogInterface;

/**
 * Yes in the exit dialog: closes the editor.
 */
class ConfirmExitListener implements DialogInterface.OnClickListener {

	private final Photo_Paste_Screen activity;

	ConfirmExitListener(Photo_Paste_Screen activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The activity is finished first, so the editor is already closing when showAdIfLoaded
		// runs.
		activity.finish();
		activity.showAdIfLoaded();
	}
}
