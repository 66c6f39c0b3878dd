/*
 * Tests the login screen and the pages it leads to, each test using a fresh PropertyServer with
 * the first-start flag cleared. The logIn helper builds LoginActivity, requests a code, waits
 * until the server has issued it, types it and submits. Depending on the phone, the app then opens
 * either house choice or community choice as a SimpleBackActivity page. Pages.next builds each
 * started page and Pages.back returns its result, so the tests drive the screens in the order a
 * user would. Other tests cover input checks, a guest start, authentication, and saving a user
 * without a name or address.
 */
package com.dravotor.property.locker.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;


import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.Pages;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.Session;
import com.dravotor.property.locker.Wait;
import com.dravotor.property.locker.base.BaseApplication;
import com.dravotor.property.locker.bean.CommunityLayoutBean;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.PropertyServer;

@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

	private PropertyServer server;

	@Before
	public void start() throws Exception {
		server = PropertyServer.start();
		BaseApplication.setFirstStart(false);
	}

	private LoginActivity logIn(String phone) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_phone)).setText(phone);
		login.findViewById(R.id.buttonSend).performClick();
		Wait.until(() -> server.lastCode(phone) != null);
		((EditText) login.findViewById(R.id.login_password)).setText(server.lastCode(phone));
		login.findViewById(R.id.login_button).performClick();
		return login;
	}

	@Test
	public void userWithHousesChoosesOne() {
		LoginActivity login = logIn("13800000001");
		// The next page is only started once the async login answer arrives, so the test peeks
		// until one is there.
		Wait.until(() -> shadowOf(login).peekNextStartedActivity() != null);
		SimpleBackActivity houses = Pages.next(login, SimpleBackPage.SelectHouseFragment);
		ListView list = (ListView) houses.findViewById(R.id.listView);
		// Idling lets the list lay out its rows, so getChildAt(1) returns a row.
		Wait.idle(100);
		((CheckBox) list.getChildAt(1).findViewById(R.id.cbCheckBox)).setChecked(true);
		houses.findViewById(R.id.submitbutton).performClick();
		Pages.back(login, houses);
		assertEquals("阳光花园", AppContext.getInstance().getSavedLoginUser().getCommunityName());
		assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void userWithoutHouseBindsTheChosenCommunity() {
		LoginActivity login = logIn("13900000055");
		Wait.until(() -> shadowOf(login).peekNextStartedActivity() != null);
		SimpleBackActivity choice = Pages.next(login, SimpleBackPage.AuthCommunityFragment);
		ListView list = (ListView) choice.findViewById(R.id.community_list);
		// Three entries means the community list has loaded. Tapping index 1 must put 104 into
		// BUNDLE_VALUE_1 of the result, the value the login screen then binds.
		Wait.until(() -> list.getAdapter().getCount() == 3);
		list.performItemClick(list.getChildAt(1), 1, 0);
		assertEquals(104, shadowOf(choice).getResultIntent().getIntExtra("BUNDLE_VALUE_1", 0));
		Pages.back(login, choice);
		// Binding runs asynchronously after the result arrives, so the test waits for the login
		// flag before it reads the user.
		Wait.until(() -> AppContext.getInstance().isLogin());
		assertEquals("阳光花园", AppContext.getInstance().getLoginUser().getCommunityName());
		assertEquals("13900000055", AppContext.getInstance().getLoginUser().getPhoneNo());
	}

	@Test
	public void addNewOnHouseChoiceBindsToo() {
		LoginActivity login = logIn("13800000002");
		Wait.until(() -> shadowOf(login).peekNextStartedActivity() != null);
		SimpleBackActivity houses = Pages.next(login, SimpleBackPage.SelectHouseFragment);
		// Add new on the house list opens community choice as a page of its own. Results are
		// passed back innermost first: from community choice to the house list, then from the
		// house list to login.
		houses.findViewById(R.id.textViewAddNew).performClick();
		SimpleBackActivity choice = Pages.next(houses, SimpleBackPage.AuthCommunityFragment);
		ListView list = (ListView) choice.findViewById(R.id.community_list);
		Wait.until(() -> list.getAdapter().getCount() == 3);
		list.performItemClick(list.getChildAt(2), 2, 0);
		Pages.back(houses, choice);
		Pages.back(login, houses);
		Wait.until(() -> AppContext.getInstance().isLogin());
		assertEquals("北苑小区", AppContext.getInstance().getLoginUser().getCommunityName());
	}

	@Test
	public void loginChecksPhoneAndCode() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.findViewById(R.id.login_button).performClick();
		// With an empty phone the phone check fails first; with a valid phone, a two-digit code
		// fails the code check.
		assertEquals("输入有效的手机号码", ShadowToast.getTextOfLatestToast());
		((EditText) login.findViewById(R.id.login_phone)).setText("13800000001");
		((EditText) login.findViewById(R.id.login_password)).setText("12");
		login.findViewById(R.id.login_button).performClick();
		assertEquals("请输入有效的验证码", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void communityChoiceAsStartLogsInAsGuest() {
		Bundle args = new Bundle();
		args.putBoolean("BUNDLE_VALUE_2", true);
		// With BUNDLE_VALUE_2 set true, community choice is the entry screen rather than a picker,
		// so choosing a community logs in a status-0 guest and starts the main screen.
		Intent intent = new Intent().putExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, SimpleBackPage.AuthCommunityFragment.getValue())
				.putExtra(SimpleBackActivity.BUNDLE_KEY_ARGS, args);
		SimpleBackActivity choice = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
		choice.findViewById(R.id.community_city).performClick();
		SimpleBackActivity cities = Pages.next(choice, SimpleBackPage.CityListFragment);
		ListView cityList = (ListView) cities.findViewById(R.id.city_list);
		Wait.until(() -> cityList.getAdapter().getCount() == 3);
		// Index 2 is a city whose community list has exactly one entry.
		cityList.performItemClick(cityList.getChildAt(2), 2, 0);
		Pages.back(choice, cities);
		ListView list = (ListView) choice.findViewById(R.id.community_list);
		Wait.until(() -> list.getAdapter().getCount() == 1);
		list.performItemClick(list.getChildAt(0), 0, 0);
		Wait.until(choice::isFinishing);
		assertEquals(0, AppContext.getInstance().getLoginUser().getStatus());
		assertEquals("北苑小区", AppContext.getInstance().getLoginUser().getCommunityName());
		assertEquals(MainActivity.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void authenticationSavesTheServersStatus() {
		Bundle args = new Bundle();
		// Here BUNDLE_VALUE_2 is passed as an int, not as a boolean. With no one logged in, the
		// auth page sends the user to the login screen.
		args.putInt("BUNDLE_VALUE_2", 3);
		Intent intent = new Intent().putExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, SimpleBackPage.AuthFragment.getValue())
				.putExtra(SimpleBackActivity.BUNDLE_KEY_ARGS, args);
		SimpleBackActivity guest = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
		assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

		Session.logIn("13800000002", 0);
		SimpleBackActivity auth = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
		((EditText) auth.findViewById(R.id.auth_phone)).setText("13800000001");
		((EditText) auth.findViewById(R.id.auth_name)).setText("李住户");
		List<Object> firsts = new ArrayList<Object>();
		for (int row : new int[] { R.id.auth_building, R.id.auth_unit, R.id.auth_room }) {
			auth.findViewById(row).performClick();
			SimpleBackActivity layout = Pages.next(auth, SimpleBackPage.AuthCommunityLayoutFragment);
			ListView list = (ListView) layout.findViewById(R.id.listview);
			// Each picker loads its list from the server; the first entry's name is kept for each
			// row, so the offline check below can compare against the building list.
			Wait.until(() -> list.getAdapter().getCount() > 1);
			firsts.add(((CommunityLayoutBean) list.getAdapter().getItem(0)).getName());
			list.performItemClick(list.getChildAt(0), 0, 0);
			Pages.back(auth, layout);
		}
		auth.findViewById(R.id.auth_submit).performClick();
		Wait.until(auth::isFinishing);
		// After the submit, the saved user holds status 2, taken from the server's answer.
		assertEquals(2, AppContext.getInstance().getSavedLoginUser().getStatus());

		// offline, the building picker shows the buildings it cached, not the rooms cached last
		Session.goOffline();
		auth.findViewById(R.id.auth_building).performClick();
		ListView offline = (ListView) Pages.next(auth, SimpleBackPage.AuthCommunityLayoutFragment).findViewById(R.id.listview);
		Wait.until(() -> offline.getAdapter().getCount() > 1);
		assertEquals(firsts.get(0), ((CommunityLayoutBean) offline.getAdapter().getItem(0)).getName());
	}

	@Test
	public void aUserWithoutNameOrAddressIsSavedAndUpdated() {
		// Only the token, phone and status are set, leaving name and address unset; both save and
		// update must still store the user.
		LoginUserBean guest = new LoginUserBean();
		guest.setToken("guest-token");
		guest.setPhoneNo("13800000009");
		guest.setStatus(0);
		AppContext.getInstance().saveUserInfo(guest);
		assertEquals("guest-token", AppContext.getInstance().getSavedLoginUser().getToken());
		guest.setStatus(1);
		AppContext.getInstance().updateUserInfo(guest);
		assertEquals(1, AppContext.getInstance().getSavedLoginUser().getStatus());
	}
}
