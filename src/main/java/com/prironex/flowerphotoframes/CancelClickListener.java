/*
 * Dismisses the remove-item dialog without touching the canvas, so the long-pressed item stays
 * where it is; only the dialog passed in is used.
 */
package com.prironex.flowerphotoframes;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the remove dialog, keeping the item.
 */
class CancelClickListener implements View.OnClickListener {

	private final AlertDialog dialog;

	CancelClickListener(Photo_Paste_Screen activity, AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
