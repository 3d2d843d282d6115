/*
 * Brush-based editing screen over ImageUtils.currentBitmap, shown in a Remover_View with a
 * brush-size seek bar and a switch between brush and pinch-zoom modes. onSave takes one of two
 * paths depending on the "from_free_hand" extra. Without it, the view's result is written straight
 * back into ImageUtils.currentBitmap and the screen closes. With it, SaveChangesTask stores the
 * result in the background behind a progress dialog. Ads are loaded on create and shown when
 * leaving, only if already loaded.
 */
package com.prironex.flowerphotoframes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prironex.cricketiplframes.R;

public class Remover_Activity extends Activity {

	Remover_View removerView;
	private SeekBar brushSeekBar;
	private int screenWidth, screenHeight;
	private boolean fromPaste;
	private AdManager adManager;
	private TextView brushLabel, zoomLabel;
	private boolean fromFreeHand;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_remover);
		// With no shared bitmap there is nothing to edit, so the user is told and the activity is
		// asked to finish.
		if (ImageUtils.currentBitmap == null) {
			Toast.makeText(this, "Unable to load image...", Toast.LENGTH_SHORT).show();
			finish();
		}
		adManager = new AdManager(this);
		adManager.loadAd();
		brushLabel = (TextView) findViewById(R.id.tvBrush);
		zoomLabel = (TextView) findViewById(R.id.tvzoom);
		brushSeekBar = (SeekBar) findViewById(R.id.seekbarBrushSize);
		fromPaste = getIntent().getBooleanExtra("fromPaste", false);
		fromFreeHand = getIntent().getBooleanExtra("from_free_hand", false);
		removerView = (Remover_View) findViewById(R.id.blendview);
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth(); // deprecated
		screenHeight = display.getHeight();
		// Brush size starts at 20. It is set before BrushSizeListener is attached, so the listener
		// does not receive this value.
		brushSeekBar.setProgress(20);
		brushSeekBar.setOnSeekBarChangeListener(new BrushSizeListener(this));

	}

	public void resetClick(View view) {
		removerView.reset();
	}

	public void eraseClick(View view) {
		removerView.erase();
	}

	final void showAdIfLoaded() {
		if (adManager.isAdLoaded()) {
			adManager.showAd();
		}
	}

	public void onSave(View v) {
		if (!fromFreeHand) {
			// The save flag is on only for the getBluredPhoto call and is turned off again before
			// the screen closes.
			removerView.setSav(true);
			ImageUtils.currentBitmap = removerView.getBluredPhoto();
			removerView.setSav(false);
			finish();
			showAdIfLoaded();

		} else {
			saveBlurredPhoto();

		}

	}

	public void saveBlurredPhoto() {

		Bitmap bitmap = removerView.getBluredPhoto();

		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Saving Changes...");
		progressDialog.setCancelable(false);

		new SaveChangesTask(this, progressDialog, bitmap).execute();

	}

	public void sizeClick(View v) {
		// Brush mode turns pinch-zoom off, swaps the icons to mark brush as active, and shows the
		// size bar.
		removerView.setPinchToZoom(false);
		zoomLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.zoom_1, 0, 0);
		brushLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.brush_2, 0, 0);
		brushSeekBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		showAdIfLoaded();
	}

	public void onzoom(View v) {
		// Zoom mode swaps the icons back and turns pinch-zoom on, but leaves the size bar as it
		// was.
		zoomLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.zoom_2, 0, 0);
		brushLabel.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.brush_1, 0, 0);
		removerView.setPinchToZoom(true);

	}
}
