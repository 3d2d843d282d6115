package com.prironex.flowerphotoframes;

import android.view.View;

/**
 * A thumbnail, whose view id is its effect key, puts that effect in the preview as the result.
 */
class FilterClickListener implements View.OnClickListener {

	private final PIP_BG_Filter_Activity activity;

	FilterClickListener(PIP_BG_Filter_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Each effect starts from filteredBitmap, so choosing another replaces the last effect
		// instead of stacking on it.
		activity.resultBitmap = activity.applyEffect(v.getId(), activity.filteredBitmap);
		activity.previewView.setImageBitmap(activity.resultBitmap);
	}
}
