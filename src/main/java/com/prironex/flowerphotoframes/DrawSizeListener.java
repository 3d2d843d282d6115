package com.prironex.flowerphotoframes;

import android.widget.SeekBar;

/**
 * Passes the draw bar's value to the canvas as the line width.
 */
class DrawSizeListener implements SeekBar.OnSeekBarChangeListener {

	private final Photo_Paste_Screen activity;

	DrawSizeListener(Photo_Paste_Screen activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.canvasView.setDrawSize(progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
