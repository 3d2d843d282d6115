package com.prironex.flowerphotoframes;

import android.view.ViewTreeObserver;

import com.prironex.flowerphotoframes.utility.BitmapUtils;

/**
 * On the canvas's first layout, sets the frame from the intent (default the first) as background.
 */
class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	private final Photo_Paste_Screen activity;

	LayoutListener(Photo_Paste_Screen activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		// Removed first so this runs only once; without that, every later layout would reset the
		// background.
		activity.canvasView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		activity.setBackgroundResource(activity.getIntent().getIntExtra("frame", BitmapUtils.frames[0]));
	}
}
