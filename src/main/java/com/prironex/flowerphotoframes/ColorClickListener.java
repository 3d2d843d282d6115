package com.prironex.flowerphotoframes;

import android.view.View;

/**
 * A swatch, whose view id indexes colors, makes the canvas background that plain colour.
 */
class ColorClickListener implements View.OnClickListener {

	private final Photo_Paste_Screen activity;

	ColorClickListener(Photo_Paste_Screen activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The swatch's view id must be a valid index into colors; setBGColor also drops any frame
		// bitmap.
		activity.canvasView.setBGColor(activity.colors[v.getId()]);
		activity.canvasView.invalidate();
	}
}
