/*
 * Fills the strip with one 240 by 320 pixel thumbnail per entry in BitmapUtils.frames; tapping one
 * opens the editor with that frame and closes this list.
 */
package com.prironex.flowerphotoframes.bglist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prironex.cricketiplframes.R;
import com.prironex.flowerphotoframes.Photo_Paste_Screen;
import com.prironex.flowerphotoframes.utility.BitmapUtils;

/**
 * Lists every frame; choosing one opens the editor on it.
 */
public class ScreenBackgrounds extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gallery_strip);
		LinearLayout gallery = (LinearLayout) findViewById(R.id.mygallery);
		for (int i = 0; i < BitmapUtils.frames.length; i++) {
			ImageView frame = new ImageView(this);
			frame.setLayoutParams(new LinearLayout.LayoutParams(240, 320));
			frame.setImageResource(BitmapUtils.frames[i]);
			// The view id is the frame's index, which onClick uses to look the frame up again.
			frame.setId(i);
			frame.setOnClickListener(this);
			gallery.addView(frame);
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this, Photo_Paste_Screen.class);
		// The drawable resource id, not the index, is passed as "frame"; the editor uses it to set
		// the canvas background after layout.
		intent.putExtra("frame", BitmapUtils.frames[v.getId()]);
		startActivity(intent);
		finish();
	}
}
