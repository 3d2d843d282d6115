/*
 * Main editing screen built around a CustomView canvas. The canvas holds a background bitmap plus
 * added images, stickers and text overlays, with panels for frames, background colors and freehand
 * drawing. onCreate sets the orientation from the "isLand" extra and builds one thumbnail per
 * BitmapUtils.frames entry and one swatch per color in R.array.colors. It then registers
 * LayoutListener to run after the canvas is laid out. Gallery, filter, sticker and text screens
 * are started for a result, and onActivityResult merges what they return onto the canvas. The
 * filter screen swaps bitmaps with this screen through the static resultBitmap field.
 */
package com.prironex.flowerphotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.prironex.cricketiplframes.R;
import com.prironex.flowerphotoframes.bglist.ScreenBackgrounds;
import com.prironex.flowerphotoframes.utility.BitmapUtils;
import com.prironex.flowerphotoframes.utility.CustomView;
import com.prironex.flowerphotoframes.utility.EditorView;
import com.prironex.flowerphotoframes.utility.SelectableObject;
import com.prironex.flowerphotoframes.utility.SelectionCallback;
import com.prironex.flowerphotoframes.utility.TouchController.ItemSelector;
import com.prironex.gallery.StickerScreen;

import java.io.File;
import java.io.FileOutputStream;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Photo_Paste_Screen extends Activity implements SelectionCallback {

	/**
	 * Request codes route results in onActivityResult, so each must differ from the others.
	 */
	private final int REQUEST_FILTER = 1002;
	LinearLayout framesGallery;
	View framesList;
	/**
	 * Holds the object last long-pressed on the canvas. onfilter reads its bitmap and
	 * REQUEST_FILTER writes the filtered bitmap back into it, so it is cast to EditorView in both
	 * places.
	 */
	Object currentItem;
	Object selectedObject;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	int screenWidth, screenHeight;
	/**
	 * Static hand-off with PIP_BG_Filter_Activity. It is set before the filter screen is launched,
	 * replaced with the filtered result when that screen saves, and recycled in onDestroy.
	 */
	public static Bitmap resultBitmap;
	CustomView canvasView;
	int defaultColor;

	private SeekBar drawSizeSeekBar;
	private View drawLayout;
	String tempPath;
	private final int REQUEST_GALLERY = 1025;
	int[] colors;
	private LinearLayout colorGallery;
	private View colorList;
	private final int REQUEST_STICKER = 8657;
	private final int REQUEST_TEXT = 1008;
	private boolean isLandscape;
	private AdManager adManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		isLandscape = getIntent().getBooleanExtra("isLand", false);
		if (isLandscape) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		setContentView(R.layout.screen_paste);
		adManager = new AdManager(this);
		adManager.loadAd();

		framesList = findViewById(R.id.frames_list);
		colorList = findViewById(R.id.background_color_list);
		imageLoader = ImageLoader.getInstance();
		// Image loader options: exact scaling and RGB_565, which uses 2 bytes per pixel instead of
		// the 4 of ARGB_8888, with both memory and disk caching.
		options = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).imageScaleType(ImageScaleType.EXACTLY)
				.showImageOnLoading(R.drawable.loader).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
				.cacheInMemory(true).build();
		colors = getResources().getIntArray(R.array.colors);

		framesGallery = (LinearLayout) framesList.findViewById(R.id.mygallery);
		// Adds one clickable thumbnail per frame resource; the array index becomes the view id.
		for (int i = 0; i < BitmapUtils.frames.length; i++) {
			framesGallery.addView(createFrameThumb(i));
		}

		colorGallery = (LinearLayout) colorList.findViewById(R.id.mygallery);
		for (int i = 0; i < colors.length; i++) {
			colorGallery.addView(createColorSwatch(i));
		}

		defaultColor = ImageUtils.defaultColor;
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		drawLayout = findViewById(R.id.layout_draw);
		drawSizeSeekBar = (SeekBar) findViewById(R.id.seekbardraw);
		// Brush size starts at 20. It is set before DrawSizeListener is attached, so the listener
		// is not called for this value.
		drawSizeSeekBar.setProgress(20);
		drawSizeSeekBar.setOnSeekBarChangeListener(new DrawSizeListener(this));

		canvasView = (CustomView) findViewById(R.id.customview);
		// The listener runs after layout, when the canvas has real dimensions.
		canvasView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));

	}

	View createFrameThumb(int key) {
		ImageView frame = new ImageView(getApplicationContext());
		// Each thumbnail is 300 by 300 pixels, with 50 pixels of right padding as spacing in the
		// horizontal gallery.
		frame.setLayoutParams(new LinearLayout.LayoutParams(300, 300));
		frame.setPadding(0, 0, 50, 0);
		frame.setImageResource(BitmapUtils.frames[key]);
		// Storing the index as the view id lets a click handler that receives only the view find
		// the matching BitmapUtils.frames entry through getId().
		frame.setId(key);
		frame.setOnClickListener(new FrameClickListener(this));
		return frame;
	}

	View createColorSwatch(int key) {
		ImageView swatch = new ImageView(getApplicationContext());
		// The square swatch takes its size from the color_box dimension, truncated to whole pixels
		// by the int cast.
		swatch.setLayoutParams(new LinearLayout.LayoutParams(((int) getResources().getDimension(R.dimen.color_box)), ((int) getResources().getDimension(
				R.dimen.color_box))));
		swatch.setPadding(0, 0, 50, 0);
		swatch.setBackgroundColor(colors[key]);
		swatch.setId(key);
		swatch.setOnClickListener(new ColorClickListener(this));
		return swatch;
	}

	/**
	 * Hides the color and draw panels and turns drawing off before toggling frames, so a second
	 * tap hides the panel again. Together with onColorPicker and borderClick, this keeps at most
	 * one of the three panels open.
	 */
	public void framesClick(View v) {
		colorList.setVisibility(View.GONE);
		drawLayout.setVisibility(View.GONE);
		canvasView.setDraw(false);
		canvasView.invalidate();

		if (framesList.isShown()) {
			framesList.setVisibility(View.GONE);
		} else {
			framesList.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onBackPressed() {
		// Back never leaves directly; the listeners on the exit dialog handle the choice.
		confirmExit();
	}

	final void showAdIfLoaded() {
		if (adManager.isAdLoaded()) {
			adManager.showAd();
		}
	}

	private void confirmExit() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Saving Alert !!!");
		builder.setIcon(R.drawable.ic_launcher);
		builder.setMessage("Do you really want to Exit ?").setCancelable(false).setPositiveButton("Yes", new ConfirmExitListener(this))
				.setNegativeButton("No", new CancelExitListener(this));
		AlertDialog alert = builder.create();
		// This call on the built dialog overrides the builder's setCancelable(false), so tapping
		// outside or pressing back dismisses the prompt.
		alert.setCancelable(true);
		alert.show();

	}

	public void blurClick(View v) {

		canvasView.setDraw(false);
		drawLayout.setVisibility(View.GONE);

	}

	public void onSave(View v) {

		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Saving...");
		progressDialog.setCancelable(false);

		new SaveTask(this, progressDialog).execute();

	}

	public void changeframe(View vw) {
		Intent intent = new Intent(Photo_Paste_Screen.this, ScreenBackgrounds.class);
		startActivity(intent);

	}

	/**
	 * Decodes the chosen background resource, installs it on the canvas, and then adds the image
	 * at the intent's "path" extra, if there is one, on top of it. If the resource cannot be
	 * decoded, the screen closes.
	 */
	final void setBackgroundResource(int resId) {
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
		String path = getIntent().getStringExtra("path");
		if (bitmap != null) {
			canvasView.setBGBitmap(bitmap);
			if (path != null) {
				canvasView.addImage(BitmapFactory.decodeFile(path), "");

			}
			canvasView.invalidate();

		} else {
			finish();
		}
	}

	private void loadPickedImage(String path) {
		PasteImageTask imageTask = new PasteImageTask(this, path);
		imageTask.execute(new String[] { path });
	}

	private void loadImageAsync(String path, int id) {
		LoadPathTask loadPathTask = new LoadPathTask(this);
		loadPathTask.execute(new String[] { path });

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only successful results are handled; a cancelled child screen leaves the canvas
		// unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			case REQUEST_GALLERY:
				if (data != null) {
					// Only the first path in the returned list is used.
					String path = data.getStringArrayExtra("pathlist")[0];
					loadPickedImage(path);
				}
				break;

			case REQUEST_FILTER:
				// resultBitmap holds what PIP_BG_Filter_Activity stored on save, and it replaces
				// the bitmap of the item that was sent to the filter.
				if (resultBitmap != null) {
					((EditorView) currentItem).setBitmap(resultBitmap);
					canvasView.invalidate();
				} else {
					Toast.makeText(this, "Unable to load effect", Toast.LENGTH_SHORT).show();
				}

				break;
			case REQUEST_STICKER:
				if (resultCode == RESULT_OK) {
					int[] idlist = data.getIntArrayExtra("stickerpathlist");
					for (int i = 0; i < idlist.length; i++) {
						// Each returned id is a drawable resource, decoded and added as a separate
						// overlay with an empty second argument.
						Bitmap bitmap = BitmapFactory.decodeResource(getResources(), idlist[i]);
						canvasView.addOverlay(bitmap, "");
					}
					canvasView.invalidate();
					Toast.makeText(this, "Touch over image and use remove button to delete image...", Toast.LENGTH_LONG).show();

				}
				break;

			case REQUEST_TEXT:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						String text_path = data.getStringExtra("text_path");
						// The text screen returns the file path of a rendered bitmap. That path is
						// also passed as addOverlay's second argument, where stickers pass an
						// empty string.
						Bitmap bitmap = BitmapFactory.decodeFile(text_path);

						canvasView.addOverlay(bitmap, text_path);
						canvasView.invalidate();
					}

				}
				break;
			}

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void onfilter(View v) {
		// The long-pressed item's bitmap becomes the shared input for the filter screen. With no
		// item chosen it is null, and the user is prompted instead.
		resultBitmap = currentItem != null ? ((EditorView) currentItem).getBitmap() : null;
		if (resultBitmap != null) {
			Intent intent = new Intent(this, PIP_BG_Filter_Activity.class);
			startActivityForResult(intent, REQUEST_FILTER);
		} else {
			Toast.makeText(this, "Please insert image...", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onDestroy() {
		// The shared bitmap is recycled here. A filter screen that reads it afterwards, without a
		// new onfilter call setting it again, finds it recycled and finishes.
		BitmapUtils.recycleBitmap(resultBitmap);
		canvasView.releaseObjects();
		canvasView.releaseBitmaps();

		super.onDestroy();
	}

	public void showColorPicker() {

		// The picker opens on the canvas's current draw color, and ColorPickerListener receives
		// the user's choice.
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(Photo_Paste_Screen.this, canvasView.getdarwcolor(), new ColorPickerListener(this));
		dialog.show();

	}

	public void onColorPicker(View view) {

		drawLayout.setVisibility(View.GONE);
		framesList.setVisibility(View.GONE);
		canvasView.setDraw(false);
		canvasView.invalidate();
		if (colorList.isShown()) {
			colorList.setVisibility(View.GONE);
		} else {
			colorList.setVisibility(View.VISIBLE);
		}

	}

	public void onBack(View view) {
		onBackPressed();
	}

	/**
	 * Toggles drawing together with the brush panel: showing the panel turns drawing on, and
	 * hiding it turns drawing off.
	 */
	public void borderClick(View v) {
		framesList.setVisibility(View.GONE);
		colorList.setVisibility(View.GONE);
		if (drawLayout.isShown()) {
			drawLayout.setVisibility(View.GONE);
			canvasView.setDraw(false);
			canvasView.invalidate();
		} else {
			drawLayout.setVisibility(View.VISIBLE);
			canvasView.setDraw(true);

			canvasView.invalidate();
		}
	}

	public void drawredo(View v) {
		canvasView.redo();
	}

	public void drawcolor(View v) {
		showColorPicker();
	}

	@Override
	public void setSelectedObject(Object object, ItemSelector itemSelector) {
		// Null selections are ignored, so selectedObject keeps the last non-null selection.
		if (object != null) {
			selectedObject = object;
		}

	}

	@Override
	public void onSelectionCleared(Object object, ItemSelector itemSelector) {

	}

	@Override
	public void onObjectLongPressed(Object object, ItemSelector itemSelector) {
		// The long-pressed object becomes currentItem, the target for both the delete dialog and
		// onfilter.
		currentItem = object;
		showDeleteDialog();
	}

	private void showDeleteDialog() {
		View v = LayoutInflater.from(this).inflate(R.layout.delete_dialog, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(v);
		final AlertDialog dialog = builder.create();
		dialog.setCancelable(true);
		dialog.show();
		Button removeButton = (Button) v.findViewById(R.id.button_remove);
		Button cancelButton = (Button) v.findViewById(R.id.button_cancel);

		removeButton.setOnClickListener(new RemoveClickListener(this, dialog));
		cancelButton.setOnClickListener(new CancelClickListener(this, dialog));
	}

	@Override
	public void deselectAll() {
		// The size is read once before the loop. Only items that implement SelectableObject are
		// deselected; others are skipped.
		int len = canvasView.getAllOtherObjectSize();
		for (int i = 0; i < len; i++) {

			if (canvasView.getAllOtherObjectList().get(i) instanceof SelectableObject) {
				((SelectableObject) canvasView.getAllOtherObjectList().get(i)).setSelected(false);
			}
		}

		// Clearing the selection also hides the brush panel and redraws the canvas.
		drawLayout.setVisibility(View.GONE);
		canvasView.invalidate();
	}

	public void Reset(View v) {
		canvasView.reset();
	}

	public void Undo(View v) {
		canvasView.undo();
	}

	public void ontext(View v) {
		Intent intent = new Intent(this, TextOnPhoto.class);
		intent.putExtra("text", true);
		startActivityForResult(intent, REQUEST_TEXT);
	}

	public void onshare(View vv) {

		try {
			// The share file goes in the app's cache directory and is exposed through the
			// FileProvider authority packageName + ".files". That authority must match the
			// provider declared for the app. Because the file name is fixed, each share overwrites
			// the previous file.
			File file = new File(getCacheDir(), getString(R.string.app_name) + " By Brightleaf" + ".png");
			FileOutputStream fOut = new FileOutputStream(file);

			Bitmap bitmap = canvasView.getsavebitmap();
			// PNG is lossless, so the encoder ignores the quality value of 100.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
			Intent intent = new Intent(Intent.ACTION_SEND);
			// FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the content URI.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".files", file));
			intent.setType("image/png");
			intent.putExtra(Intent.EXTRA_SUBJECT, (getString(R.string.app_name) + " By Brightleaf"));
			intent.putExtra(Intent.EXTRA_TEXT, "Image Generated by https://play.google.com/store/apps/details?id=" + getPackageName());
			startActivity(intent);

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "Unable to share image...", Toast.LENGTH_SHORT).show();
		}

	}

	public void onstickersclick(View vv) {
		Intent intent = new Intent(this, StickerScreen.class);
		startActivityForResult(intent, REQUEST_STICKER);
	}
}
