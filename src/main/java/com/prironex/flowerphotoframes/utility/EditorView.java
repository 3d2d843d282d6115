package com.prironex.flowerphotoframes.utility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * One item on the canvas (a pasted photo, a sticker or a text image): its bitmap drawn at a centre,
 * a size on screen, a scale and an angle.
 */
public class EditorView {

	private Bitmap bitmap;
	public final String tag;
	/**
	 * x, y is the centre in view pixels; width and height are the on-screen size at scale 1; angle
	 * is in degrees.
	 */
	float x, y, width, height, scale = 1, angle;
	private final Matrix matrix = new Matrix();
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	EditorView(Bitmap bitmap, String tag, float x, float y, float width, float height) {
		this.bitmap = bitmap;
		this.tag = tag;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/** Replaces the picture; the item keeps its place and size on screen. */
	public void setBitmap(Bitmap bitmap) {
		// The matrix scales a bitmap of any size into the same on-screen box.
		this.bitmap = bitmap;
	}

	Matrix getMatrix() {
		// In order: scale to the on-screen size, centre on the origin, rotate about the centre,
		// then move to x, y.
		matrix.setScale(width * scale / bitmap.getWidth(), height * scale / bitmap.getHeight());
		matrix.postTranslate(-width * scale / 2, -height * scale / 2);
		matrix.postRotate(angle);
		matrix.postTranslate(x, y);
		return matrix;
	}

	void draw(Canvas canvas) {
		canvas.drawBitmap(bitmap, getMatrix(), paint);
	}

	boolean contains(float px, float py) {
		Matrix inverse = new Matrix();
		getMatrix().invert(inverse);
		float[] point = { px, py };
		inverse.mapPoints(point);
		// The test is done in bitmap pixels, so rotation and scale are accounted for; points on an
		// edge count as inside.
		return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
	}
}
