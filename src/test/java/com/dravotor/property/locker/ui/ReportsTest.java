/*
 * Covers publishing a report with photos picked in two separate trips through the album grid, and
 * the report pages' handling of app-scheme links for likes and abuse reports. choose writes a
 * small PNG into the app cache, opens ImageGridActivity with it as the only album item, selects it
 * and confirms. That adds its path to Bimp.drr, the shared list NewReportActivity publishes from.
 * The publish test checks that drr keeps both paths in picking order, that the server stores the
 * title and one upload per photo with matching sizes, and that drr is empty afterwards.
 */
package com.dravotor.property.locker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.dravotor.property.locker.Pages;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.Session;
import com.dravotor.property.locker.Wait;
import com.dravotor.property.locker.base.BaseApplication;
import com.dravotor.property.locker.bean.ImageItem;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;
import com.dravotor.property.locker.widget.Bimp;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.PropertyServer;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

	private PropertyServer server;

	/**
	 * Starts the server and logs in the first test user before each test; both tests read back
	 * what the server stored.
	 */
	@Before
	public void logIn() throws Exception {
		server = PropertyServer.start();
		BaseApplication.setFirstStart(false);
		Session.logIn("13800000001", 0);
	}

	/**
	 * Depth-first search for the first Button, or null when there is none; used to press the
	 * confirm dialog's first button.
	 */
	private static Button firstButton(View v) {
		if (v instanceof Button)
			return (Button) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			if (firstButton(((ViewGroup) v).getChildAt(i)) != null)
				return firstButton(((ViewGroup) v).getChildAt(i));
		return null;
	}

	/** A picture file of the phone, chosen in the album's grid. */
	private static File choose(String name) throws Exception {
		// A real file is written, so its length can later be compared with the bytes the server
		// received; the image is 8 by 8 RGB.
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
		ImageItem item = new ImageItem();
		item.imagePath = photo.getPath();
		item.thumbnailPath = photo.getPath();
		ArrayList<ImageItem> album = new ArrayList<ImageItem>();
		album.add(item);
		// The photo is the grid's only item, so position 0 is always this file.
		ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class,
				new Intent().putExtra(GetPicActivity.EXTRA_IMAGE_LIST, album)).setup().get();
		GridView pictures = (GridView) grid.findViewById(R.id.gridview);
		pictures.performItemClick(pictures.getChildAt(0), 0, 0);
		// Done confirms the selection and returns it to the report screen.
		grid.findViewById(R.id.image_grid_done).performClick();
		return photo;
	}

	@Test
	public void photosOfTwoAlbumTripsArePublished() throws Exception {
		Bundle args = new Bundle();
		// Both tests open the report list with the same argument.
		args.putInt("BUNDLE_VALUE_5", 1);
		SimpleBackActivity list = Pages.open(SimpleBackPage.WebViewReportListFragment, args);
		list.findViewById(R.id.buttonleft).performClick();
		// The publish button starts NewReportActivity; building it from that intent keeps the
		// extras the list put in.
		Intent publish = shadowOf(list).getNextStartedActivity();
		NewReportActivity report = Robolectric.buildActivity(NewReportActivity.class, publish).setup().get();

		File lamp = choose("lamp.png");
		// Resumed after the album trip, as returning to the report screen would do.
		report.resume();
		// the second trip goes back from the album first: the lamp stays chosen
		Robolectric.buildActivity(GetPicActivity.class).setup().get().findViewById(R.id.title_back).performClick();
		File door = choose("door.png");
		// drr keeps the paths in the order they were picked, with the first pick kept across the
		// second trip.
		assertEquals(Arrays.asList(lamp.getPath(), door.getPath()), Bimp.drr);

		report.resume();
		((EditText) report.findViewById(R.id.report_title)).setText("单元门坏了");
		((EditText) report.findViewById(R.id.report_content)).setText("1单元门关不上");
		report.findViewById(R.id.report_publish).performClick();
		Wait.until(report::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
		// The first stored report is taken as the one just published.
		Map<String, Object> stored = server.list("reports").get(0);
		assertEquals("单元门坏了", stored.get("title"));
		// thumbnails is a comma-joined list of upload keys in picking order, so index 0 belongs to
		// lamp and index 1 to door.
		String[] thumbnails = ((String) stored.get("thumbnails")).split(",");
		assertEquals(lamp.length(), server.uploads().get(thumbnails[0]).length);
		assertEquals(door.length(), server.uploads().get(thumbnails[1]).length);
		// drr is emptied after publishing, so its photos do not carry into the next report.
		assertTrue(Bimp.drr.isEmpty());
	}

	@Test
	public void reportOpensItsActionAndAbuseReport() {
		Bundle args = new Bundle();
		args.putInt("BUNDLE_VALUE_5", 1);
		SimpleBackActivity list = Pages.open(SimpleBackPage.WebViewReportListFragment, args);
		WebView web = (WebView) list.findViewById(R.id.webView1);
		// Robolectric follows no links, so the app-scheme URL is handed straight to the client;
		// its id 501 must reach the detail page's URL.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "appscheme://suishoupai?id=501&type=1");
		SimpleBackActivity detail = Pages.next(list, SimpleBackPage.WebViewReportDetailFragment);
		WebView page = (WebView) detail.findViewById(R.id.webView1);
		assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("&id=501"));

		// The like is checked on the last stored report, whose likes must reach 1.
		Map<String, Object> report = server.list("reports").get(server.list("reports").size() - 1);
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
				"appscheme://suishoupai?callback=api/report/like.htm?id=501");
		Wait.until(() -> ((Number) report.get("likes")).intValue() == 1);

		detail.findViewById(R.id.title_right).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		firstButton(confirm.getWindow().getDecorView()).performClick();
		// Waits until the newest feedback entry has kind abuse, then checks that it names report
		// 501.
		Wait.until(() -> !server.feedback().isEmpty() && "abuse".equals(server.feedback().get(server.feedback().size() - 1).get("kind")));
		assertEquals("501", server.feedback().get(server.feedback().size() - 1).get("id"));
	}
}
