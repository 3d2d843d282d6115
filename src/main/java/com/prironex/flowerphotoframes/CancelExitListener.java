package com.prironex.flowerphotoframes;

import android.content.DialogInterface;

/**
 * No in the exit dialog: closes the dialog only.
 */
class CancelExitListener implements DialogInterface.OnClickListener {

	CancelExitListener(Photo_Paste_Screen activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The editor stays open and nothing on the canvas changes.
		dialog.dismiss();
	}
}
