/*
 * Checks that the launcher screen asks the gallery for a photo as soon as it starts, then either
 * passes the picked photo to the crop screen or just closes. launch runs the shared
 * start-and-answer sequence, so each test only inspects what happens after the reply.
 */
package com.prironex.flowerphotoframes;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends ScreenTest {

	/** Starts the launcher as Android does and answers its photo request. */
	private MainActivity launch(int result, Intent data) {
		Context context = RuntimeEnvironment.getApplication();
		// Resolving the launch intent from the package manager checks the manifest too, so a
		// different launcher activity fails the next assertion.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		MainActivity launcher = start(MainActivity.class, intent);
		Intent pick = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
		shadowOf(launcher).receiveResult(pick, result, data);
		return launcher;
	}

	@Test
	public void pickedPhotoOpensTheCropScreen() {
		Uri photo = Uri.parse("file:///sdcard/photo.png");
		MainActivity launcher = launch(Activity.RESULT_OK, new Intent().setData(photo));
		Intent crop = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Cropper_Activity.class.getName(), crop.getComponent().getClassName());
		assertEquals(photo, crop.getData());
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void cancelledPickCloses() {
		MainActivity launcher = launch(Activity.RESULT_CANCELED, null);
		// The pick request was already taken off the queue inside launch, so null here means
		// nothing else was started.
		assertNull(shadowOf(launcher).getNextStartedActivity());
		assertTrue(launcher.isFinishing());
	}
}
