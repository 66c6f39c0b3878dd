/*
 * Tests the shop tab (MainActivity index 2) from start to finish: ordering goods and paying,
 * exchanging and scanning coupon codes plus the coupon lists shown offline, the order list and
 * detail, and adding time to a service order from its web page. Each test starts a PropertyServer
 * and logs in the first test user. latest takes the first entry of the server's orders list as the
 * newest order. Most checks use Wait.until because lists, prices and toasts change only after
 * network calls.
 */
package com.dravotor.property.locker.ui;

import static com.dravotor.property.locker.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotor.property.locker.Pages;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.Session;
import com.dravotor.property.locker.Wait;
import com.dravotor.property.locker.base.BaseApplication;
import com.dravotor.property.locker.bean.PayBean;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.PropertyServer;

@RunWith(RobolectricTestRunner.class)
public class ShopsTest {

	private PropertyServer server;

	@Before
	public void logIn() throws Exception {
		server = PropertyServer.start();
		BaseApplication.setFirstStart(false);
		Session.logIn("13800000001", 0);
	}

	/**
	 * Relies on the server keeping the newest order first.
	 */
	private static Map<String, Object> latest(PropertyServer server) {
		return server.list("orders").get(0);
	}

	@Test
	public void shopIsOrderedAndPaidOffline() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.BUNDLE_KEY_INDEX, 2))
				.setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gridView_shop_type);
		Wait.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		SimpleBackActivity shop = Pages.next(main, SimpleBackPage.ShopDetailFragment);
		assertEquals("幸福洗衣", text(shop, R.id.shop_name));
		ListView goods = (ListView) shop.findViewById(R.id.shop_goods);
		Wait.until(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 2);
		((EditText) shop.findViewById(R.id.shop_num)).setText("2");
		goods.performItemClick(goods.getChildAt(1), 1, 0);
		// A unit price of 35.0 gives 2 × 35.0 = ￥70.0 here, and 3 × 35.0 = ￥105.0 after the
		// quantity changes.
		Wait.until(() -> text(shop, R.id.shop_price).equals("￥70.0"));
		((EditText) shop.findViewById(R.id.shop_num)).setText("3");
		Wait.until(() -> text(shop, R.id.shop_price).equals("￥105.0"));
		shop.findViewById(R.id.shop_order).performClick();
		// peek leaves the intent in place, so Pages.next below can still take it as the
		// PAY_FRAGMENT start.
		Wait.until(() -> shadowOf(shop).peekNextStartedActivity() != null);
		// The order is already stored when the pay page starts.
		assertEquals("外套干洗", latest(server).get("goodsName"));

		SimpleBackActivity pay = Pages.next(shop, SimpleBackPage.PAY_FRAGMENT);
		assertEquals("订单金额: ￥105.0", text(pay, R.id.textViewOrderMoney));
		Wait.until(() -> text(pay, R.id.textViewKaihuhang).equals("开户行: 工商银行天河支行"));
		Wait.until(() -> text(pay, R.id.textViewHongBaoCounter).equals("1个可用"));

		pay.findViewById(R.id.hongbaoLinearLayout).performClick();
		SimpleBackActivity pick = Pages.next(pay, SimpleBackPage.CardCouponsListFragment);
		ListView cards = (ListView) pick.findViewById(R.id.listview);
		Wait.until(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 2);
		cards.performItemClick(cards.getChildAt(0), 0, 0);
		// Pages.back hands the picked coupon to the pay page as a result.
		Pages.back(pay, pick);
		// The coupon takes 5.0 off the 105.0 order, leaving 100.0 to pay.
		Wait.until(() -> text(pay, R.id.textViewRealPayMoney).equals("实付: ￥100.0"));

		((CheckBox) pay.findViewById(R.id.cbAlipayCheckBox)).setChecked(true);
		pay.findViewById(R.id.buttonPay).performClick();
		// Paying with Alipay ends with the unfinished-payment toast, and the page stays open for
		// another try.
		Wait.until(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
		((CheckBox) pay.findViewById(R.id.cbOffLineCheckBox)).setChecked(true);
		// Offline payment finishes the page with RESULT_OK and sets the order's flowStatus to 2.
		pay.findViewById(R.id.buttonPay).performClick();
		Wait.until(pay::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
		assertEquals(2, ((Number) latest(server).get("flowStatus")).intValue());
	}

	@Test
	public void couponIsExchangedAndListed() {
		SimpleBackActivity coupons = Pages.open(SimpleBackPage.CardCouponsViewPagerFragment, new Bundle());
		ViewPager pager = (ViewPager) coupons.findViewById(R.id.pager);
		// Both tabs must exist before the valid tab can be picked.
		Wait.until(() -> pager.getChildCount() == 2);
		// the valid coupons' tab, the one with the exchange bar
		View valid = pager.getChildAt(pager.getChildAt(0).findViewById(R.id.editTextCode).isShown() ? 0 : 1);
		ListView list = (ListView) valid.findViewById(R.id.listview);
		EditText code = (EditText) valid.findViewById(R.id.editTextCode);
		Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
		code.setText("XINNIAN2027");
		valid.findViewById(R.id.textViewExchange).performClick();
		// A valid code adds one row, from 2 to 3.
		Wait.until(() -> list.getAdapter().getCount() == 3);
		code.setText("NOSUCHCODE");
		valid.findViewById(R.id.textViewExchange).performClick();
		// An unknown code leaves the list as it was and only shows a toast.
		Wait.until(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));

		valid.findViewById(R.id.imageViewQr).performClick();
		Intent scan = shadowOf(coupons).getNextStartedActivity();
		// The scanner is built from the intent the QR icon started. Typing a code and pressing OK
		// gives a result that Pages.back delivers to the coupon page, which fills the code field.
		CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
		((EditText) capture.findViewById(R.id.capture_code)).setText("SCANNED1");
		capture.findViewById(R.id.capture_ok).performClick();
		Pages.back(coupons, capture);
		assertEquals("SCANNED1", code.getText().toString());

		// offline, each tab shows the list it cached: 2 valid coupons, 1 expired, each with the footer
		Session.goOffline();
		// A new page is opened after going offline, so it can show only what was cached earlier.
		ViewPager cached = (ViewPager) Pages.open(SimpleBackPage.CardCouponsViewPagerFragment, new Bundle()).findViewById(R.id.pager);
		Wait.until(() -> cached.getChildCount() == 2);
		for (int i = 0; i < 2; i++) {
			ListView tab = (ListView) cached.getChildAt(i).findViewById(R.id.listview);
			int rows = cached.getChildAt(i).findViewById(R.id.editTextCode).isShown() ? 3 : 2;
			Wait.until(() -> tab.getAdapter() != null && tab.getAdapter().getCount() == rows);
		}
	}

	@Test
	public void ordersListAndOpen() {
		SimpleBackActivity orders = Pages.open(SimpleBackPage.OrderListFragment, new Bundle());
		ListView list = (ListView) orders.findViewById(R.id.listview);
		Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 3);
		// Counting from the end keeps the check on the same row if newer orders are listed first.
		assertEquals("进行中", text(list.getAdapter().getView(list.getAdapter().getCount() - 3, null, list), R.id.textViewStatus));
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent opened = shadowOf(orders).getNextStartedActivity();
		// The detail page is built from the intent the row started, and the same arguments open
		// OrderDetailFragment to check that the order id fills in.
		SimpleBackActivity detail = Robolectric.buildActivity(SimpleBackActivity.class, opened).setup().get();
		Bundle args = opened.getBundleExtra(SimpleBackActivity.BUNDLE_KEY_ARGS);
		SimpleBackActivity summary = Pages.open(SimpleBackPage.OrderDetailFragment, args);
		Wait.until(() -> text(summary, R.id.textViewOrderId).length() > 0);
		assertTrue(detail.findViewById(R.id.webView1) != null);
	}

	@Test
	public void orderPageAddsTime() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.BUNDLE_KEY_INDEX, 2))
				.setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gridView_shop_type);
		Wait.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
		// The second shop type opens a web order page instead of the shop detail page.
		grid.performItemClick(grid.getChildAt(1), 1, 0);
		SimpleBackActivity order = Pages.next(main, SimpleBackPage.WebViewOrderDetailFragment);
		Wait.until(() -> text(order, R.id.textViewName).equals("保洁2小时"));
		// The count is taken before adding time, so the wait checks for exactly one new order.
		int orders = server.list("orders").size();
		WebView web = (WebView) order.findViewById(R.id.webView1);
		// The app-scheme link opens the popup of time choices.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "appscheme://order/1");
		Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		ViewGroup choices = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.multipleTextViewGroup1);
		assertEquals("加钟1小时", ((TextView) choices.getChildAt(0)).getText().toString());
		choices.getChildAt(0).performClick();
		Wait.until(() -> server.list("orders").size() == orders + 1);
		// peek leaves the intent for Pages.next, which reads the PayBean from its arguments.
		Wait.until(() -> shadowOf(order).peekNextStartedActivity() != null);
		PayBean pay = (PayBean) Pages.next(order, SimpleBackPage.PAY_FRAGMENT).getIntent()
				.getBundleExtra(SimpleBackActivity.BUNDLE_KEY_ARGS).getSerializable("BUNDLE_VALUE_6");
		// The added hour is charged at 40.0.
		assertEquals(40.0, pay.getPaymoney(), 0.001);

		// the share is prepared on a thread, 100 ms after the page learns that it may share
		Wait.until(() -> order.findViewById(R.id.imageViewHongbao).performClick()
				&& shadowOf(order).peekNextStartedActivity() != null);
		// Sharing starts a system chooser.
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(order).getNextStartedActivity().getAction());
	}
}
