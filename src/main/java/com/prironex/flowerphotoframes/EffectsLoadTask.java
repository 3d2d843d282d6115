/*
 * Shows the progress dialog and, once the background step returns, puts the activity's
 * filteredBitmap into the preview and dismisses the dialog.
 */
package com.prironex.flowerphotoframes;

import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * Shows the picture to filter in the preview while the progress dialog is up.
 */
class EffectsLoadTask extends AsyncTask<Void, Void, Void> {

	private final PIP_BG_Filter_Activity activity;
	private final ProgressDialog progressDialog;

	EffectsLoadTask(PIP_BG_Filter_Activity activity, ProgressDialog progressDialog) {
		this.activity = activity;
		this.progressDialog = progressDialog;
	}

	@Override
	protected void onPreExecute() {
		progressDialog.show();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// Runs on the UI thread after doInBackground, so the preview is set before the dialog goes
		// away.
		activity.previewView.setImageBitmap(activity.filteredBitmap);
		progressDialog.dismiss();
	}
}
