/*
 * Tests the door screen's drawer login and key application against a PropertyServer, with a fresh
 * LockerActivity built before each test. logIn types a phone, requests a code, waits for the
 * server to issue it and submits it. pick opens a layout picker page from a row, waits for its
 * list, taps the first entry and hands the result back. The tests cover phone validation, a
 * refused code, an owner getting keys and the notice, and a new user applying for a key.
 */
package com.dravotor.property.locker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.Pages;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.Wait;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.PropertyServer;

@RunWith(RobolectricTestRunner.class)
public class LockerActivityTest {

	private PropertyServer server;
	private LockerActivity locker;

	@Before
	public void open() throws Exception {
		server = PropertyServer.start();
		locker = Robolectric.buildActivity(LockerActivity.class).setup().get();
	}

	private void type(int id, String text) {
		((EditText) locker.findViewById(id)).setText(text);
	}

	private String text(int id) {
		return ((TextView) locker.findViewById(id)).getText().toString();
	}

	/** Asks for a code for phone and logs in with it from the drawer. */
	private void logIn(String phone) {
		type(R.id.edit_lockerlogin_phone, phone);
		locker.findViewById(R.id.tv_send).performClick();
		Wait.until(() -> server.lastCode(phone) != null);
		type(R.id.login_password, server.lastCode(phone));
		locker.findViewById(R.id.btn_login_tijiao).performClick();
	}

	/** Picks the first entry of the layout picker that the given row opens. */
	private void pick(int row) {
		locker.findViewById(row).performClick();
		SimpleBackActivity page = Pages.next(locker, SimpleBackPage.AuthCommunityLayoutFragment);
		ListView list = (ListView) page.findViewById(R.id.listview);
		// Waiting for more than one entry lets the async load fill the list before its first entry
		// is tapped.
		Wait.until(() -> list.getAdapter().getCount() > 1);
		list.performItemClick(list.getChildAt(0), 0, 0);
		// Pages.back delivers the picker's result to the door screen, which writes the chosen name
		// into that row, as the checks after the picks show.
		Pages.back(locker, page);
	}

	@Test
	public void codeRequestChecksThePhone() {
		locker.findViewById(R.id.tv_send).performClick();
		// An empty phone and a five-digit one both get the same invalid-phone toast.
		assertEquals("请输入有效的手机号码", ShadowToast.getTextOfLatestToast());
		type(R.id.edit_lockerlogin_phone, "12345");
		locker.findViewById(R.id.tv_send).performClick();
		assertEquals("请输入有效的手机号码", ShadowToast.getTextOfLatestToast());

		type(R.id.edit_lockerlogin_phone, "13900000077");
		locker.findViewById(R.id.tv_send).performClick();
		Wait.until(() -> server.lastCode("13900000077") != null);
		// Once the code is sent, the send button is disabled and its text ends with the
		// resend-countdown suffix.
		assertFalse(locker.findViewById(R.id.tv_send).isEnabled());
		assertTrue(text(R.id.tv_send).endsWith("秒后重发"));
	}

	@Test
	public void wrongCodeIsRefused() {
		type(R.id.edit_lockerlogin_phone, "13800000001");
		locker.findViewById(R.id.tv_send).performClick();
		Wait.until(() -> server.lastCode("13800000001") != null);
		type(R.id.login_password, server.lastCode("13800000001").equals("000000") ? "111111" : "000000");
		locker.findViewById(R.id.btn_login_tijiao).performClick();
		Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(AppContext.getInstance().isLogin());
	}

	@Test
	public void ownerLogsInAndGetsKeysCountAndNotice() {
		logIn("13800000001");
		Wait.until(() -> text(R.id.text_commuinfo).startsWith("小区通知："));
		assertEquals(3, AppContext.getInstance().getLoginUser().getStatus());
		assertEquals("A1B2C3D4", AppContext.getInstance().getKeys().get(0).getLockId());
		// Logging in hides the drawer, and the notice view shows the notice prefix followed by the
		// title the server returned.
		assertEquals(View.GONE, locker.findViewById(R.id.slidingDrawer).getVisibility());
		assertEquals("小区通知：12月18日停水通知", text(R.id.text_commuinfo));
		// Waiting for any value other than "0" shows that the count was loaded.
		Wait.until(() -> !text(R.id.text_lockerTime_get).equals("0"));
		assertNotEquals("", text(R.id.text_week));
	}

	@Test
	public void newUserAppliesForAKey() {
		logIn("13900000088");
		Wait.until(() -> locker.findViewById(R.id.register_linear).getVisibility() == View.VISIBLE
				&& AppContext.getInstance().isLogin());
		// A phone with no house logs in with status 0 and gets the register panel. Once building,
		// unit and room are picked and a name and phone are filled in, submitting raises the
		// status to 3 and loads the owner's key.
		assertEquals(0, AppContext.getInstance().getLoginUser().getStatus());
		pick(R.id.text_locker_zhuang);
		pick(R.id.text_locker_uint);
		pick(R.id.text_locker_room);
		assertEquals("1栋", text(R.id.text_locker_zhuang));
		assertEquals("101", text(R.id.text_locker_room));
		type(R.id.edit_locker_name, "王租户");
		type(R.id.edit_locker_phone, "13800000001");
		locker.findViewById(R.id.btn_regis_tijiao).performClick();
		// Keys stay null until the app fetches them after the submit, so their arrival marks the
		// end of registration.
		Wait.until(() -> AppContext.getInstance().getKeys() != null);
		assertEquals(3, AppContext.getInstance().getLoginUser().getStatus());
		assertEquals("A1B2C3D4", AppContext.getInstance().getKeys().get(0).getLockId());
	}
}
