package com.prironex.flowerphotoframes;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * State shared between the screens: the photo handed from one to the next and the first drawing
 * colour.
 */
public class ImageUtils {

	public static Bitmap currentBitmap;
	public static int defaultColor = Color.RED;

	/**
	 * A file path for a file or content uri; null for other schemes, a missing cursor or no
	 * matching row.
	 */
	public static String getPathFromUri(Context context, Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		if ("content".equals(uri.getScheme())) {
			Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						// Column 0 is DATA, the only column requested.
						return cursor.getString(0);
					}
				} finally {
					cursor.close();
				}
			}
		}
		return null;
	}
}
