/*
 * Puts the cropped bitmap in ImageUtils.currentBitmap behind a progress dialog, then opens the
 * eraser screen with "from_free_hand" set to true.
 */
package com.prironex.flowerphotoframes;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Hands the cut-out to the eraser screen through ImageUtils.currentBitmap.
 */
class CropTask extends AsyncTask<Void, Void, Void> {

	private final Cropper_Activity activity;
	private final ProgressDialog progressDialog;
	private final Bitmap bitmap;

	CropTask(Cropper_Activity activity, ProgressDialog progressDialog, Bitmap bitmap) {
		this.activity = activity;
		this.progressDialog = progressDialog;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		progressDialog.show();
	}

	@Override
	protected Void doInBackground(Void... params) {
		// Remover_View reads this static field in its constructor, so it has to be set before the
		// eraser screen is built; onPostExecute runs only after this step.
		ImageUtils.currentBitmap = bitmap;
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		progressDialog.dismiss();
		Intent intent = new Intent(activity, Remover_Activity.class);
		intent.putExtra("from_free_hand", true);
		activity.startActivity(intent);
	}
}
