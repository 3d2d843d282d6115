package com.prironex.flowerphotoframes;

import android.graphics.BitmapFactory;
import android.view.View;

import com.prironex.flowerphotoframes.utility.BitmapUtils;

/**
 * A frame thumbnail, whose view id indexes BitmapUtils.frames, becomes the canvas background.
 */
class FrameClickListener implements View.OnClickListener {

	private final Photo_Paste_Screen activity;

	FrameClickListener(Photo_Paste_Screen activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The view id must index BitmapUtils.frames. The frame is decoded again on every click and
		// is drawn over the colour background, stretched to the whole canvas.
		activity.canvasView.setBGBitmap(BitmapFactory.decodeResource(activity.getResources(), BitmapUtils.frames[v.getId()]));
		activity.canvasView.invalidate();
	}
}
