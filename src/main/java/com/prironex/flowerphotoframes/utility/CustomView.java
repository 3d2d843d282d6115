/*
 * Paints the canvas in layers: background colour, the background bitmap stretched to the view,
 * pasted photos, overlays with an outline when selected, then the drawn lines, so later layers
 * cover earlier ones. Touches go to the TouchController unless draw mode is on, in which case each
 * touch-down starts a new line. Lines are kept on a stack with a second stack for undone ones,
 * which undo, redo and a new stroke maintain between them. getsavebitmap renders the same layers
 * into a bitmap with the selection outlines left out.
 */
package com.prironex.flowerphotoframes.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.prironex.flowerphotoframes.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's canvas: a frame bitmap or plain colour, the pasted photos, the overlays, then the
 * free drawing on top.
 */
public class CustomView extends View {

	private Bitmap bgBitmap;
	/**
	 * Always painted first, so it shows wherever the background bitmap is transparent or missing;
	 * setBGColor drops the bitmap so the plain colour shows alone.
	 */
	private int bgColor = Color.WHITE;
	private final List<EditorView> images = new ArrayList<>();
	private final List<SelectableObject> overlays = new ArrayList<>();
	/**
	 * Both lists act as stacks; undo moves the last line to undone and redo moves it back.
	 */
	private final List<Pair<Path, Paint>> lines = new ArrayList<>(), undone = new ArrayList<>();
	private final TouchController controller = new TouchController(this);
	private boolean draw, saving;
	private int drawColor = ImageUtils.defaultColor;
	private float drawSize = 20;

	public CustomView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBGBitmap(Bitmap bitmap) {
		bgBitmap = bitmap;
	}

	public void setBGColor(int color) {
		bgBitmap = null;
		bgColor = color;
	}

	/** A photo, fitted to three quarters of the canvas. */
	public void addImage(Bitmap bitmap, String tag) {
		if (bitmap != null) {
			// The scale fits the photo in three quarters of the canvas, enlarging small photos
			// too: a 1600x1200 photo on an 800x1200 canvas gets min(0.375, 0.75) = 0.375 and is
			// placed at 600x450, centred.
			float scale = Math.min(getWidth() * 0.75f / bitmap.getWidth(), getHeight() * 0.75f / bitmap.getHeight());
			images.add(new EditorView(bitmap, tag, getWidth() / 2f, getHeight() / 2f, bitmap.getWidth() * scale, bitmap.getHeight() * scale));
		}
	}

	/** A sticker or text, at its own size up to half the canvas. */
	public void addOverlay(Bitmap bitmap, String tag) {
		if (bitmap != null) {
			// Capped at 1, so an overlay is only ever shrunk, down to half the canvas at most.
			float scale = Math.min(1, Math.min(getWidth() * 0.5f / bitmap.getWidth(), getHeight() * 0.5f / bitmap.getHeight()));
			overlays.add(new SelectableObject(bitmap, tag, getWidth() / 2f, getHeight() / 2f, bitmap.getWidth() * scale,
					bitmap.getHeight() * scale));
		}
	}

	public void removeItem(Object item) {
		images.remove(item);
		overlays.remove(item);
	}

	/** The topmost item under the point, or null. */
	EditorView findItem(float x, float y) {
		// Photos come before overlays as in drawing order, so searching from the end finds the
		// item drawn on top.
		List<EditorView> items = new ArrayList<EditorView>(images);
		items.addAll(overlays);
		for (int i = items.size() - 1; i >= 0; i--) {
			if (items.get(i).contains(x, y)) {
				return items.get(i);
			}
		}
		return null;
	}

	/**
	 * The live list is returned; changes made through it change what is drawn.
	 */
	public List<SelectableObject> getAllOtherObjectList() {
		return overlays;
	}

	public int getAllOtherObjectSize() {
		return overlays.size();
	}

	public void setDraw(boolean draw) {
		this.draw = draw;
	}

	public void setDrawColor(int drawColor) {
		this.drawColor = drawColor;
	}

	public void setDrawSize(float drawSize) {
		this.drawSize = drawSize;
	}

	public int getdarwcolor() {
		return drawColor;
	}

	public void undo() {
		if (!lines.isEmpty()) {
			undone.add(lines.remove(lines.size() - 1));
			invalidate();
		}
	}

	public void redo() {
		if (!undone.isEmpty()) {
			lines.add(undone.remove(undone.size() - 1));
			invalidate();
		}
	}

	public void reset() {
		lines.clear();
		undone.clear();
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!draw) {
			return controller.onTouchEvent(event);
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Each line gets its own paint, so later colour or size changes leave earlier lines as
			// they were.
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStrokeJoin(Paint.Join.ROUND);
			paint.setColor(drawColor);
			paint.setStrokeWidth(drawSize);
			Path path = new Path();
			path.moveTo(event.getX(), event.getY());
			lines.add(new Pair<Path, Paint>(path, paint));
			// A new stroke discards the redo stack, so redo cannot bring back lines from before
			// it.
			undone.clear();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// A touch-down always added a line first, so the last entry is the stroke in progress.
			lines.get(lines.size() - 1).first.lineTo(event.getX(), event.getY());
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(bgColor);
		if (bgBitmap != null) {
			canvas.drawBitmap(bgBitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
		}
		for (EditorView image : images) {
			image.draw(canvas);
		}
		for (SelectableObject overlay : overlays) {
			overlay.draw(canvas);
			// The saving flag keeps selection outlines out of the exported picture.
			if (overlay.isSelected() && !saving) {
				overlay.drawOutline(canvas);
			}
		}
		for (Pair<Path, Paint> line : lines) {
			canvas.drawPath(line.first, line.second);
		}
	}

	/** The whole picture at the view's size, without selection outlines. */
	public Bitmap getsavebitmap() {
		// Sized from the view, so this needs a laid-out view; Bitmap.createBitmap rejects a zero
		// width or height.
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		saving = true;
		// The flag is set only around this direct onDraw call, so on-screen drawing still shows
		// outlines.
		onDraw(new Canvas(bitmap));
		saving = false;
		return bitmap;
	}

	/**
	 * Only the lists are emptied; no item bitmaps are recycled here, and releaseBitmaps recycles
	 * only the background.
	 */
	public void releaseObjects() {
		images.clear();
		overlays.clear();
		lines.clear();
		undone.clear();
	}

	public void releaseBitmaps() {
		BitmapUtils.recycleBitmap(bgBitmap);
		bgBitmap = null;
	}
}
