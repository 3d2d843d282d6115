/*
 * Receives the colour-picker dialog's result and makes the chosen colour the canvas's drawing
 * colour, which CustomView applies to strokes started afterwards.
 */
package com.prironex.flowerphotoframes;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The picked colour becomes the drawing colour.
 */
class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	private final Photo_Paste_Screen activity;

	ColorPickerListener(Photo_Paste_Screen activity) {
		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.canvasView.setDrawColor(color);
	}

	/**
	 * Cancelling leaves the current drawing colour as it was.
	 */
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
