/*
 * Tests the sticker screen opened from the editor: the category grid and which category is marked,
 * the sticker grid it fills, the selected strip with its size limit, and the overlays the editor
 * gets back on done or back.
 */
package com.prironex.gallery;

import static org.junit.Assert.*;
import static com.prironex.gallery.ResourceIds.ViewIds.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.prironex.cricketiplframes.R;
import com.prironex.flowerphotoframes.ScreenTest;
import com.prironex.flowerphotoframes.utility.CustomView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The sticker screen opened by the editor's stickers button. */
public class StickerScreenTest extends ScreenTest {

	private StickerScreen screen;
	private Intent request;

	private void open() {
		openEditor(null);
		editor.onstickersclick(null);
		// The request is kept so that the screen's reply can later be returned to this editor.
		request = shadowOf(editor).getNextStartedActivity();
		screen = start(StickerScreen.class, request);
	}

	private View cell(int grid, int position) {
		// getChildAt counts visible children, so position equals the adapter position only while
		// the grid shows its first row.
		return ((GridView) screen.findViewById(grid)).getChildAt(position);
	}

	private int border(int position) {
		// A visible border image marks the chosen category.
		return cell(gridview_folders, position).findViewById(imageview_border).getVisibility();
	}

	private int overlays() {
		return ((CustomView) editor.findViewById(R.id.customview)).getAllOtherObjectSize();
	}

	@Test
	public void showsTheCategoriesAndTheFirstOnesStickers() {
		open();
		assertEquals(7, ((GridView) screen.findViewById(gridview_folders)).getCount());
		assertEquals("Love Text", ((TextView) cell(gridview_folders, 6).findViewById(textview_folder_name)).getText());
		assertEquals(View.VISIBLE, border(0));
		assertEquals(View.INVISIBLE, border(1));
		assertEquals(18, ((GridView) screen.findViewById(gridview_images)).getCount());
	}

	@Test
	public void touchingACategoryShowsItsStickers() {
		open();
		cell(gridview_folders, 5).performClick();
		idle();
		assertArrayEquals(StickerCatalog.animalStickers, screen.imagePaths);
		assertEquals(20, ((GridView) screen.findViewById(gridview_images)).getCount());
		assertEquals(View.VISIBLE, border(5));
		assertEquals(View.INVISIBLE, border(0));
	}

	@Test
	public void stickersFillTheStripUpToTheLimit() {
		open();
		for (int i = 0; i <= screen.maxSelectedCount; i++) {
			// Clicks one sticker maxSelectedCount plus one times: the same sticker may fill the
			// strip, and the extra click only raises the toast.
			cell(gridview_images, 1).performClick();
		}
		assertEquals(screen.maxSelectedCount, screen.selectedImagesLayout.getChildCount());
		assertEquals("Already Selected maximus number of image", ShadowToast.getTextOfLatestToast());
		screen.selectedImagesLayout.getChildAt(0).performClick();
		assertEquals(screen.maxSelectedCount - 1, screen.selectedImagesLayout.getChildCount());
	}

	@Test
	public void doneAddsTheChosenStickersToTheEditor() {
		open();
		// Backing out returns no stickers, so the first editor keeps no overlays; open then starts
		// a fresh editor for the second round.
		screen.onBackPressed();
		returnResult(editor, request, screen);
		assertEquals(0, overlays());
		open();
		cell(gridview_images, 0).performClick();
		cell(gridview_images, 3).performClick();
		screen.onDone(null);
		returnResult(editor, request, screen);
		assertEquals(2, overlays());
		assertEquals("Touch over image and use remove button to delete image...", ShadowToast.getTextOfLatestToast());
	}
}
