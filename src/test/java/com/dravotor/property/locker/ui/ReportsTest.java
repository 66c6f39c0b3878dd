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

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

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

	@Before
	public void logIn() throws Exception {
		server = PropertyServer.start();
		BaseApplication.setFristStart(false);
		Session.logIn("13800000001", 0);
	}

	private static Button firstButton(View v) {
		if (v instanceof Button)
			return (Button) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			if (firstButton(((ViewGroup) v).getChildAt(i)) != null)
				return firstButton(((ViewGroup) v).getChildAt(i));
		return null;
	}

	@Test
	public void reportWithAPhotoIsPublished() throws Exception {
		Bundle args = new Bundle();
		args.putInt("BUNDLE_VALUE_5", 1);
		SimpleBackActivity list = Pages.open(SimpleBackPage.WebViewReportListFragment, args);
		list.findViewById(R.id.buttonleft).performClick();
		Intent publish = shadowOf(list).getNextStartedActivity();
		NewReportActivity report = Robolectric.buildActivity(NewReportActivity.class, publish).setup().get();

		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lamp.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			out.write(new byte[] { (byte) 0xFF, (byte) 0xD8, 1, 2, 3 });
		}
		ImageItem item = new ImageItem();
		item.imagePath = photo.getPath();
		item.thumbnailPath = photo.getPath();
		ArrayList<ImageItem> album = new ArrayList<ImageItem>();
		album.add(item);
		ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class,
				new Intent().putExtra(GetPicActivity.EXTRA_IMAGE_LIST, album)).setup().get();
		GridView pictures = (GridView) grid.findViewById(R.id.gridview);
		pictures.performItemClick(pictures.getChildAt(0), 0, 0);
		grid.findViewById(R.id.image_grid_done).performClick();
		assertEquals(photo.getPath(), Bimp.drr.get(0));

		report.resume();
		((EditText) report.findViewById(R.id.report_title)).setText("单元门坏了");
		((EditText) report.findViewById(R.id.report_content)).setText("1单元门关不上");
		report.findViewById(R.id.report_publish).performClick();
		Wait.until(report::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
		Map<String, Object> stored = server.list("reports").get(0);
		assertEquals("单元门坏了", stored.get("title"));
		assertEquals(5, server.uploads().get(stored.get("thumbnails")).length);
		assertTrue(Bimp.drr.isEmpty());
	}

	@Test
	public void reportOpensItsActionAndAbuseReport() {
		Bundle args = new Bundle();
		args.putInt("BUNDLE_VALUE_5", 1);
		SimpleBackActivity list = Pages.open(SimpleBackPage.WebViewReportListFragment, args);
		WebView web = (WebView) list.findViewById(R.id.webView1);
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "appscheme://suishoupai?id=501&type=1");
		SimpleBackActivity detail = Pages.next(list, SimpleBackPage.WebViewReportDetailFragment);
		WebView page = (WebView) detail.findViewById(R.id.webView1);
		assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("&id=501"));

		Map<String, Object> report = server.list("reports").get(server.list("reports").size() - 1);
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
				"appscheme://suishoupai?callback=api/report/like.htm?id=501");
		Wait.until(() -> ((Number) report.get("likes")).intValue() == 1);

		detail.findViewById(R.id.title_right).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		firstButton(confirm.getWindow().getDecorView()).performClick();
		Wait.until(() -> !server.feedback().isEmpty() && "abuse".equals(server.feedback().get(server.feedback().size() - 1).get("kind")));
		assertEquals("501", server.feedback().get(server.feedback().size() - 1).get("id"));
	}
}
