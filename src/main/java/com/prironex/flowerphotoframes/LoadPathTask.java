package com.prironex.flowerphotoframes;

import android.graphics.Bitmap;

/**
 * Decodes a picture, scaled down to the canvas, and sets it as the canvas background.
 */
class LoadPathTask extends PasteImageTask {

	LoadPathTask(Photo_Paste_Screen activity) {
		// No path is kept, because the result becomes the background, not a pasted item.
		super(activity, null);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		// A picture that fails to decode leaves the background as it was.
		if (bitmap != null) {
			activity.canvasView.setBGBitmap(bitmap);
			activity.canvasView.invalidate();
		}
	}
}
