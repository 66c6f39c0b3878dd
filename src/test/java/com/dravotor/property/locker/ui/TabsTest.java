/*
 * Checks what each main tab loads after login: the news list with banner, title and new-notice dot
 * on tab 0, the property company name and unpaid-bill badge on tab 1, and the shop grid on tab 2.
 * The notification pager is opened directly. main builds MainActivity on a given tab index, text
 * reads a TextView under any root view, and titles gathers the titles across the pager's lists
 * without each list's last row. The news and notice tests also like an item and read a notice,
 * then check the server's counters.
 */
package com.dravotor.property.locker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotor.property.locker.Pages;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.Session;
import com.dravotor.property.locker.Wait;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseApplication;
import com.dravotor.property.locker.bean.NewsBriefBean;
import com.dravotor.property.locker.bean.result.UserCountResult;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;
import com.dravotor.property.locker.view.imageindicator.NetworkImageIndicatorView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.PropertyServer;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	private PropertyServer server;

	@Before
	public void logIn() throws Exception {
		server = PropertyServer.start();
		BaseApplication.setFirstStart(false);
		Session.logIn("13800000001", 0);
	}

	/**
	 * The tab is chosen through BUNDLE_KEY_INDEX.
	 */
	private MainActivity main(int tab) {
		return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.BUNDLE_KEY_INDEX, tab))
				.setup().get();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void newsListBannerAndItem() {
		MainActivity main = main(0);
		ListView list = (ListView) main.findViewById(R.id.listview);
		// Six rows, of which rows 1 to 4 hold news whose ids match their position. Clicks on rows
		// 0 and 5 start nothing, as checked at the end.
		Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
		View first = list.getAdapter().getView(1, null, list);
		assertEquals("社区迎新年活动报名", text(first, R.id.iv_title));
		NetworkImageIndicatorView banner = (NetworkImageIndicatorView) main.findViewById(R.id.guide_indicate_view);
		Wait.until(() -> banner.getTotalCount() == 2);
		assertEquals("幸福家园", text(main.getWindow().getDecorView(), R.id.title_text));
		Wait.until(() -> main.findViewById(R.id.imageViewNewNoticeMsg).getVisibility() == View.VISIBLE);

		list.performItemClick(first, 1, 0);
		Intent news = shadowOf(main).getNextStartedActivity();
		// The page travels as its int value and the item as a serializable under BUNDLE_VALUE_6.
		assertEquals(SimpleBackPage.NEWS_DETAIL_WEB_FRAGMENT.getValue(), news.getIntExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, 0));
		NewsBriefBean item = (NewsBriefBean) news.getBundleExtra(SimpleBackActivity.BUNDLE_KEY_ARGS).getSerializable("BUNDLE_VALUE_6");
		assertEquals(1, item.getNewsId());
		SimpleBackActivity page = Robolectric.buildActivity(SimpleBackActivity.class, news).setup().get();
		// likes is read before the click, so the check requires exactly one more.
		int likes = ((Number) server.list("news").get(0).get("goodCount")).intValue();
		page.findViewById(R.id.title_right).performClick();
		Wait.until(() -> shadowOf(page).getResultIntent() != null);
		// The like answers with a result intent whose BUNDLE_VALUE_4 is 0.
		assertEquals(0, shadowOf(page).getResultIntent().getIntExtra("BUNDLE_VALUE_4", -1));
		assertEquals(likes + 1, ((Number) server.list("news").get(0).get("goodCount")).intValue());

		list.performItemClick(list.getAdapter().getView(4, null, list), 4, 0);
		Intent last = shadowOf(main).getNextStartedActivity();
		assertEquals(4, ((NewsBriefBean) last.getBundleExtra(SimpleBackActivity.BUNDLE_KEY_ARGS).getSerializable("BUNDLE_VALUE_6")).getNewsId());
		list.performItemClick(list.getAdapter().getView(5, null, list), 5, 0);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		// null means no intent is left, so neither the row 5 click nor the row 0 click started an
		// activity.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void noticesInBothTabsAndOneIsRead() {
		Intent intent = new Intent().putExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, SimpleBackPage.NotificationViewPagerFragment.getValue());
		SimpleBackActivity page = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
		ViewPager pager = (ViewPager) page.findViewById(R.id.pager);
		// Each tab loads on its own, so the wait needs both tabs and all three titles.
		Wait.until(() -> pager.getChildCount() == 2 && titles(pager).size() == 3);
		assertEquals(new HashSet<String>(Arrays.asList("12月18日停水通知", "电梯年检", "您的快递已到物业中心")), titles(pager));

		for (int i = 0; i < pager.getChildCount(); i++) {
			ListView list = (ListView) pager.getChildAt(i).findViewById(R.id.listview);
			// Clicks row 0 of whichever tab holds the parcel notice.
			if (text(list.getAdapter().getView(0, null, list), R.id.iv_title).equals("您的快递已到物业中心"))
				list.performItemClick(list.getChildAt(0), 0, 0);
		}
		Pages.next(page, SimpleBackPage.NEWS_DETAIL_WEB_FRAGMENT);
		// Asks the server directly until the personal-notice flag drops to 0, which shows that
		// opening the notice marked it read.
		Wait.until(() -> Session.call(UserCountResult.class, DravotorApi::userCount).getData().getHasPersonalNotice() == 0);
		// The read is counted on the server's third news entry.
		assertEquals(5, ((Number) server.list("news").get(2).get("readCount")).intValue());
	}

	/** The titles the pager's lists show. */
	private static Set<String> titles(ViewPager pager) {
		Set<String> titles = new HashSet<String>();
		for (int i = 0; i < pager.getChildCount(); i++) {
			ListView list = (ListView) pager.getChildAt(i).findViewById(R.id.listview);
			// Stops one short of the count, leaving out each list's last row. A tab whose adapter
			// is still null adds nothing, so callers can poll until the set is complete.
			for (int row = 0; list.getAdapter() != null && row < list.getAdapter().getCount() - 1; row++)
				titles.add(text(list.getAdapter().getView(row, null, list), R.id.iv_title));
		}
		return titles;
	}

	@Test
	public void propertyCompanyAndUnpaidBillBadge() {
		MainActivity main = main(1);
		// The company name and the bill badge arrive after loading, so both are awaited.
		Wait.until(() -> text(main.getWindow().getDecorView(), R.id.textViewPropertyName).equals("幸福物业"));
		Wait.until(() -> main.findViewById(R.id.imageViewBill).getVisibility() == View.VISIBLE);
	}

	@Test
	public void shopGrid() {
		MainActivity main = main(2);
		GridView grid = (GridView) main.findViewById(R.id.gridView_shop_type);
		// Both shop types must load before row 0 is read.
		Wait.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
		assertEquals("幸福洗衣", text(grid.getAdapter().getView(0, null, grid), R.id.textViewName));
	}
}
