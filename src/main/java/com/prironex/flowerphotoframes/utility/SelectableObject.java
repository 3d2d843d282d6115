/*
 * Adds a selected flag to an EditorView overlay and can stroke a cyan rectangle round the
 * overlay's bitmap. The rectangle is drawn in bitmap coordinates through the overlay's matrix,
 * between save and restore, so it follows the overlay's transform without changing the canvas for
 * later drawing.
 */
package com.prironex.flowerphotoframes.utility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * An overlay (sticker or text) that shows an outline while it is selected.
 */
public class SelectableObject extends EditorView {

	private boolean selected;

	SelectableObject(Bitmap bitmap, String tag, float x, float y, float width, float height) {
		super(bitmap, tag, x, y, width, height);
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSelected() {
		return selected;
	}

	void drawOutline(Canvas canvas) {
		Paint outline = new Paint();
		outline.setStyle(Paint.Style.STROKE);
		outline.setColor(Color.CYAN);
		canvas.save();
		canvas.concat(getMatrix());
		canvas.drawRect(0, 0, getBitmap().getWidth(), getBitmap().getHeight(), outline);
		canvas.restore();
	}
}
