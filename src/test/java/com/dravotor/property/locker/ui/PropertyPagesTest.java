/*
 * Exercises the property-services tab of MainActivity (index 1) and the pages it opens, against a
 * PropertyServer whose stored data the tests read back. propertyTab logs in with a given phone
 * number and builds the main activity, so each test calls it before touching main. url reads the
 * last URL loaded into a page's webView1, and button and edit find the first Button and EditText
 * in a dialog. The tests cover the question grid, the environment page's error layout, liking and
 * reporting a phone book entry, the repair rows for a second user, and the bill list.
 */
package com.dravotor.property.locker.ui;

import static com.dravotor.property.locker.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.dravotor.property.locker.Pages;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.Session;
import com.dravotor.property.locker.Wait;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseApplication;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.PropertyServer;

@RunWith(RobolectricTestRunner.class)
public class PropertyPagesTest {

	/**
	 * Kept from setup so tests can inspect the lists and feedback the app stored on the server.
	 */
	private PropertyServer server;
	/**
	 * Null until propertyTab runs.
	 */
	private MainActivity main;

	@Before
	public void openPropertyTab() throws Exception {
		server = PropertyServer.start();
		BaseApplication.setFirstStart(false);
	}

	/**
	 * The phone number chooses which server user is logged in before the activity is built, so the
	 * tab loads that user's data.
	 */
	private void propertyTab(String phone) {
		Session.logIn(phone, 0);
		main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.BUNDLE_KEY_INDEX, 1))
				.setup().get();
	}

	private static String url(SimpleBackActivity page) {
		// Returns the most recent load only, so after a reload it gives the newest URL.
		return shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	@Test
	public void questionsAndGovernmentOpenTheirPages() {
		propertyTab("13800000001");
		main.findViewById(R.id.textViewzhengfu).performClick();
		SimpleBackActivity grid = Pages.next(main, SimpleBackPage.QuestionGridFragment);
		GridView questions = (GridView) grid.findViewById(R.id.gridView_question_type);
		// The grid fills after an asynchronous load; waiting for both types avoids reading row 0
		// from an empty adapter.
		Wait.until(() -> questions.getAdapter().getCount() == 2);
		assertEquals("居住证办理", text(questions.getAdapter().getView(0, null, questions), R.id.question_type_name));
		questions.performItemClick(questions.getChildAt(0), 0, 0);
		SimpleBackActivity page = Pages.next(grid, SimpleBackPage.QuesetionWebViewFragment);
		// The URL is also passed as the failure message, so a mismatch shows what was loaded.
		assertTrue(url(page), url(page).endsWith("type=2&id=11"));
	}

	@Test
	public void environmentPageShowsItsLoadError() {
		propertyTab("13800000001");
		main.findViewById(R.id.textViewHuanjing).performClick();
		SimpleBackActivity page = Pages.next(main, SimpleBackPage.ENV_WEB_FRAGMENT);
		assertTrue(url(page).contains("mobile/html/weather.htm"));
		WebView web = (WebView) page.findViewById(R.id.webView1);
		// The client callbacks are called directly because Robolectric loads no pages: error code
		// -2 with a host-lookup message, then progress 100 to end the load. After that the error
		// layout is shown and the web view hidden.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host lookup", url(page));
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.VISIBLE, page.findViewById(R.id.error_layout).getVisibility());
		assertEquals(View.GONE, web.getVisibility());

		// Clicking the error layout retries. A second progress 100 with no error in between swaps
		// the two views back.
		page.findViewById(R.id.error_layout).performClick();
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, page.findViewById(R.id.error_layout).getVisibility());
		assertEquals(View.VISIBLE, web.getVisibility());
	}

	/**
	 * Depth-first search for the first Button, or null when there is none. When a child holds a
	 * match, the method is called again on that child to return it.
	 */
	private static Button button(View v) {
		if (v instanceof Button)
			return (Button) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			if (button(((ViewGroup) v).getChildAt(i)) != null)
				return button(((ViewGroup) v).getChildAt(i));
		return null;
	}

	/**
	 * Same search as button, for the first EditText.
	 */
	private static EditText edit(View v) {
		if (v instanceof EditText)
			return (EditText) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			if (edit(((ViewGroup) v).getChildAt(i)) != null)
				return edit(((ViewGroup) v).getChildAt(i));
		return null;
	}

	@Test
	public void phoneBookEntryIsLikedAndCorrected() {
		propertyTab("13800000001");
		main.findViewById(R.id.textViewPhone).performClick();
		SimpleBackActivity book = Pages.next(main, SimpleBackPage.LifePhoneListFragment);
		ListView list = (ListView) book.findViewById(R.id.listview);
		Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
		// another resident likes the entry after the list has loaded
		Session.call(NetReqResult.class, h -> DravotorApi.lifeComment(1, 1, h));
		list.performItemClick(list.getChildAt(0), 0, 0);
		SimpleBackActivity entry = Pages.next(book, SimpleBackPage.LifePhoneDetailFragment);
		assertEquals("小区开锁", text(entry, R.id.textViewName));
		// life is the entry map held by the server and is read again inside the waits, so they see
		// the count change.
		Map<String, Object> life = server.list("life").get(0);
		int likes = ((Number) life.get("goodNum")).intValue();
		// likes is read after the outside like, so the page must show the raised count. If the
		// server holds 6, the label must read 6 before the click and 7 after it.
		Wait.until(() -> text(entry, R.id.textViewGood).equals(String.valueOf(likes)));
		entry.findViewById(R.id.textViewGood).performClick();
		Wait.until(() -> ((Number) life.get("goodNum")).intValue() == likes + 1);
		Wait.until(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(String.valueOf(likes + 1), text(entry, R.id.textViewGood));

		entry.findViewById(R.id.textViewError).performClick();
		Dialog report = ShadowDialog.getLatestDialog();
		edit(report.getWindow().getDecorView()).setText("电话已停机");
		button(report.getWindow().getDecorView()).performClick();
		// Only the newest feedback entry is checked, so an earlier entry cannot pass the wait;
		// isEmpty guards the get on an empty list.
		Wait.until(() -> !server.feedback().isEmpty() && "电话已停机".equals(server.feedback().get(server.feedback().size() - 1).get("content")));
	}

	@Test
	public void repairsNeedStatusTwo() {
		propertyTab("13800000002");
		main.findViewById(R.id.textViewPhone).performClick();
		// Consumes the intent from the phone book click, so Pages.next below reads the one started
		// by the repair row.
		shadowOf(main).getNextStartedActivity();
		main.findViewById(R.id.linearLayoutBaoxiu).performClick();
		Pages.next(main, SimpleBackPage.AuthFragment);
		main.findViewById(R.id.linearLayoutTousu).performClick();
		// The complaint row opens nothing and shows only a toast.
		assertEquals("暂未开放，尽情期待", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void repairsAndBillsOfAnOwner() {
		propertyTab("13800000001");
		main.findViewById(R.id.linearLayoutShenqing).performClick();
		// The repair list's web URL must end with type=2.
		assertTrue(url(Pages.next(main, SimpleBackPage.REPAIR_LIST_WEB_FRAGMENT)).endsWith("type=2"));
		main.findViewById(R.id.linearLayoutJiaofei).performClick();
		SimpleBackActivity bills = Pages.next(main, SimpleBackPage.BillListFragment);
		ListView list = (ListView) bills.findViewById(R.id.listview);
		Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
		assertEquals("物业费", text(list.getAdapter().getView(0, null, list), R.id.textViewName));
		list.performItemClick(list.getChildAt(0), 0, 0);
		SimpleBackActivity page = Pages.next(bills, SimpleBackPage.BillDetailWebViewFragment);
		assertTrue(url(page).contains("mobile/html/bill.htm"));
		// The second bill starts no page and only shows a toast.
		list.performItemClick(list.getChildAt(1), 1, 0);
		assertEquals("当前没有账单", ShadowToast.getTextOfLatestToast());
	}
}
