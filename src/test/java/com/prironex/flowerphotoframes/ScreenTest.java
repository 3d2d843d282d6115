/*
 * Base for the screen tests: AsyncTask work runs at once, screens start fully set up through
 * Robolectric, and touches, strokes, pinches and long presses are built as MotionEvents and
 * dispatched straight to a view. openEditor keeps the started editor and its canvas centre in
 * shared fields for subclasses; shot, picture and progress let tests read pixels and dialog text.
 */
package com.prironex.flowerphotoframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.prironex.flowerphotoframes.utility.BitmapUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** Runs the screens' tasks on the main thread and drives their views by touch. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	protected Photo_Paste_Screen editor;
	/** The centre of the editor's canvas. */
	protected int x, y;

	@Before
	public void runTasksInline() {
		// With this executor the background half of each AsyncTask runs inline when executed; work
		// posted back to the main looper still waits for idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// setup drives create, start, resume and visible, so views have a laid-out size that shot
		// and openEditor read.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	protected static void returnResult(Activity caller, Intent request, Activity callee) {
		shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
	}

	protected static void longPress(View view, float x, float y) {
		touch(view, MotionEvent.ACTION_DOWN, x, y);
		// One second is past Android's long-press timeout, so the delayed long-press check fires
		// before the up event.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		touch(view, MotionEvent.ACTION_UP, x, y);
	}

	protected void openEditor(String path) {
		editor = start(Photo_Paste_Screen.class, new Intent().putExtra("path", path));
		x = editor.canvasView.getWidth() / 2;
		y = editor.canvasView.getHeight() / 2;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Its left half one colour, its right half another. */
	protected static Bitmap picture(int width, int height, int left, int right) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// The right colour fills everything, then the left half is painted over: at width 320,
		// columns 0 to 159 are left and 160 to 319 are right.
		bitmap.eraseColor(right);
		Paint paint = new Paint();
		paint.setColor(left);
		new Canvas(bitmap).drawRect(0, 0, width / 2f, height, paint);
		return bitmap;
	}

	protected static File photo(int width, int height, int left, int right) throws IOException {
		return BitmapUtils.writePng(picture(width, height, left, right), File.createTempFile("photo", ".png"));
	}

	/** The last progress message, and " showing" while it is up. */
	protected static String progress() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Fails if no dialog was shown or the latest one is not a ProgressDialog.
		return shadowOf((ProgressDialog) dialog).getMessage() + (dialog.isShowing() ? " showing" : "");
	}

	protected static Bitmap shot(View view) {
		// The view needs a non-zero size, since createBitmap rejects a zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** One touch event; two coordinate pairs make a two-finger event. */
	protected static void touch(View view, int action, float... xy) {
		// A trailing odd value is dropped; pointer ids run from 0 in pair order, and every event
		// uses time 0.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	protected static void stroke(View view, float... xy) {
		// Needs at least one pair: down at the first, a move for each later pair, and up again at
		// the last point.
		touch(view, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
		for (int i = 2; i < xy.length; i += 2) {
			touch(view, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
		}
		touch(view, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
	}

	/** Two fingers on a line at height y, from x1 and x2 to x0 and x3. */
	protected static void pinch(View view, float x0, float x1, float x2, float x3, float y) {
		// Shifting 1 into the pointer index bits makes the pointer down and up actions refer to
		// the second finger, index 1.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		touch(view, MotionEvent.ACTION_DOWN, x1, y);
		touch(view, MotionEvent.ACTION_POINTER_DOWN | second, x1, y, x2, y);
		touch(view, MotionEvent.ACTION_MOVE, x0, y, x3, y);
		touch(view, MotionEvent.ACTION_POINTER_UP | second, x0, y, x3, y);
		touch(view, MotionEvent.ACTION_UP, x0, y);
	}
}
