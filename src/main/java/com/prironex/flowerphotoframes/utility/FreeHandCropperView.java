/*
 * Draws the photo scaled and centred in the view, records a finger outline in the photo's pixel
 * coordinates and cuts the photo to that outline. Each draw and touch recomputes the fit and its
 * inverse, so touches map back to photo pixels whatever the view's size. getCroppedBitmap uses the
 * last outline drawn, closed on finger-up, and softens its edge by the blend value.
 */
package com.prironex.flowerphotoframes.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the photo fitted to the view and lets a finger draw a free-hand outline over it; the
 * outline is kept in the photo's own coordinates.
 */
public class FreeHandCropperView extends View {

	private Bitmap bitmap;
	/**
	 * Kept in photo pixels so the crop does not depend on how large the photo is shown.
	 */
	private final Path outline = new Path();
	private final Matrix matrix = new Matrix(), inverse = new Matrix();
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * The default of 50 gives a blur radius of 10 pixels in getCroppedBitmap.
	 */
	private int blend = 50;

	public FreeHandCropperView(Context context, AttributeSet attrs) {
		super(context, attrs);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(3);
		linePaint.setColor(Color.YELLOW);
	}

	public void setImageBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		reset();
	}

	public void setBlend(int blend) {
		this.blend = blend;
	}

	public void reset() {
		outline.reset();
		invalidate();
	}

	private void fit() {
		matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0, getWidth(), getHeight()),
				Matrix.ScaleToFit.CENTER);
		matrix.invert(inverse);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bitmap == null) {
			return;
		}
		fit();
		canvas.drawBitmap(bitmap, matrix, null);
		Path shown = new Path();
		// The stored outline is mapped back to view coordinates only for showing it.
		outline.transform(matrix, shown);
		canvas.drawPath(shown, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (bitmap == null) {
			return false;
		}
		fit();
		float[] point = { event.getX(), event.getY() };
		inverse.mapPoints(point);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Each new touch drops the previous outline, so only the latest shape is cut.
			outline.reset();
			outline.moveTo(point[0], point[1]);
			break;
		case MotionEvent.ACTION_MOVE:
			outline.lineTo(point[0], point[1]);
			break;
		case MotionEvent.ACTION_UP:
			// Closing joins the end of the stroke to its start, so the shape encloses an area.
			outline.close();
			break;
		}
		invalidate();
		return true;
	}

	/** The photo inside the outline, transparent outside, cut to the outline's bounds; null while no area is drawn. */
	public Bitmap getCroppedBitmap() {
		RectF bounds = new RectF();
		outline.computeBounds(bounds, true);
		Rect area = new Rect();
		bounds.roundOut(area);
		// intersect clips the area to the photo and fails when the outline lies wholly outside it,
		// giving null.
		if (bitmap == null || area.isEmpty() || !area.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
			return null;
		}
		Bitmap result = Bitmap.createBitmap(area.width(), area.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		// Shifting the canvas lets the mask and the photo be drawn in photo coordinates while only
		// the area ends up in the result.
		canvas.translate(-area.left, -area.top);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		if (blend > 0) {
			// The blur radius is blend divided by 5: a blend of 50 feathers the edge over about 10
			// pixels, and 0 leaves a hard edge.
			paint.setMaskFilter(new BlurMaskFilter(blend / 5f, BlurMaskFilter.Blur.NORMAL));
		}
		canvas.drawPath(outline, paint);
		paint.setMaskFilter(null);
		// SRC_IN keeps photo pixels only where the mask has alpha, partly transparent along a
		// blurred edge.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, 0, 0, paint);
		return result;
	}
}
