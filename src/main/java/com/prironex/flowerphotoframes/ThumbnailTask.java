/*
 * Runs applyEffect for one effect key on the activity's filteredBitmap off the UI thread and shows
 * the result in the given thumbnail view; the key is the same kind of value FilterClickListener
 * reads from a view id.
 */
package com.prironex.flowerphotoframes;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * Computes one effect's thumbnail in the background and shows it.
 */
class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {

	private final PIP_BG_Filter_Activity activity;
	private final ImageView imageView;
	private final int key;

	ThumbnailTask(PIP_BG_Filter_Activity activity, ImageView imageView, int key) {
		this.activity = activity;
		this.imageView = imageView;
		this.key = key;
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return activity.applyEffect(key, activity.filteredBitmap);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		imageView.setImageBitmap(bitmap);
	}
}
