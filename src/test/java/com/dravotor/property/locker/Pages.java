package com.dravotor.property.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravotor.property.locker.ui.SimpleBackActivity;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;

import org.robolectric.Robolectric;

/** Opens SimpleBackPage pages as the app does, and reads what they show. */
public final class Pages {

	private Pages() {
	}

	public static SimpleBackActivity open(SimpleBackPage page, Bundle args) {
		Intent intent = new Intent().putExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, page.getValue())
				.putExtra(SimpleBackActivity.BUNDLE_KEY_ARGS, args);
		return Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
	}

	/** The page that from opened last, checked to be expected, running. */
	public static SimpleBackActivity next(Activity from, SimpleBackPage expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getValue(), intent.getIntExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, 0));
		return Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
	}

	/** Hands the finished page's result back to the screen that started it. */
	public static void back(Activity from, Activity page) {
		assertTrue(page.isFinishing());
		shadowOf(from).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	public static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}
}
