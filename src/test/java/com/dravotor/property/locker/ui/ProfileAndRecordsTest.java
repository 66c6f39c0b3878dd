/*
 * Drives the opening-records screen and the profile screen under Robolectric against a
 * PropertyServer started before each test, with the first test user logged in. One test reads the
 * first record row and the daily-count label once the list has loaded. Another clicks each profile
 * row and checks through Pages.next which SimpleBackPage starts. Two more confirm logout from the
 * About page, one of them destroying the page right after the confirm click, and check that the
 * login is cleared. firstButton finds the confirm dialog's button by walking its view tree.
 */
package com.dravotor.property.locker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.Pages;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.Session;
import com.dravotor.property.locker.Wait;
import com.dravotor.property.locker.base.BaseApplication;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.PropertyServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileAndRecordsTest {

	/**
	 * Runs before every test, so each activity is built with a running server and a logged-in
	 * session, and the first-start flag is already off when the activity is created.
	 */
	@Before
	public void logIn() throws Exception {
		PropertyServer.start();
		BaseApplication.setFirstStart(false);
		Session.logIn("13800000001", 0);
	}

	@Test
	public void recordsListTheUsersOpenings() {
		OpenrecordActivity records = Robolectric.buildActivity(OpenrecordActivity.class).setup().get();
		ListView list = (ListView) records.findViewById(R.id.listview_openrecord);
		// The adapter is set only after the records arrive, so reading row 0 straight after setup
		// could find no adapter.
		Wait.until(() -> list.getAdapter() != null);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("1栋大门", ((TextView) row.findViewById(R.id.text_doorWhich)).getText().toString());
		assertTrue(((TextView) records.findViewById(R.id.text_door_times)).getText().toString().startsWith("今日开门"));
	}

	/**
	 * Depth-first search in child order that returns the first Button, or null when the tree has
	 * none. The callers click the result without a null check, so a dialog without a Button ends
	 * the test with a NullPointerException.
	 */
	private static Button firstButton(View v) {
		if (v instanceof Button)
			return (Button) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				Button b = firstButton(((ViewGroup) v).getChildAt(i));
				if (b != null)
					return b;
			}
		return null;
	}

	@Test
	public void profileRowsOpenTheirPages() {
		LockerProfileActivity profile = Robolectric.buildActivity(LockerProfileActivity.class).setup().get();
		// rows and pages are paired by index, so both arrays must keep the same length and order.
		int[] rows = { R.id.linear_OpOrder, R.id.linear_OpCard, R.id.linear_OpQr, R.id.linear_OpPhone };
		SimpleBackPage[] pages = { SimpleBackPage.OrderListFragment, SimpleBackPage.CardCouponsViewPagerFragment,
				SimpleBackPage.MyQrFragment, SimpleBackPage.ModifyPhoneFragment };
		for (int i = 0; i < rows.length; i++) {
			profile.findViewById(rows[i]).performClick();
			// Each click is checked before the next row is clicked, so every started page is
			// matched with the row that started it.
			Pages.next(profile, pages[i]);
		}
	}

	@Test
	public void profileShowsUserAndAboutLogsOut() {
		LockerProfileActivity profile = Robolectric.buildActivity(LockerProfileActivity.class).setup().get();
		assertEquals("张业主", ((TextView) profile.findViewById(R.id.textViewName)).getText().toString());
		assertEquals("1栋1单元101", ((TextView) profile.findViewById(R.id.textViewAddress)).getText().toString());
		profile.findViewById(R.id.linear_OpRecord).performClick();
		// getNextStartedActivity consumes the intent, so later checks see only activities started
		// after this one.
		assertEquals(OpenrecordActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

		profile.findViewById(R.id.linear_OpAbout).performClick();
		SimpleBackActivity page = Pages.next(profile, SimpleBackPage.WebViewAboutFragment);
		page.findViewById(R.id.title_right).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		// The first Button found in the dialog is taken as the confirm action.
		firstButton(confirm.getWindow().getDecorView()).performClick();
		Wait.until(page::isFinishing);
		assertFalse(AppContext.getInstance().isLogin());
		assertNull(AppContext.getInstance().getSavedLoginUser().getToken());
		assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void logoutAnsweredAfterLeavingAboutStillClearsTheLogin() {
		Intent intent = new Intent().putExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, SimpleBackPage.WebViewAboutFragment.getValue());
		ActivityController<SimpleBackActivity> about = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup();
		about.get().findViewById(R.id.title_right).performClick();
		firstButton(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performClick();
		// The page is paused, stopped and destroyed right after the confirm click. The wait below
		// then passes only if the logout still takes effect once the page is gone.
		about.pause().stop().destroy();
		Wait.until(() -> !AppContext.getInstance().isLogin());
	}
}
