// Stand-in for the AmbilWarna colour picker library, which no registry here serves: a dialog with a
// hue bar and a swatch that previews the colour it picks.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class AmbilWarnaDialog implements SeekBar.OnSeekBarChangeListener {

	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	private final AlertDialog dialog;
	private final View swatch;
	private int color;

	public AmbilWarnaDialog(Context context, int initialColor, final OnAmbilWarnaListener listener) {
		color = initialColor;
		swatch = new View(context);
		swatch.setBackgroundColor(color);
		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		SeekBar hueBar = new SeekBar(context);
		hueBar.setMax(359);
		hueBar.setProgress((int) hsv[0]);
		hueBar.setOnSeekBarChangeListener(this);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(swatch, LinearLayout.LayoutParams.MATCH_PARENT, 120);
		layout.addView(hueBar);
		dialog = new AlertDialog.Builder(context).setView(layout)
				.setPositiveButton(android.R.string.ok, (d, which) -> listener.onOk(this, color))
				.setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel(this)).create();
	}

	public void show() {
		dialog.show();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int hue, boolean fromUser) {
		// Only hue is chosen here, with saturation and value fixed at full, unlike the AmbilWarna
		// library, where a square beside the hue bar picks those too.
		color = Color.HSVToColor(new float[] { hue, 1f, 1f });
		swatch.setBackgroundColor(color);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
