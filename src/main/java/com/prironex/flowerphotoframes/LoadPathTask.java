package com.prironex.flowerphotoframes;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.prironex.flowerphotoframes.utility.BitmapUtils;

/**
 * Decodes a picture, scaled down to the canvas, and sets it as the canvas background.
 */
class LoadPathTask extends AsyncTask<String, Void, Bitmap> {

	private final Photo_Paste_Screen activity;

	LoadPathTask(Photo_Paste_Screen activity) {
		this.activity = activity;
	}

	@Override
	protected Bitmap doInBackground(String... paths) {
		return BitmapUtils.decodeFitting(paths[0], activity.canvasView.getWidth(), activity.canvasView.getHeight());
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap != null) {
			activity.canvasView.setBGBitmap(bitmap);
			activity.canvasView.invalidate();
		}
	}
}
