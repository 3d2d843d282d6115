/*
 * Tests the filter screen opened from the editor for a long-pressed red and blue photo. The start
 * request is kept so pixelAfterReturn can hand the filter's result back and read the canvas beside
 * the centre. The tests cover the toast without a pressed item, the 250-wide preview with 23
 * effect thumbnails, replacing the item in place, back and save without a pick, and closing when
 * Photo_Paste_Screen.resultBitmap is missing or recycled.
 */
package com.prironex.flowerphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prironex.cricketiplframes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The filter screen opened from the editor for its long-pressed photo, red on the left and blue on the right. */
public class FilterTest extends ScreenTest {

	private PIP_BG_Filter_Activity filter;
	private Intent request;

	private void openFilter() throws Exception {
		openEditor(photo(100, 100, Color.RED, Color.BLUE).getPath());
		longPress(editor.canvasView, x, y);
		editor.onfilter(null);
		request = shadowOf(editor).getNextStartedActivity();
		filter = start(PIP_BG_Filter_Activity.class, request);
	}

	private ImageView thumbnail(int key) {
		return (ImageView) ((ViewGroup) ((ViewGroup) filter.findViewById(R.id.mygallery)).getChildAt(key)).getChildAt(0);
	}

	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	private int pixelAfterReturn(int dx) {
		returnResult(editor, request, filter);
		return editor.canvasView.getsavebitmap().getPixel(x + dx, y);
	}

	@Test
	public void filterNeedsALongPressedItem() throws Exception {
		openEditor(null);
		editor.onfilter(null);
		assertEquals("Please insert image...", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());
	}

	@Test
	public void opensWithThePreviewAndAThumbnailPerEffect() throws Exception {
		openFilter();
		assertEquals("Loading Effects...", progress());
		assertEquals(250, shown(filter.previewView).getWidth());
		assertEquals(23, ((ViewGroup) filter.findViewById(R.id.mygallery)).getChildCount());
		for (int key = 0; key <= 22; key++) {
			// Each thumbnail for keys 0 to 22 must equal applyEffect for that key run on
			// filteredBitmap.
			assertTrue(shown(thumbnail(key)).sameAs(filter.applyEffect(key, filter.filteredBitmap)));
		}
	}

	@Test
	public void pickedEffectReplacesTheItemInPlace() throws Exception {
		openFilter();
		int outside = editor.canvasView.getsavebitmap().getPixel(x + 125, y);
		thumbnail(5).performClick();
		assertEquals(Color.BLACK, shown(filter.previewView).getPixel(200, 125));
		filter.onSave(null);
		// The result keeps the item's place and size: red stays at x - 100, the effect's black is
		// at x + 115, and the canvas at x + 125 is unchanged.
		assertEquals(Color.RED, pixelAfterReturn(-100));
		assertEquals(Color.BLACK, pixelAfterReturn(115));
		assertEquals(outside, pixelAfterReturn(125));
	}

	@Test
	public void backKeepsTheItemAndSaveWithoutPickFails() throws Exception {
		openFilter();
		filter.onBackPressed();
		// Back returns without a new picture, so the item stays blue.
		assertEquals(Color.BLUE, pixelAfterReturn(100));
		openFilter();
		filter.onSave(null);
		// The return runs only for its toast, since saving with no picked effect fails.
		pixelAfterReturn(0);
		assertEquals("Unable to load effect", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closesWithoutAPicture() {
		Photo_Paste_Screen.resultBitmap = null;
		assertTrue(start(PIP_BG_Filter_Activity.class, new Intent()).isFinishing());
		// A recycled bitmap counts as missing too.
		Photo_Paste_Screen.resultBitmap = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
		Photo_Paste_Screen.resultBitmap.recycle();
		assertTrue(start(PIP_BG_Filter_Activity.class, new Intent()).isFinishing());
	}
}
