package com.prironex.flowerphotoframes;

import android.widget.SeekBar;

/**
 * Passes the blend bar's value to the crop view as the softness of the outline's edge.
 */
class BlendSeekListener extends SeekListener {

	private final Cropper_Activity activity;

	BlendSeekListener(Cropper_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Runs on every change, from the user or not; the value is only read when the cut-out is
		// made.
		activity.cropView.setBlend(progress);
	}
}
