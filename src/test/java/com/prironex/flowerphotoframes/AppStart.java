/*
 * Starts the app under Robolectric as the launcher would, answers the first request it starts with
 * a generated 480 by 360 two-colour photo, opens the screen started next, and saves a shot of it
 * as target/start-screen.png.
 */
package com.prironex.flowerphotoframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import com.prironex.flowerphotoframes.utility.BitmapUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The README's start command, not a test. */
public class AppStart extends ScreenTest {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The activity class comes from the launch intent's component, so it follows the
		// manifest's launcher entry.
		Activity launcher = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
		Intent pick = shadowOf(launcher).getNextStartedActivity();
		File photo = photo(480, 360, Color.rgb(255, 152, 0), Color.rgb(0, 150, 136));
		// Delivers the photo as the result of that request, after which the launcher is expected
		// to start the next screen.
		shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		Intent next = shadowOf(launcher).getNextStartedActivity();
		Activity screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
		BitmapUtils.writePng(shot(screen.getWindow().getDecorView()), new File("target/start-screen.png"));
	}
}
