package com.prironex.flowerphotoframes;

import android.widget.SeekBar;

/**
 * A seek bar listener that only acts on the bar's progress.
 */
abstract class SeekListener implements SeekBar.OnSeekBarChangeListener {

	/**
	 * The start and end of a drag need nothing; subclasses override only onProgressChanged.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
