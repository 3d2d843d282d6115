/*
 * Builds photo effects on packed ARGB ints: per-pixel effects pass a lambda to map, the blurs,
 * edge detect and mean removal pass a 3x3 kernel and divisor to convolve, and pixelate and frame
 * edit the array from pixels. Each of these reads the source into a fresh array and writes a new
 * ARGB_8888 bitmap, and rgb packs channels back rounded, clamped to 0..255 and with the source
 * alpha. Shadow and watermark draw with a Canvas instead.
 */
package com.prironex.flowerphotoframes.utility;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Arrays;
import java.util.function.IntUnaryOperator;

/** Photo effects; each returns a new ARGB_8888 bitmap and leaves its input unchanged. */
public class ImageEffects {

	public Bitmap applyTone(Bitmap b, int channel, int percent) {
		int s = 24 - 8 * channel; // red 16, green 8, blue 0
		// Clears the channel byte, scales the old value by (100 + percent) / 100 in integer maths
		// and clamps it: 200 with percent 20 gives 240, with 50 gives 300, clamped to 255, and
		// with -100 gives 0.
		return map(b, p -> p & ~(255 << s) | clamp((p >> s & 255) * (100 + percent) / 100, 255) << s);
	}

	public Bitmap applyThreshold(Bitmap b, int level) {
		// Grey at or above level becomes white and below it black, with alpha kept; level 0 turns
		// every pixel white and any level above 255 turns every pixel black.
		return map(b, p -> p & 0xFF000000 | (grey(p) >= level ? 0xFFFFFF : 0));
	}

	public Bitmap applyColorFilter(Bitmap b, int red, int green, int blue) {
		return map(b, p -> rgb(p, r(p) * red / 255.0, g(p) * green / 255.0, b(p) * blue / 255.0));
	}

	public Bitmap applyColorDepth(Bitmap b, int step) {
		// Rounds each channel down to a multiple of step, so 200 with step 32 gives 192; step 0
		// makes the int remainder throw ArithmeticException.
		return map(b, p -> rgb(p, r(p) - r(p) % step, g(p) - g(p) % step, b(p) - b(p) % step));
	}

	public Bitmap applyBlend(Bitmap b, double percent) {
		double f = percent / 100;
		return map(b, p -> {
			int m = grey(p);
			// Moves each channel towards the grey mean by f: for (200, 100, 0) grey is 100, so
			// percent 50 gives (150, 100, 50) and percent 100 gives plain grey.
			return rgb(p, r(p) + (m - r(p)) * f, g(p) + (m - g(p)) * f, b(p) + (m - b(p)) * f);
		});
	}

	public Bitmap applyBlur(Bitmap b) {
		return convolve(b, new int[] {1, 2, 1, 2, 4, 2, 1, 2, 1}, 16);
	}

	public Bitmap applySoftBlur(Bitmap b) {
		return convolve(b, new int[] {1, 1, 1, 1, 1, 1, 1, 1, 1}, 9);
	}

	public Bitmap applyContrast(Bitmap b) {
		return map(b, p -> rgb(p, (r(p) - 128) * 1.5 + 128, (g(p) - 128) * 1.5 + 128, (b(p) - 128) * 1.5 + 128));
	}

	public Bitmap applyGamma(Bitmap b, double red, double green, double blue) {
		// Each factor is a gamma, and the normalised channel is raised to 1 / gamma: 64 with gamma
		// 2 gives 255 * sqrt(64 / 255), about 127.8, rounded to 128, so values above 1 brighten.
		return map(b, p -> rgb(p, 255 * Math.pow(r(p) / 255.0, 1 / red),
				255 * Math.pow(g(p) / 255.0, 1 / green), 255 * Math.pow(b(p) / 255.0, 1 / blue)));
	}

	public Bitmap applyEdgeDetect(Bitmap b) {
		return convolve(b, new int[] {-1, -1, -1, -1, 8, -1, -1, -1, -1}, 1);
	}

	public Bitmap applyPixelate(Bitmap b) {
		int w = b.getWidth(), h = b.getHeight(), n = 10;
		int[] px = pixels(b);
		for (int by = 0; by < h; by += n) {
			for (int bx = 0; bx < w; bx += n) {
				// Blocks on the right and bottom edges are clipped, and c counts only their real
				// pixels: a width of 25 leaves a last block of 5 columns.
				int ey = Math.min(by + n, h), ex = Math.min(bx + n, w), c = (ey - by) * (ex - bx);
				double r = 0, g = 0, bl = 0;
				for (int y = by; y < ey; y++) {
					for (int x = bx; x < ex; x++) {
						int p = px[y * w + x];
						r += r(p);
						g += g(p);
						bl += b(p);
					}
				}
				for (int y = by; y < ey; y++) {
					for (int x = bx; x < ex; x++) {
						px[y * w + x] = rgb(px[y * w + x], r / c, g / c, bl / c);
					}
				}
			}
		}
		return bitmap(px, w, h);
	}

