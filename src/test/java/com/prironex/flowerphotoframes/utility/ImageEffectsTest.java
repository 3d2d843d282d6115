/*
 * Checks ImageEffects' pixel filters on small solid bitmaps against hand-worked expected colours,
 * and that the filters return new bitmaps, leaving their input as it was.
 */
package com.prironex.flowerphotoframes.utility;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageEffectsTest {

	private final ImageEffects fx = new ImageEffects();

	private static Bitmap filled(int size, int colour) {
		Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		b.eraseColor(colour);
		return b;
	}

	@Test
	public void channelRulesChangeOnlyTheirChannelsAndKeepTheInput() {
		Bitmap in = filled(3, Color.rgb(200, 100, 50));
		assertEquals(Color.rgb(255, 100, 50), fx.applyTone(in, 1, 40).getPixel(1, 1));
		// The expected values fit each channel scaled by its argument over 255: 200 becomes about
		// 100, 100 becomes 0, and 50 stays.
		assertEquals(Color.rgb(100, 0, 50), fx.applyColorFilter(in, 128, 0, 255).getPixel(1, 1));
		assertEquals(Color.rgb(200, 100, 50), in.getPixel(1, 1));
	}

	@Test
	public void thresholdSplitsOnGreyLevel() {
		Bitmap out = fx.applyThreshold(filled(3, Color.rgb(90, 80, 70)), 80);
		assertEquals(Color.WHITE, out.getPixel(0, 0));
		assertEquals(Color.BLACK, fx.applyThreshold(out, 256).getPixel(0, 0));
	}

	@Test
	public void convolutionsSpreadAndFindEdges() {
		Bitmap dot = filled(3, Color.BLACK);
		dot.setPixel(1, 1, Color.WHITE);
		Bitmap blur = fx.applyBlur(dot);
		// These fit a 1-2-1 kernel over 16: 255 times 4/16 is about 64 at the centre, and 255
		// times 2/16 is about 32 beside it.
		assertEquals(Color.rgb(64, 64, 64), blur.getPixel(1, 1));
		assertEquals(Color.rgb(32, 32, 32), blur.getPixel(0, 1));
		assertEquals(Color.BLACK, fx.applyEdgeDetect(filled(3, Color.GRAY)).getPixel(1, 1));
	}

	@Test
	public void pixelateFillsABlockWithItsMean() {
		Bitmap in = filled(20, Color.BLACK);
		in.setPixel(0, 0, Color.rgb(200, 100, 0));
		Bitmap out = fx.applyPixelate(in);
		// 9,9 shares a 10-by-10 block with the coloured corner, whose 100-pixel mean is 2,1,0;
		// 10,10 is in the next block.
		assertEquals(Color.rgb(2, 1, 0), out.getPixel(9, 9));
		assertEquals(Color.BLACK, out.getPixel(10, 10));
	}

	@Test
	public void frameDrawsBorderAndKeepsCentre() {
		Bitmap out = fx.applyFrame(filled(20, Color.RED), Color.GREEN);
		assertEquals(Color.GREEN, out.getPixel(1, 10));
		assertEquals(Color.RED, out.getPixel(10, 10));
	}

	@Test
	public void shadowDarkensBesideTheShapeDownRight() {
		Bitmap out = fx.applyShadow(filled(10, Color.WHITE), 4f);
		// 11,11 lies beyond the 10-pixel input, so the output is larger and this pixel is
		// translucent, dark shadow.
		int p = out.getPixel(11, 11);
		assertTrue(Color.alpha(p) > 0 && Color.alpha(p) < 255 && Color.red(p) < 64);
		assertEquals(Color.WHITE, out.getPixel(5, 5));
	}
}
