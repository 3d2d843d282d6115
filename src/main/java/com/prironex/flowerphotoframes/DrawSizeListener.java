package com.prironex.flowerphotoframes;

import android.widget.SeekBar;

/**
 * Passes the draw bar's value to the canvas as the line width.
 */
class DrawSizeListener extends SeekListener {

	private final Photo_Paste_Screen activity;

	DrawSizeListener(Photo_Paste_Screen activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The new width applies to the next stroke only; strokes already drawn keep their own
		// paint.
		activity.canvasView.setDrawSize(progress);
	}
}
