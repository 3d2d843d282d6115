/*
 * Shows an image chosen by URI in a freehand cropping view and passes the drawn region to a
 * background crop task. onCreate loads an ad, sets up the blend seek bar, and turns the intent's
 * data URI into a file path. It then starts ImageLoadTask on that path; if the intent carries no
 * URI, nothing is loaded. Saving asks cropView for the cropped bitmap and runs CropTask behind a
 * non-cancelable progress dialog. Leaving the screen shows the ad only if it has already loaded.
 */
package com.prironex.flowerphotoframes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.Toast;

import com.prironex.cricketiplframes.R;
import com.prironex.flowerphotoframes.utility.FreeHandCropperView;

public class Cropper_Activity extends Activity {

	private String imagePath;
	FreeHandCropperView cropView;
	int screenWidth, screenHeight;
	private SeekBar blendSeekBar;
	private AdManager adManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_cropper);

		adManager = new AdManager(this);
		adManager.loadAd();

		blendSeekBar = (SeekBar) findViewById(R.id.seekbarblend);

		Display display = getWindowManager().getDefaultDisplay();

		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		cropView = (FreeHandCropperView) findViewById(R.id.freehandcropper);
		// Blend starts at 50. It is set before the listener is attached, so this first value never
		// reaches BlendSeekListener.
		blendSeekBar.setProgress(50);
		blendSeekBar.setOnSeekBarChangeListener(new BlendSeekListener(this));
		Uri imageUri = getIntent().getData();

		if (imageUri != null) {
			imagePath = ImageUtils.getPathFromUri(this, imageUri);

			loadImage(imagePath);

		}
	}

	public void onBack(View view) {
		onBackPressed();
	}

	private void loadImage(String imagePath) {
		ImageLoadTask imageLoadTask = new ImageLoadTask(this);
		imageLoadTask.execute(new String[] { imagePath });
	}

	public void resetbuttonclick(View V) {
		cropView.reset();

	}

	public void savebuttonclick(View V) {

		saveCroppedImage();

	}

	public void saveCroppedImage() {

		Bitmap bitmap = cropView.getCroppedBitmap();

		// A null bitmap means no crop area has been drawn, so the user gets a prompt instead of a
		// task.
		if (bitmap != null) {
			ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("Cropping Photo...");
			progressDialog.setCancelable(false);

			new CropTask(this, progressDialog, bitmap).execute();

		} else {
			Toast.makeText(this, "Please draw a area to crop", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The ad is shown after back navigation has started, and only if loading has already
		// finished.
		showAdIfLoaded();

	}

	final void showAdIfLoaded() {
		if (adManager.isAdLoaded()) {
			adManager.showAd();
		}
	}

}
