/*
 * Turns the typed text into an image the editor can paste: it measures the text with a 48-pixel
 * paint in ImageUtils.defaultColor, draws it on a bitmap sized to fit with a small margin, writes
 * that bitmap to a PNG in the cache and returns the file's path under "text_path" with RESULT_OK.
 * Empty or space-only input is refused with a toast and the screen stays open.
 */
package com.prironex.flowerphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.prironex.cricketiplframes.R;
import com.prironex.flowerphotoframes.utility.BitmapUtils;

import java.io.File;

/**
 * Renders the typed text to a PNG in the cache and returns its path as "text_path".
 */
public class TextOnPhoto extends Activity {

	private EditText textInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_text);
		textInput = (EditText) findViewById(R.id.text_input);
	}

	public void onDone(View v) {
		String text = textInput.getText().toString().trim();
		if (text.isEmpty()) {
			Toast.makeText(this, "Please enter some text", Toast.LENGTH_SHORT).show();
			return;
		}
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(48);
		paint.setColor(ImageUtils.defaultColor);
		Paint.FontMetrics metrics = paint.getFontMetrics();
		// Width is the measured text plus 8 and height is the ascent-to-descent span plus 8,
		// leaving 4 pixels on each side: ascent -45 and descent 12 give a height of 65.
		Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)) + 8, (int) Math.ceil(metrics.descent - metrics.ascent) + 8,
				Bitmap.Config.ARGB_8888);
		// Ascent is negative, so the baseline at 4 - ascent puts the top of the tallest glyph 4
		// pixels down; with ascent -45 the baseline is at y 49.
		new Canvas(bitmap).drawText(text, 4, 4 - metrics.ascent, paint);
		File file = BitmapUtils.writePng(bitmap, new File(getCacheDir(), "text_" + System.currentTimeMillis() + ".png"));
		if (file == null) {
			Toast.makeText(this, "Unable to save text", Toast.LENGTH_SHORT).show();
			return;
		}
		setResult(RESULT_OK, new Intent().putExtra("text_path", file.getPath()));
		finish();
	}
}
