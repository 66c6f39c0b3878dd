/*
 * Checks where the launcher screen goes once its start delay has passed. With the first-start flag
 * cleared it starts the main screen; in the other test the flag is left untouched and it starts
 * the guide. Each test builds the launcher, lets three seconds of main-looper time pass, then
 * reads the component of the next started intent.
 */
package com.dravotor.property.locker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravotor.property.locker.base.BaseApplication;
import com.dravotor.property.locker.ui.GuideActivity;
import com.dravotor.property.locker.ui.LauncherActivity;
import com.dravotor.property.locker.ui.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherFadesIntoMainScreen() {
		// Clearing the flag before the launcher is built is what picks the main-screen branch.
		BaseApplication.setFirstStart(false);
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		// No activity has been started until the launcher's delayed step runs, so the looper is
		// idled past it before the intent is read.
		ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void firstStartShowsGuide() {
		LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
		ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
	}
}
