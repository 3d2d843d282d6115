/*
 * Tests the free-hand cropper on a square photo, red on the left and blue on the right. diamond
 * strokes an outline on cropView, and getCroppedBitmap returns the cut-out, or null without an
 * outline. The tests cover loading scaled to the screen, a failed load, reset, the blend seek bar
 * softening the edge, and saving, which needs an outline and then hands the cut-out to the eraser
 * through ImageUtils.currentBitmap.
 */
package com.prironex.flowerphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.SeekBar;

import com.prironex.cricketiplframes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CropperTest extends ScreenTest {

	private Cropper_Activity open(int size) throws Exception {
		return start(Cropper_Activity.class, new Intent().setData(Uri.fromFile(photo(size, size, Color.RED, Color.BLUE))));
	}

	/** A diamond of the given radius around the crop view's centre. */
	private static void diamond(Cropper_Activity cropper, float r) {
		float x = cropper.cropView.getWidth() / 2f, y = cropper.cropView.getHeight() / 2f;
		// Five points close the path at the top corner; its bounding box is 2r square, so radius
		// 100 gives the 200-wide cut-out the tests expect.
		stroke(cropper.cropView, x, y - r, x + r, y, x, y + r, x - r, y, x, y - r);
	}

	/** The cut-out's alpha 5 pixels inside the diamond's top corner. */
	private static int edgeAlpha(Cropper_Activity cropper, int blend) {
		((SeekBar) cropper.findViewById(R.id.seekbarblend)).setProgress(blend);
		// The fixed point (100, 5) fits only the radius-100 diamond, whose cut-out is 200 wide.
		return Color.alpha(cropper.cropView.getCroppedBitmap().getPixel(100, 5));
	}

	@Test
	public void photoLoadsScaledToTheScreen() throws Exception {
		Cropper_Activity cropper = open(640);
		Bitmap shown = shot(cropper.cropView);
		int x = shown.getWidth() / 2, y = shown.getHeight() / 2;
		assertEquals(Color.RED, shown.getPixel(x - 40, y));
		assertEquals(Color.BLUE, shown.getPixel(x + 40, y));
		// A radius of 1000 passes the view's edges, so the cut-out width is limited to the screen
		// width.
		diamond(cropper, 1000);
		assertEquals(cropper.screenWidth, cropper.cropView.getCroppedBitmap().getWidth());
		start(Cropper_Activity.class, new Intent().setData(Uri.parse("file:///none.png")));
		assertEquals("Unable to load image...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void outlineIsDrawnAndReset() throws Exception {
		Cropper_Activity cropper = open(320);
		assertNull(cropper.cropView.getCroppedBitmap());
		diamond(cropper, 100);
		assertEquals(200, cropper.cropView.getCroppedBitmap().getWidth());
		cropper.resetbuttonclick(null);
		assertNull(cropper.cropView.getCroppedBitmap());
	}

	@Test
	public void blendSoftensTheEdge() throws Exception {
		Cropper_Activity cropper = open(320);
		diamond(cropper, 100);
		assertEquals(50, ((SeekBar) cropper.findViewById(R.id.seekbarblend)).getProgress());
		// A larger blend lowers the alpha at the edge, and blend 0 leaves it fully opaque.
		assertTrue(edgeAlpha(cropper, 100) < edgeAlpha(cropper, 50));
		assertEquals(255, edgeAlpha(cropper, 0));
	}

	@Test
	public void saveNeedsAnOutlineThenHandsTheCutOutToTheEraser() throws Exception {
		Cropper_Activity cropper = open(320);
		cropper.savebuttonclick(null);
		assertEquals("Please draw a area to crop", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(cropper).getNextStartedActivity());

		diamond(cropper, 100);
		cropper.savebuttonclick(null);
		idle();
		assertEquals("Cropping Photo...", progress());
		Intent eraser = shadowOf(cropper).getNextStartedActivity();
		assertEquals(Remover_Activity.class.getName(), eraser.getComponent().getClassName());
		assertTrue(eraser.getBooleanExtra("from_free_hand", false));
		Bitmap cut = ImageUtils.currentBitmap;
		assertEquals(200, cut.getHeight());
		// Columns 60 and 140 lie left and right of the cut-out's centre, while the corner (5, 5)
		// is outside the diamond.
		assertEquals(Color.RED, cut.getPixel(60, 100));
		assertEquals(Color.BLUE, cut.getPixel(140, 100));
		assertEquals(Color.TRANSPARENT, cut.getPixel(5, 5));
	}

	@Test
	public void backCloses() throws Exception {
		Cropper_Activity cropper = open(320);
		cropper.onBack(null);
		assertTrue(cropper.isFinishing());
	}
}
