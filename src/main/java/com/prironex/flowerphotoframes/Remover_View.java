/*
 * Keeps a mutable copy of the bitmap found in ImageUtils.currentBitmap at construction and edits
 * only that copy, so reset can start again from the untouched original. The copy is drawn fitted
 * to the view and then moved by the user zoom; every touch recomputes the same matrices and maps
 * the finger back into photo pixels, so erasing lands on the pixels under the finger at any zoom.
 * In erase mode each stroke is drawn with a CLEAR paint onto the copy; in pinch mode touches only
 * change the zoom. getBluredPhoto hands out a read-only copy of the edited result.
 */
package com.prironex.flowerphotoframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Edits a copy of ImageUtils.currentBitmap: strokes erase pixels to transparent under a round brush,
 * or, in pinch-to-zoom mode, one finger pans and two fingers zoom.
 */
public class Remover_View extends View {

	private final Bitmap original;
	private Bitmap photo;
	private Canvas photoCanvas;
	/**
	 * zoom holds the user's pan and scale in view pixels; shown is the fit followed by zoom;
	 * inverse maps view points back to photo pixels.
	 */
	private final Matrix zoom = new Matrix(), shown = new Matrix(), inverse = new Matrix();
	private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG), cursor = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path stroke = new Path();
	/**
	 * lastX as NaN means there is no earlier pan point, so the first move after it does not jump.
	 */
	private float brushSize = 20, lastX = Float.NaN, lastY, lastDistance, cursorX, cursorY;
	private boolean pinchToZoom, sav, touching;

	public Remover_View(Context context, AttributeSet attrs) {
		super(context, attrs);
		eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		eraser.setStyle(Paint.Style.STROKE);
		eraser.setStrokeCap(Paint.Cap.ROUND);
		eraser.setStrokeJoin(Paint.Join.ROUND);
		cursor.setStyle(Paint.Style.STROKE);
		cursor.setColor(Color.RED);
		original = ImageUtils.currentBitmap;
		reset();
	}

	public void reset() {
		if (original != null) {
			// ARGB_8888 keeps an alpha channel, so pixels cleared by the eraser become transparent
			// rather than black.
			photo = original.copy(Bitmap.Config.ARGB_8888, true);
			photoCanvas = new Canvas(photo);
		}
		zoom.reset();
		invalidate();
	}

	public void erase() {
		pinchToZoom = false;
	}

	public void setPinchToZoom(boolean pinchToZoom) {
		this.pinchToZoom = pinchToZoom;
	}

	public void setBrushSize(int brushSize) {
		this.brushSize = brushSize;
	}

	public void setSav(boolean sav) {
		this.sav = sav;
		invalidate();
	}

	public Bitmap getBluredPhoto() {
		return photo == null ? null : photo.copy(Bitmap.Config.ARGB_8888, false);
	}

	private void updateMatrix() {
		shown.setRectToRect(new RectF(0, 0, photo.getWidth(), photo.getHeight()), new RectF(0, 0, getWidth(), getHeight()),
				Matrix.ScaleToFit.CENTER);
		// Applying zoom after the fit makes pan and zoom work in view pixels, the same units as
		// the touch coordinates.
		shown.postConcat(zoom);
		shown.invert(inverse);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (photo == null) {
			return;
		}
		updateMatrix();
		canvas.drawBitmap(photo, shown, null);
		// The brush circle is drawn only while a finger is down in erase mode and sav is false.
		if (touching && !sav && !pinchToZoom) {
			canvas.drawCircle(cursorX, cursorY, brushSize / 2, cursor);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (photo == null) {
			return false;
		}
		updateMatrix();
		int action = event.getActionMasked();
		float x = event.getX(), y = event.getY();
		if (pinchToZoom) {
			if (event.getPointerCount() > 1) {
				float distance = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
				if (action == MotionEvent.ACTION_MOVE && lastDistance > 0) {
					// Scales by the ratio of the two fingers' distances about their midpoint:
					// fingers moving from 100 to 200 pixels apart double the zoom. lastDistance
					// must be positive, so the first two-finger event only records a distance.
					zoom.postScale(distance / lastDistance, distance / lastDistance, (x + event.getX(1)) / 2, (y + event.getY(1)) / 2);
				}
				lastDistance = distance;
				// the finger left after a pinch starts a new pan
				x = Float.NaN;
			} else if (action == MotionEvent.ACTION_MOVE && !Float.isNaN(lastX)) {
				// One finger pans by how far it moved since the last event.
				zoom.postTranslate(x - lastX, y - lastY);
			}
			lastX = x;
			lastY = y;
		} else {
			float[] point = { x, y };
			inverse.mapPoints(point);
			if (action == MotionEvent.ACTION_DOWN) {
				// Each touch-down starts a new stroke; the whole stroke is redrawn on every move,
				// which is harmless because clearing pixels twice gives the same result.
				stroke.reset();
				stroke.moveTo(point[0], point[1]);
			}
			stroke.lineTo(point[0], point[1]);
			// The brush size is in screen pixels, so it is mapped into photo pixels: with the
			// photo shown at 2x, a size of 20 erases a 10-pixel-wide line.
			eraser.setStrokeWidth(inverse.mapRadius(brushSize));
			photoCanvas.drawPath(stroke, eraser);
			// Lifting the finger hides the brush circle on the next draw.
			touching = action != MotionEvent.ACTION_UP;
			cursorX = x;
			cursorY = y;
		}
		invalidate();
		return true;
	}
}
