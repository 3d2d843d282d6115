/*
 * Tests the editor on a 100 by 100 blue photo, or on none, by reading pixels of
 * canvasView.getsavebitmap; x and y are the inherited canvas centre, where the photo sits and
 * where items are hit. The tests cover the frame and swatch backgrounds, the draw panel's lines
 * with undo, redo and reset, selecting, dragging and pinching a sticker, removing an item on long
 * press, and saving, sharing and the exit prompt.
 */
package com.prironex.flowerphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.prironex.cricketiplframes.R;
import com.prironex.flowerphotoframes.utility.BitmapUtils;
import com.prironex.flowerphotoframes.utility.SelectableObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The editor opened as the eraser opens it, on a blue photo that it fits around the canvas centre. */
public class EditorTest extends ScreenTest {

	private void open() throws Exception {
		openEditor(photo(100, 100, Color.BLUE, Color.BLUE).getPath());
	}

	private int pixel(int px, int py) {
		return editor.canvasView.getsavebitmap().getPixel(px, py);
	}

	private int frame(int index) {
		// Decodes the frame drawable and takes its top-left pixel, which the tests compare with
		// corners of the canvas.
		return BitmapFactory.decodeResource(editor.getResources(), BitmapUtils.frames[index]).getPixel(0, 0);
	}

	private void addSticker() {
		editor.onstickersclick(null);
		// Answers the picker's request as StickerScreen.onDone does, with one drawable id under
		// stickerpathlist.
		shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra("stickerpathlist", new int[] { R.drawable.water1 }));
	}

	@Test
	public void opensOnTheFirstFrameWithThePhotoAbove() throws Exception {
		open();
		assertEquals(frame(0), pixel(5, 5));
		assertEquals(Color.BLUE, pixel(x, y));
		// With no path the editor opens without a photo, so the centre shows white.
		openEditor(null);
		assertEquals(Color.WHITE, pixel(x, y));
	}

	@Test
	public void frameThumbnailBecomesTheBackgroundWithoutPastingAgain() throws Exception {
		open();
		editor.borderClick(null);
		editor.framesClick(null);
		assertTrue(editor.framesList.isShown());
		// Opening the frames list hides the draw panel that borderClick opened just before.
		assertFalse(editor.findViewById(R.id.layout_draw).isShown());
		editor.framesGallery.getChildAt(2).performClick();
		assertEquals(frame(2), pixel(5, 5));
		stroke(editor.canvasView, x, y, x + 100, y);
		assertEquals(Color.WHITE, pixel(x - 100, y));
	}

	@Test
	public void swatchMakesThePlainBackground() throws Exception {
		open();
		editor.framesClick(null);
		editor.onColorPicker(null);
		assertFalse(editor.framesList.isShown());
		((ViewGroup) editor.findViewById(R.id.background_color_list).findViewById(R.id.mygallery)).getChildAt(2).performClick();
		assertEquals(editor.colors[2], pixel(5, 5));
	}

	@Test
	public void drawPanelDrawsUndoesRedoesAndResetsLines() throws Exception {
		open();
		editor.borderClick(null);
		((SeekBar) editor.findViewById(R.id.seekbardraw)).setProgress(40);
		stroke(editor.canvasView, 20, 20, 300, 20);
		// The line is drawn at y 20 and checked 15 pixels lower, so progress 40 has to give a
		// stroke at least 30 wide.
		assertEquals(ImageUtils.defaultColor, pixel(150, 35));
		editor.drawcolor(null);
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) ((ViewGroup) shadowOf(picker).getView()).getChildAt(1)).setProgress(120);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		stroke(editor.canvasView, 20, 100, 300, 100);
		assertEquals(Color.GREEN, pixel(150, 100));
		editor.Undo(null);
		// Undo removes only the last line, so the photo shows again under it; redo puts the line
		// back.
		assertEquals(Color.BLUE, pixel(150, 100));
		editor.drawredo(null);
		assertEquals(Color.GREEN, pixel(150, 100));
		editor.Reset(null);
		// Reset clears the lines but keeps the frame and the photo.
		assertEquals(frame(0), pixel(150, 10));
		assertEquals(Color.BLUE, pixel(150, 100));
		editor.borderClick(null);
		stroke(editor.canvasView, 20, 5, 300, 5);
		assertEquals(frame(0), pixel(150, 5));
	}

	@Test
	public void touchSelectsDragsAndScalesAnItem() throws Exception {
		open();
		addSticker();
		int sticker = pixel(x, y);
		SelectableObject overlay = editor.canvasView.getAllOtherObjectList().get(0);
		// The drag starts on the sticker at the centre, so the sticker is selected and moved 80
		// right, uncovering the blue photo.
		stroke(editor.canvasView, x, y, x + 80, y);
		assertTrue(overlay.isSelected());
		assertEquals(Color.BLUE, pixel(x, y));
		assertEquals(sticker, pixel(x + 80, y));
		assertNotEquals(sticker, pixel(x + 80, y + 50));
		// The pinch near x + 80 enlarges the sticker until it also covers y + 50.
		pinch(editor.canvasView, x + 60, x + 70, x + 90, x + 100, y);
		assertEquals(sticker, pixel(x + 80, y + 50));
		// A tap on an empty corner deselects the sticker.
		stroke(editor.canvasView, 5, 5);
		assertFalse(overlay.isSelected());
	}

	@Test
	public void longPressOffersToRemoveTheItem() throws Exception {
		open();
		for (int button : new int[] { R.id.button_cancel, R.id.button_remove }) {
			// The first long press is cancelled and the second removes the photo, leaving white at
			// the centre.
			longPress(editor.canvasView, x, y);
			ShadowAlertDialog.getLatestAlertDialog().findViewById(button).performClick();
		}
		assertEquals(Color.WHITE, pixel(x, y));
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void saveWritesThePictureWithoutSelectionOutline() throws Exception {
		open();
		addSticker();
		// The tap selects the sticker so its outline shows on screen; the saved file must show
		// blue where the on-screen shot does not.
		stroke(editor.canvasView, x, y);
		editor.onSave(null);
		idle();
		assertEquals("Saving...", progress());
		File[] saved = editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
		assertEquals("Saved to " + saved[0].getPath(), ShadowToast.getTextOfLatestToast());
		Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(frame(0), picture.getPixel(5, 5));
		assertEquals(Color.BLUE, picture.getPixel(x - 32, y));
		assertNotEquals(Color.BLUE, shot(editor.canvasView).getPixel(x - 32, y));
	}

	@Test
	public void shareSendsThePictureAsPng() throws Exception {
		open();
		editor.onshare(null);
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/png", share.getType());
		Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", stream.getScheme());
		// The picture is shared through a content URI with a read grant, not through a file path.
		assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
		assertEquals(Color.BLUE, BitmapFactory.decodeStream(editor.getContentResolver().openInputStream(stream)).getPixel(x, y));
	}

	@Test
	public void backAsksBeforeClosing() throws Exception {
		open();
		// Negative must keep the editor open, and positive must finish it.
		for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			assertFalse(editor.isFinishing());
			editor.onBack(null);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Do you really want to Exit ?", shadowOf(dialog).getMessage());
			dialog.getButton(button).performClick();
			idle();
		}
		assertTrue(editor.isFinishing());
	}
}
