/*
 * Writes the eraser's result to a fixed file in the app's private files, then opens the editor
 * with that file's path as "path" and closes the eraser screen. The fixed name means each save
 * replaces the last one.
 */
package com.prironex.flowerphotoframes;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import com.prironex.flowerphotoframes.utility.BitmapUtils;

import java.io.File;

/**
 * Writes the edited photo as a PNG in the app's files and opens the editor on it.
 */
class SaveChangesTask extends AsyncTask<Void, Void, File> {

	private final Remover_Activity activity;
	private final ProgressDialog progressDialog;
	private final Bitmap bitmap;

	SaveChangesTask(Remover_Activity activity, ProgressDialog progressDialog, Bitmap bitmap) {
		this.activity = activity;
		this.progressDialog = progressDialog;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		progressDialog.show();
	}

	@Override
	protected File doInBackground(Void... params) {
		// writePng returns null when the file cannot be written, which onPostExecute reports
		// instead of opening the editor.
		return BitmapUtils.writePng(bitmap, new File(activity.getFilesDir(), "free_hand.png"));
	}

	@Override
	protected void onPostExecute(File file) {
		progressDialog.dismiss();
		if (file == null) {
			Toast.makeText(activity, "Unable to save image", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(activity, Photo_Paste_Screen.class);
		intent.putExtra("path", file.getPath());
		activity.startActivity(intent);
		// Finishing here means going back from the editor does not return to the eraser.
		activity.finish();
	}
}
