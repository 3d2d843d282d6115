/*
 * Opens the system picker for an image and passes the chosen content URI to Cropper_Activity as
 * the intent data.
 */
package com.prironex.flowerphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * The launcher: asks the system for a photo and opens the crop screen on it.
 */
public class MainActivity extends Activity {

	private static final int REQUEST_PICK = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A recreated activity carries saved state, so the picker is launched only on a fresh
		// start.
		if (savedInstanceState == null) {
			startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && data != null && data.getData() != null) {
			startActivity(new Intent(this, Cropper_Activity.class).setData(data.getData()));
		}
		// Finishes whether a photo was chosen or the picker was cancelled, so the launcher never
		// stays on screen behind the crop screen.
		finish();
	}
}
