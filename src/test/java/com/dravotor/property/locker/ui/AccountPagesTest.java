/*
 * Tests pages that a logged-in user reaches: changing the phone number, the QR code image and
 * rating a finished repair. Before each test a PropertyServer is started and the first house of
 * one phone is saved as the logged-in user, so every page sees that session. The assertions check
 * both the app's saved user and the server's own records.
 */
package com.dravotor.property.locker.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.Pages;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.Session;
import com.dravotor.property.locker.Wait;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.dravotor.property.locker.bean.result.LoginUserBeanListResult;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.PropertyServer;

@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {

	private PropertyServer server;

	@Before
	public void logIn() throws Exception {
		server = PropertyServer.start();
		Session.logIn("13800000001", 0);
	}

	@Test
	public void phoneIsChangedAfterItsCode() {
		SimpleBackActivity page = Pages.open(SimpleBackPage.ModifyPhoneFragment, new Bundle());
		((EditText) page.findViewById(R.id.login_phone)).setText("13900000066");
		page.findViewById(R.id.buttonSend).performClick();
		// The send click returns before its request finishes, so the test waits until the server
		// holds a code for the new phone.
		Wait.until(() -> server.lastCode("13900000066") != null);
		((EditText) page.findViewById(R.id.login_password)).setText("000000".equals(server.lastCode("13900000066")) ? "111111" : "000000");
		page.findViewById(R.id.login_button).performClick();
		Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		((EditText) page.findViewById(R.id.login_password)).setText(server.lastCode("13900000066"));
		page.findViewById(R.id.login_button).performClick();
		Wait.until(page::isFinishing);
		assertEquals("13900000066", AppContext.getInstance().getSavedLoginUser().getPhoneNo());
		// After the change, the saved user and the new phone's first house both carry community
		// user id 1, while the old phone's first house now reports 2; each lookup is a fresh phone
		// login made through houses.
		assertEquals(1, AppContext.getInstance().getSavedLoginUser().getCommunityUserId());
		assertEquals(1, houses("13900000066").get(0).getCommunityUserId());
		assertEquals(2, houses("13800000001").get(0).getCommunityUserId());
	}

	private static List<LoginUserBean> houses(String phone) {
		return Session.call(LoginUserBeanListResult.class, h -> DravotorApi.LoginWithPhone(phone, 0, h)).getList();
	}

	@Test
	public void qrCodeIsTheServersImage() {
		// Clearing the memory cache means the later cache hit can only come from this page's own
		// load.
		ImageLoader.getInstance().clearMemoryCache();
		Pages.open(SimpleBackPage.MyQrFragment, new Bundle());
		Wait.until(() -> !MemoryCacheUtils.findCachedBitmapsForImageUri("http://portal.example/app/upload/qr/1.png",
				ImageLoader.getInstance().getMemoryCache()).isEmpty());
	}

	@Test
	public void finishedRepairIsRatedAndTheListReloads() {
		SimpleBackActivity repairs = Pages.open(SimpleBackPage.REPAIR_LIST_WEB_FRAGMENT, new Bundle());
		WebView web = (WebView) repairs.findViewById(R.id.webView1);
		String list = shadowOf(web).getLastLoadedUrl();
		// Calling the web view client directly acts like following a link in the page; the
		// app-scheme URL carries repair id 701, which has to open the rate page.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "appscheme://rate/701");
		SimpleBackActivity page = Pages.next(repairs, SimpleBackPage.RateFragment);
		page.findViewById(R.id.rate_bad).performClick();
		((EditText) page.findViewById(R.id.rate_comment)).setText("来得太晚");
		page.findViewById(R.id.rate_submit).performClick();
		Wait.until(page::isFinishing);
		// Loading a blank page overwrites the last loaded URL, so the check after back only passes
		// if the returned result makes the page load its list URL again.
		web.loadUrl("about:blank");
		Pages.back(repairs, page);
		assertEquals(list, shadowOf(web).getLastLoadedUrl());
		// The newest feedback entry must carry the repair id and the comment type 2 sent after the
		// bad rating was chosen.
		Map<String, Object> rate = server.feedback().get(server.feedback().size() - 1);
		assertEquals("701", rate.get("id"));
		assertEquals("2", rate.get("commentType"));
	}
}
