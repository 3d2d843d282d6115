/*
 * Renders the canvas, writes it as a PNG named with the current time in the app's external
 * pictures folder, and reports the saved path or a failure in a toast.
 */
package com.prironex.flowerphotoframes;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.prironex.flowerphotoframes.utility.BitmapUtils;

import java.io.File;

/**
 * Writes the whole picture as a PNG in the app's pictures folder and tells where.
 */
class SaveTask extends AsyncTask<Void, Void, File> {

	private final Photo_Paste_Screen activity;
	private final ProgressDialog progressDialog;
	private Bitmap bitmap;

	SaveTask(Photo_Paste_Screen activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	@Override
	protected void onPreExecute() {
		progressDialog.show();
		// The snapshot draws the view, so it is taken here on the UI thread before the background
		// step writes it.
		bitmap = activity.canvasView.getsavebitmap();
	}

	@Override
	protected File doInBackground(Void... params) {
		File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		dir.mkdirs();
		// The millisecond timestamp in the name keeps each save from replacing an earlier one.
		return BitmapUtils.writePng(bitmap, new File(dir, "Photo_" + System.currentTimeMillis() + ".png"));
	}

	@Override
	protected void onPostExecute(File file) {
		progressDialog.dismiss();
		Toast.makeText(activity, file != null ? "Saved to " + file.getPath() : "Unable to save image", Toast.LENGTH_LONG).show();
	}
}
