package com.prironex.flowerphotoframes.utility;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * An overlay (sticker or text) that shows an outline while it is selected.
 */
public class SelectableObject extends EditorView {

	private static final Paint OUTLINE = new Paint();
	private boolean selected;

	static {
		OUTLINE.setStyle(Paint.Style.STROKE);
		OUTLINE.setColor(Color.CYAN);
	}

	SelectableObject(Bitmap bitmap, String tag, float x, float y, float width, float height) {
		super(bitmap, tag, x, y, width, height);
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	boolean isSelected() {
		return selected;
	}

	void drawOutline(Canvas canvas) {
		canvas.save();
		canvas.concat(getMatrix());
		canvas.drawRect(0, 0, getBitmap().getWidth(), getBitmap().getHeight(), OUTLINE);
		canvas.restore();
	}
}