	public Bitmap applyMeanRemoval(Bitmap b) {
		return convolve(b, new int[] {-1, -1, -1, -1, 9, -1, -1, -1, -1}, 1);
	}

	public Bitmap applyShadow(Bitmap b, float size) {
		float d = Math.max(1, size / 2); // offset and blur radius, so the shadow reaches size past the picture
		Paint blur = new Paint();
		blur.setMaskFilter(new BlurMaskFilter(d, BlurMaskFilter.Blur.NORMAL));
		int[] off = new int[2];
		Bitmap alpha = b.extractAlpha(blur, off);
		Bitmap out = Bitmap.createBitmap(b.getWidth() + (int) (2 * d), b.getHeight() + (int) (2 * d), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		Paint shadow = new Paint();
		shadow.setColor(Color.argb(160, 0, 0, 0));
		// The alpha-only mask is tinted with the paint's translucent black, shifted d right and
		// down, and drawn before the picture so that the picture covers it.
		canvas.drawBitmap(alpha, off[0] + d, off[1] + d, shadow);
		canvas.drawBitmap(b, 0, 0, null);
		alpha.recycle();
		return out;
	}

	public Bitmap applyColorBoost(Bitmap b, int depth, double red, double green, double blue) {
		return map(b, p -> {
			int m = grey(p);
			return rgb(p, m + depth * red, m + depth * green, m + depth * blue);
		});
	}

	public Bitmap applyFrame(Bitmap b, int colour) {
		// Border thickness is a twentieth of the shorter side but at least 2, so 400 by 300 gives
		// 15.
		int w = b.getWidth(), h = b.getHeight(), t = Math.max(2, Math.min(w, h) / 20);
		int[] px = pixels(b);
		for (int i = 0; i < px.length; i++) {
			int x = i % w, y = i / w;
			if (Math.min(Math.min(x, y), Math.min(w - 1 - x, h - 1 - y)) < t) {
				px[i] = colour;
			}
		}
		return bitmap(px, w, h);
	}

	public Bitmap drawWatermark(Bitmap b, String text, int x, int y, int colour, int alpha, int size, boolean underline) {
		Bitmap out = b.copy(Bitmap.Config.ARGB_8888, true);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(colour);
		// Set after setColor, which also sets alpha, so that this value wins.
		paint.setAlpha(alpha);
		paint.setTextSize(size);
		paint.setUnderlineText(underline);
		new Canvas(out).drawText(text, x, y, paint);
		return out;
	}

	// Convolves the colour channels with a 3x3 kernel, clamping at the edges; alpha is kept.
	private static Bitmap convolve(Bitmap b, int[] k, int div) {
		int w = b.getWidth(), h = b.getHeight();
		int[] in = pixels(b), out = new int[in.length];
		for (int i = 0; i < in.length; i++) {
			int r = 0, g = 0, bl = 0;
			for (int j = 0; j < 9; j++) {
				// Neighbour j lies j / 3 - 1 rows and j % 3 - 1 columns off; clamping makes
				// off-image neighbours read the nearest border pixel, so at (0, 0) four of the
				// nine reads hit pixel 0.
				int p = in[clamp(i / w + j / 3 - 1, h - 1) * w + clamp(i % w + j % 3 - 1, w - 1)];
				r += k[j] * r(p);
				g += k[j] * g(p);
				bl += k[j] * b(p);
			}
			// Sums come from in and go to out, so every sum uses original pixels; rgb rounds the
			// quotient and clamps it.
			out[i] = rgb(in[i], (double) r / div, (double) g / div, (double) bl / div);
		}
		return bitmap(out, w, h);
	}

	private static Bitmap map(Bitmap b, IntUnaryOperator f) {
		int[] px = pixels(b);
		Arrays.setAll(px, i -> f.applyAsInt(px[i]));
		return bitmap(px, b.getWidth(), b.getHeight());
	}

	private static int[] pixels(Bitmap b) {
		int w = b.getWidth(), h = b.getHeight();
		int[] px = new int[w * h];
		b.getPixels(px, 0, w, 0, 0, w, h);
		return px;
	}

	private static Bitmap bitmap(int[] px, int w, int h) {
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(px, 0, w, 0, 0, w, h);
		return out;
	}

	// Keeps the alpha of p and sets the rounded, clamped colour channels.
	private static int rgb(int p, double r, double g, double b) {
		return p & 0xFF000000 | clamp(Math.round(r), 255) << 16 | clamp(Math.round(g), 255) << 8 | clamp(Math.round(b), 255);
	}

	private static int clamp(double v, int max) {
		return (int) Math.max(0, Math.min(max, v));
	}

	private static int grey(int p) {
		return (r(p) + g(p) + b(p)) / 3;
	}

	private static int r(int p) {
		return p >> 16 & 255;
	}

	private static int g(int p) {
		return p >> 8 & 255;
	}

	private static int b(int p) {
		return p & 255;
	}
}
