package com.prironex.flowerphotoframes;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.prironex.flowerphotoframes.utility.BitmapUtils;

/**
 * Decodes the picked photo, scaled down to the screen, and hands it to the crop view.
 */
class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

	private final Cropper_Activity activity;

	ImageLoadTask(Cropper_Activity activity) {
		this.activity = activity;
	}

	@Override
	protected Bitmap doInBackground(String... paths) {
		// Only paths[0] is read. The screen size caps the bitmap, so the crop view never holds one
		// larger than the screen.
		return BitmapUtils.decodeFitting(paths[0], activity.screenWidth, activity.screenHeight);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap != null) {
			activity.cropView.setImageBitmap(bitmap);
		} else {
			// A null result means the path could not be decoded.
			Toast.makeText(activity, "Unable to load image...", Toast.LENGTH_SHORT).show();
		}
	}
}
