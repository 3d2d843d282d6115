package com.prironex.flowerphotoframes;

import android.widget.SeekBar;

/**
 * Passes the brush bar's value to the eraser view as its brush size.
 */
class BrushSizeListener extends SeekListener {

	private final Remover_Activity activity;

	BrushSizeListener(Remover_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress is the brush diameter in screen pixels; the eraser halves it for the cursor
		// circle.
		activity.removerView.setBrushSize(progress);
	}
}
