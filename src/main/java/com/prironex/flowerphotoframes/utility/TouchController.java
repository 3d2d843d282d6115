/*
 * Handles one gesture at a time on the canvas. A first finger picks the item under it, marks only
 * that overlay selected, reports it, and schedules this Runnable as the long press after the
 * system timeout. Dragging moves the item by the change since the last event and cancels the long
 * press once past the touch slop. A second finger also cancels it and records the start spacing,
 * angle, scale and item angle, so two-finger moves scale and rotate relative to them. Any other
 * action ends the gesture and reports the clear.
 */
package com.prironex.flowerphotoframes.utility;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Turns the canvas's touches outside draw mode into selecting, dragging, pinch-scaling, rotating
 * and long-pressing its items, reported to the activity as a SelectionCallback.
 */
public class TouchController implements Runnable {

	/** The touch that made a callback. */
	public static class ItemSelector {
		public final float x, y;

		ItemSelector(float x, float y) {
			this.x = x;
			this.y = y;
		}
	}

	private final CustomView view;
	private EditorView item;
	private ItemSelector selector;
	private float lastX, lastY, startDistance, startAngle, startScale, startItemAngle;

	TouchController(CustomView view) {
		this.view = view;
	}

	boolean onTouchEvent(MotionEvent event) {
		// The view's context must implement SelectionCallback, or the cast throws.
		SelectionCallback callback = (SelectionCallback) view.getContext();
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			selector = new ItemSelector(x, y);
			item = view.findItem(x, y);
			if (item == null) {
				callback.deselectAll();
				return true;
			}
			for (SelectableObject overlay : view.getAllOtherObjectList()) {
				overlay.setSelected(overlay == item);
			}
			callback.setSelectedObject(item, selector);
			view.postDelayed(this, ViewConfiguration.getLongPressTimeout());
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			view.removeCallbacks(this);
			if (item != null) {
				startDistance = spacing(event);
				startAngle = angle(event);
				startScale = item.scale;
				startItemAngle = item.angle;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (item != null && event.getPointerCount() > 1) {
				// Scale follows the ratio of finger spacings: fingers 100 apart at the start and
				// 150 now, with start scale 1, give 1.5.
				item.scale = startScale * spacing(event) / startDistance;
				item.angle = startItemAngle + angle(event) - startAngle;
			} else if (item != null && !Float.isNaN(lastX)) {
				if (Math.hypot(x - selector.x, y - selector.y) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
					view.removeCallbacks(this);
				}
				item.x += x - lastX;
				item.y += y - lastY;
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// the finger left after a pinch starts a new drag
			x = Float.NaN;
			break;
		default:
			view.removeCallbacks(this);
			if (item != null) {
				callback.onSelectionCleared(item, selector);
			}
			item = null;
		}
		lastX = x;
		lastY = y;
		view.invalidate();
		return true;
	}

	@Override
	public void run() {
		// Reports only while the gesture still holds an item; the default branch that ends a
		// gesture also removes this callback.
		if (item != null) {
			((SelectionCallback) view.getContext()).onObjectLongPressed(item, selector);
		}
	}

	private static float spacing(MotionEvent event) {
		return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
	}

	private static float angle(MotionEvent event) {
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
	}
}
