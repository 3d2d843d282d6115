package com.prironex.flowerphotoframes.utility;

import com.prironex.flowerphotoframes.utility.TouchController.ItemSelector;

/**
 * What the canvas's touches on its items are reported to.
 */
public interface SelectionCallback {

	/**
	 * Called when a touch goes down on an item, with the point where it went down.
	 */
	void setSelectedObject(Object object, ItemSelector itemSelector);

	void onSelectionCleared(Object object, ItemSelector itemSelector);

	/**
	 * Called when a touch rests on an item for the long-press timeout.
	 */
	void onObjectLongPressed(Object object, ItemSelector itemSelector);

	/** A touch on no item: deselects everything. */
	void deselectAll();
}
