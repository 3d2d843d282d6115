/*
 * Decodes the file given to execute() in the background, scaled to fit the canvas, and adds it to
 * the canvas as a pasted photo tagged with the constructor's path; subclasses override
 * onPostExecute for other uses.
 */
package com.prironex.flowerphotoframes;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.prironex.flowerphotoframes.utility.BitmapUtils;

/**
 * Decodes a photo, scaled down to the canvas, and pastes it.
 */
class PasteImageTask extends AsyncTask<String, Void, Bitmap> {

	/**
	 * Package-visible so subclasses such as LoadPathTask can reach the canvas.
	 */
	final Photo_Paste_Screen activity;
	private final String path;

	PasteImageTask(Photo_Paste_Screen activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	protected Bitmap doInBackground(String... paths) {
		return BitmapUtils.decodeFitting(paths[0], activity.canvasView.getWidth(), activity.canvasView.getHeight());
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		// addImage ignores a null bitmap, so a file that fails to decode adds nothing.
		activity.canvasView.addImage(bitmap, path);
		activity.canvasView.invalidate();
	}
}
