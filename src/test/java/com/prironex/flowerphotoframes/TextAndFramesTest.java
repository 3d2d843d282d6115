/*
 * Drives the editor's text and frame buttons through the screens they open and checks what comes
 * back onto the editor's canvas.
 */
package com.prironex.flowerphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prironex.cricketiplframes.R;
import com.prironex.flowerphotoframes.bglist.ScreenBackgrounds;
import com.prironex.flowerphotoframes.utility.BitmapUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TextAndFramesTest extends ScreenTest {

	@Test
	public void typedTextBecomesAnOverlay() {
		openEditor(null);
		// Three rounds: empty text keeps the text screen open with a toast, Hello finishes it, and
		// null means pressing back; only Hello may add an overlay, as the count of one checks.
		for (String typed : new String[] { "", "Hello", null }) {
			editor.ontext(null);
			Intent request = shadowOf(editor).getNextStartedActivity();
			TextOnPhoto screen = start(TextOnPhoto.class, request);
			if (typed == null) {
				screen.onBackPressed();
			} else {
				((EditText) screen.findViewById(R.id.text_input)).setText(typed);
				screen.onDone(null);
			}
			assertEquals(!"".equals(typed), screen.isFinishing());
			returnResult(editor, request, screen);
		}
		assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
		assertEquals(1, editor.canvasView.getAllOtherObjectSize());
		String path = editor.canvasView.getAllOtherObjectList().get(0).tag;
		// The overlay's tag is a file path that must decode to a real image.
		assertTrue(BitmapFactory.decodeFile(path).getWidth() > 0);
	}

	@Test
	public void chosenFrameOpensTheEditorOnIt() {
		openEditor(null);
		editor.changeframe(null);
		ScreenBackgrounds list = start(ScreenBackgrounds.class, shadowOf(editor).getNextStartedActivity());
		ViewGroup frames = (ViewGroup) list.findViewById(R.id.mygallery);
		assertEquals(BitmapUtils.frames.length, frames.getChildCount());
		// Picking the fourth frame finishes the list and starts the editor, whose canvas near its
		// top-left corner must match the frame image's top-left pixel.
		frames.getChildAt(3).performClick();
		assertTrue(list.isFinishing());
		editor = start(Photo_Paste_Screen.class, shadowOf(list).getNextStartedActivity());
		assertEquals(BitmapFactory.decodeResource(editor.getResources(), BitmapUtils.frames[3]).getPixel(0, 0),
				editor.canvasView.getsavebitmap().getPixel(5, 5));
	}
}
