/*
 * Tests the guide's last page. showLastPage builds the guide and checks that opening it cleared
 * the first-start flag and that the action layout is hidden. It then moves the three-page
 * indicator to its last page and checks that the layout shows. The same button then leads a new
 * user to community choice, or leads a logged-in user straight to the main screen.
 */
package com.dravotor.property.locker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseApplication;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;
import com.dravotor.property.locker.view.imageindicator.ImageIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

	private GuideActivity showLastPage() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		assertFalse(BaseApplication.isFirstStart());
		View action = guide.findViewById(R.id.linearLayoutTaskAction);
		assertEquals(View.GONE, action.getVisibility());
		ImageIndicatorView pages = (ImageIndicatorView) guide.findViewById(R.id.guide_indicate_view);
		assertEquals(3, pages.getTotalCount());
		// Index 2 is the last of the three pages. The looper is idled afterwards so the
		// page-change handling has run before the visibility is read.
		pages.viewPager.setCurrentItem(2);
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, action.getVisibility());
		return guide;
	}

	@Test
	public void lastPageButtonOpensCommunityChoiceForNewUser() {
		GuideActivity guide = showLastPage();
		guide.findViewById(R.id.buttonNew).performClick();
		Intent next = shadowOf(guide).getNextStartedActivity();
		assertEquals(SimpleBackActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(SimpleBackPage.AuthCommunityFragment.getValue(),
				next.getIntExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, 0));
		// The community choice is opened with BUNDLE_VALUE_2 set true, the same flag the
		// guest-start test in LoginFlowTest passes. The guide finishes itself as it hands off.
		assertTrue(next.getBundleExtra(SimpleBackActivity.BUNDLE_KEY_ARGS).getBoolean("BUNDLE_VALUE_2"));
		assertTrue(guide.isFinishing());
	}

	@Test
	public void lastPageButtonOpensMainScreenWhenLoggedIn() {
		// Only these fields are set, with an empty name and address; saving this user is enough
		// for the button to take the logged-in path.
		LoginUserBean user = new LoginUserBean();
		user.setToken("t");
		user.setCommunityName("幸福家园");
		user.setPhoneNo("13800000001");
		user.setRealName("");
		user.setAddress("");
		AppContext.getInstance().saveUserInfo(user);
		GuideActivity guide = showLastPage();
		guide.findViewById(R.id.buttonNew).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
	}
}
