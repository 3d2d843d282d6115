/*
 * Removes the activity's currentItem from the canvas, redraws, then dismisses the dialog that
 * offered the removal.
 */
package com.prironex.flowerphotoframes;

import android.app.AlertDialog;
import android.view.View;

/**
 * Takes the long-pressed item off the canvas.
 */
class RemoveClickListener implements View.OnClickListener {

	private final Photo_Paste_Screen activity;
	private final AlertDialog dialog;

	RemoveClickListener(Photo_Paste_Screen activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// removeItem tries both the photo list and the overlay list, so this works whichever kind
		// the item is.
		activity.canvasView.removeItem(activity.currentItem);
		activity.canvasView.invalidate();
		dialog.dismiss();
	}
}
