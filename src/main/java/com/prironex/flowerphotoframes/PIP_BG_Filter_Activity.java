/*
 * Applies one of 23 image effects (keys 0 to 22) to the bitmap shared through
 * Photo_Paste_Screen.resultBitmap. onCreate sets the orientation from the "screen_orientation"
 * extra and finishes if the shared bitmap is null or recycled. Otherwise it scales the bitmap with
 * a 250 by 250 target into filteredBitmap, starts EffectsLoadTask and builds one thumbnail per
 * effect key. Each thumbnail stores its key as its view id for FilterClickListener. onSave writes
 * resultBitmap back into the shared static field and returns RESULT_OK, while back returns
 * RESULT_CANCELED.
 */
package com.prironex.flowerphotoframes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prironex.cricketiplframes.R;
import com.prironex.flowerphotoframes.utility.BitmapUtils;
import com.prironex.flowerphotoframes.utility.ImageEffects;

public class PIP_BG_Filter_Activity extends Activity {

	ImageView previewView;
	Bitmap filteredBitmap, resultBitmap;
	ImageEffects effects = new ImageEffects();
	private LinearLayout galleryLayout;
	private AdManager adManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The extra defaults to false, so callers that leave it out get portrait.
		boolean isLandscape = (getIntent().getBooleanExtra("screen_orientation", false));

		if (isLandscape) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		setContentView(R.layout.activity_bg_filter);

		adManager = new AdManager(this);
		adManager.loadAd();

		previewView = (ImageView) findViewById(R.id.customview);
		galleryLayout = (LinearLayout) findViewById(R.id.mygallery);
		if (Photo_Paste_Screen.resultBitmap != null) {
			// A recycled bitmap cannot be drawn or scaled, so the screen closes instead of using
			// it.
			if (Photo_Paste_Screen.resultBitmap.isRecycled()) {
				finish();
			} else {
				filteredBitmap = BitmapUtils.scaleBitmap(Photo_Paste_Screen.resultBitmap, 250, 250);

				ProgressDialog progressDialog = new ProgressDialog(this);
				progressDialog.setMessage("Loading Effects...");
				progressDialog.setCancelable(false);

				new EffectsLoadTask(this, progressDialog).execute();

				// The bound is inclusive: keys 0 through 22 give 23 thumbnails, one for each
				// branch of applyEffect.
				for (int i = 0; i <= 22; i++) {
					galleryLayout.addView(createEffectThumb(i));

				}

			}
		} else {
			Log.v("brightleaf", "BG FILER NULL");
			finish();
		}

	}

	public void onSave(View v) {
		// Photo_Paste_Screen reads this static field when it handles REQUEST_FILTER. If
		// resultBitmap was never set here, null is written back and the caller shows its "Unable
		// to load effect" toast.
		Photo_Paste_Screen.resultBitmap = resultBitmap;
		setResult(RESULT_OK);
		finish();
		showAdIfLoaded();
	}

	private void showAdIfLoaded() {
		if (adManager.isAdLoaded()) {
			adManager.showAd();
		}
	}

	@Override
	public void onBackPressed() {
		// The result is set before super.onBackPressed finishes the activity, so the caller sees
		// RESULT_CANCELED and skips its filter branch.
		setResult(RESULT_CANCELED);
		super.onBackPressed();
		showAdIfLoaded();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	public void onBack(View view) {
		onBackPressed();
	}

	View createEffectThumb(int key) {
		// Each thumbnail is a 150 by 150 pixel cell that centers a 120 by 120 ImageView; these
		// sizes are raw pixels, not dp.
		LinearLayout layout = new LinearLayout(getApplicationContext());
		layout.setLayoutParams(new LinearLayout.LayoutParams(150, 150));
		layout.setGravity(Gravity.CENTER);
		ImageView effect = new ImageView(getApplicationContext());

		effect.setLayoutParams(new LinearLayout.LayoutParams(120, 120));

		// ThumbnailTask fills the image asynchronously, so the view is returned before it has a
		// bitmap.
		ThumbnailTask task = new ThumbnailTask(this, effect, key);
		task.execute();

		// The effect key doubles as the view id, so a listener that receives only the clicked view
		// can recover the key through getId().
		effect.setId(key);
		effect.setOnClickListener(new FilterClickListener(this));
		layout.addView(effect);
		return layout;
	}

	/**
	 * Maps an effect key to one ImageEffects call with fixed arguments and returns its bitmap. Key
	 * 0 returns the input object itself, not a copy, and any key outside 0 to 22 returns null. For
	 * example, key 14 applies gamma 1.8 to all three channels. Keys 19 and 20 call the same color
	 * boost with different trailing arguments, as do keys 5 to 7 for applyColorFilter.
	 */
	final Bitmap applyEffect(int key, Bitmap filteredBitmap) {
		Bitmap resultBitmap = null;
		if (key == 0) {
			// key 0 keeps the bitmap unchanged
			resultBitmap = filteredBitmap;
		} else if (1 == key) {
			resultBitmap = effects.applyTone(filteredBitmap, 1, 40);

		} else if (2 == key) {
			resultBitmap = effects.applyTone(filteredBitmap, 2, 30);
		} else if (3 == key) {
			resultBitmap = effects.applyTone(filteredBitmap, 3, 67);
		} else if (4 == key) {
			resultBitmap = effects.applyThreshold(filteredBitmap, 80);
		} else if (5 == key) {
			resultBitmap = effects.applyColorFilter(filteredBitmap, 255, 0, 0);
		} else if (6 == key) {
			resultBitmap = effects.applyColorFilter(filteredBitmap, 0, 255, 0);
		} else if (7 == key) {
			resultBitmap = effects.applyColorFilter(filteredBitmap, 0, 0, 255);
		} else if (8 == key) {
			resultBitmap = effects.applyColorDepth(filteredBitmap, 64);
		} else if (9 == key) {
			resultBitmap = effects.applyColorDepth(filteredBitmap, 32);
		} else if (10 == key) {
			resultBitmap = effects.applyBlend(filteredBitmap, 70.0);
		} else if (11 == key) {
			resultBitmap = effects.applyBlur(filteredBitmap);
		} else if (12 == key) {
			resultBitmap = effects.applySoftBlur(filteredBitmap);
		} else if (13 == key) {
			resultBitmap = effects.applyContrast(filteredBitmap);
		} else if (14 == key) {
			resultBitmap = effects.applyGamma(filteredBitmap, 1.8, 1.8, 1.8);
		} else if (15 == key) {
			resultBitmap = effects.applyEdgeDetect(filteredBitmap);
		} else if (16 == key) {
			resultBitmap = effects.applyPixelate(filteredBitmap);
		} else if (17 == key) {
			resultBitmap = effects.applyMeanRemoval(filteredBitmap);
		} else if (18 == key) {
			resultBitmap = effects.applyShadow(filteredBitmap, 45.0f);
		} else if (19 == key) {
			resultBitmap = effects.applyColorBoost(filteredBitmap, 10, 1.5, 0.60, 0.12);
		} else if (20 == key) {
			resultBitmap = effects.applyColorBoost(filteredBitmap, 10, 0.88, 2.45, 1.43);
		} else if (21 == key) {
			resultBitmap = effects.applyFrame(filteredBitmap, Color.GREEN);
		} else if (22 == key) {
			resultBitmap = effects.drawWatermark(filteredBitmap, "watermark.example", 200, 200, Color.GREEN, 80, 24, false);

		}

		return resultBitmap;
	}
}
