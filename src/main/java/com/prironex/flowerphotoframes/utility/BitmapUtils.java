package com.prironex.flowerphotoframes.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.prironex.cricketiplframes.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The frame drawables and small bitmap helpers.
 */
public class BitmapUtils {

	/**
	 * Order matters: view ids index this array, and the first entry is the editor's default frame.
	 */
	public static int[] frames = { R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4 };

	public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/** Decodes a file, scaled down to fit within maxWidth by maxHeight; null if it does not decode. */
	public static Bitmap decodeFitting(String path, int maxWidth, int maxHeight) {
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap == null) {
			return null;
		}
		// Never enlarges. A 4000x3000 photo within 1080x1920 gets a scale of 0.27, giving a bitmap
		// of 1080x810.
		float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
		// The minimum of 1 keeps a very thin picture from scaling to zero pixels.
		return scale < 1f ? scaleBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale))) : bitmap;
	}

	/** Writes the bitmap as a PNG; the file, or null if it cannot be written. */
	public static File writePng(Bitmap bitmap, File file) {
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			return file;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Accepts null and bitmaps that are already recycled.
	 */
	public static void recycleBitmap(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}
}
