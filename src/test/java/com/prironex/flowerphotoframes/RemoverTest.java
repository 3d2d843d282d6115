/*
 * Exercises the eraser screen on a 320-pixel photo, red on the left and blue on the right, handed
 * over through the static ImageUtils.currentBitmap: loading, erasing at two brush sizes, panning
 * and pinching in zoom mode, reset, and saving.
 */
package com.prironex.flowerphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prironex.cricketiplframes.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The photo, 320 pixels square, fills the eraser view's width, so a view x is a photo x. */
public class RemoverTest extends ScreenTest {

	private Remover_Activity open(boolean fromFreeHand) {
		// Set before start, because the screen reads it while being set up; a null value instead
		// makes it toast and finish.
		ImageUtils.currentBitmap = picture(320, 320, Color.RED, Color.BLUE);
		return start(Remover_Activity.class, new Intent().putExtra("from_free_hand", fromFreeHand));
	}

	private static void eraseAcross(Remover_Activity eraser) {
		float y = eraser.removerView.getHeight() / 2f;
		stroke(eraser.removerView, 100, y, 220, y);
	}

	private static int icon(Remover_Activity eraser, int label) {
		// Index 1 of the compound drawables is the top one, and its shadow names the resource it
		// came from, telling which state icon is showing.
		return shadowOf(((TextView) eraser.findViewById(label)).getCompoundDrawables()[1]).getCreatedFromResId();
	}

	@Test
	public void photoShowsOrTheScreenCloses() {
		Bitmap shown = shot(open(false).removerView);
		assertEquals(Color.RED, shown.getPixel(120, shown.getHeight() / 2));
		assertEquals(Color.BLUE, shown.getPixel(200, shown.getHeight() / 2));

		ImageUtils.currentBitmap = null;
		Remover_Activity eraser = start(Remover_Activity.class, new Intent());
		assertEquals("Unable to load image...", ShadowToast.getTextOfLatestToast());
		assertTrue(eraser.isFinishing());
		// Drawing the view after a failed load must still not throw.
		shot(eraser.removerView);
	}

	@Test
	public void strokeErasesUnderTheBrush() {
		Remover_Activity eraser = open(false);
		SeekBar brush = (SeekBar) eraser.findViewById(R.id.seekbarBrushSize);
		eraser.sizeClick(null);
		assertEquals(View.VISIBLE, brush.getVisibility());
		assertEquals(R.drawable.brush_2, icon(eraser, R.id.tvBrush));
		eraseAcross(eraser);
		Bitmap photo = eraser.removerView.getBluredPhoto();
		// The stroke from x 100 to 220 crosses the centre 160,160; 160,175 survives, so the
		// default brush reaches under 15 pixels, while at progress 60 it reaches past 15 but not
		// 40.
		assertEquals(Color.TRANSPARENT, photo.getPixel(160, 160));
		assertEquals(Color.BLUE, photo.getPixel(160, 175));
		brush.setProgress(60);
		eraseAcross(eraser);
		photo = eraser.removerView.getBluredPhoto();
		assertEquals(Color.TRANSPARENT, photo.getPixel(160, 175));
		assertEquals(Color.BLUE, photo.getPixel(160, 200));
	}

	@Test
	public void zoomPansAndPinchesWithoutErasingUntilEraseIsChosen() {
		Remover_Activity eraser = open(false);
		Bitmap original = ImageUtils.currentBitmap;
		View view = eraser.removerView;
		float y = view.getHeight() / 2f;
		eraser.onzoom(null);
		assertEquals(R.drawable.zoom_2, icon(eraser, R.id.tvzoom));
		assertEquals(R.drawable.brush_1, icon(eraser, R.id.tvBrush));
		stroke(view, 100, y, 180, y);
		// In zoom mode the 80-pixel drag pans rather than erases, so view x 200 shows photo x 120,
		// red, and view x 255 shows photo x 175, blue.
		assertEquals(Color.RED, shot(view).getPixel(200, (int) y));
		assertEquals(Color.BLUE, shot(view).getPixel(255, (int) y));
		// The fingers spread from 20 to 40 pixels apart, zooming in until view x 255 shows red.
		pinch(view, 190, 200, 220, 230, y);
		assertEquals(Color.RED, shot(view).getPixel(255, (int) y));
		assertTrue(eraser.removerView.getBluredPhoto().sameAs(original));
		eraser.eraseClick(null);
		eraseAcross(eraser);
		assertFalse(eraser.removerView.getBluredPhoto().sameAs(original));
	}

	@Test
	public void resetRestoresThePhoto() {
		Remover_Activity eraser = open(false);
		Bitmap original = ImageUtils.currentBitmap;
		eraseAcross(eraser);
		eraser.resetClick(null);
		assertTrue(eraser.removerView.getBluredPhoto().sameAs(original));
	}

	@Test
	public void saveHandsTheEditedPhotoOn() {
		Remover_Activity eraser = open(true);
		eraseAcross(eraser);
		eraser.onSave(null);
		idle();
		// The missing " showing" suffix means the progress dialog is already dismissed once the
		// looper is idle.
		assertEquals("Saving Changes...", progress());
		Intent editor = shadowOf(eraser).getNextStartedActivity();
		assertEquals(Photo_Paste_Screen.class.getName(), editor.getComponent().getClassName());
		Bitmap saved = BitmapFactory.decodeFile(editor.getStringExtra("path"));
		assertEquals(Color.TRANSPARENT, saved.getPixel(160, 160));
		assertEquals(Color.RED, saved.getPixel(10, 10));
		assertTrue(eraser.isFinishing());

		// Without the free-hand flag the edited photo goes back into currentBitmap instead.
		eraser = open(false);
		eraseAcross(eraser);
		eraser.onSave(null);
		assertEquals(Color.TRANSPARENT, ImageUtils.currentBitmap.getPixel(160, 160));
		assertTrue(eraser.isFinishing());
	}
}
