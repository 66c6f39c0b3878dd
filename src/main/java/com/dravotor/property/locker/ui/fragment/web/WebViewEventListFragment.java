/*
 * Shows the user's repairs or applications as a web page. The list type becomes part of the URL,
 * and a custom WebViewClient catches links that start with the rate prefix. It opens the rating
 * page with the event id taken from the link. When that page comes back with RESULT_OK, the web
 * data is requested again.
 */
package com.dravotor.property.locker.ui.fragment.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;

/**
 * 报修/申请 (SBP 2): the user's repairs (BUNDLE_VALUE_5 1) or applications (2). A finished event's
 * link appscheme://rate/{eventId} opens 评价 (SBP 19); once rated, the list reloads.
 */
public class WebViewEventListFragment extends BaseWebViewFragment {

	private static final String RATE = "appscheme://rate/";
	private static final int REQUEST_RATE = 1019;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no arguments, or no BUNDLE_VALUE_5, the type is 1.
		int type = getArguments() == null ? 1 : getArguments().getInt("BUNDLE_VALUE_5", 1);
		webURL = "http://portal.example/app/mobile/html/event/list.htm?token="
				+ AppContext.getInstance().getLoginUser().getToken() + "&type=" + type;
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		webView.setWebViewClient(new UIWebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (!url.startsWith(RATE))
					return super.shouldOverrideUrlLoading(view, url);
				Bundle bundle = new Bundle();
				bundle.putInt("BUNDLE_VALUE_2", Integer.parseInt(url.substring(RATE.length())));
				UIHelper.showSimpleBackForResult(getActivity(), REQUEST_RATE, SimpleBackPage.RateFragment, bundle);
				// Returning true keeps the WebView from loading the appscheme link itself.
				return true;
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The list is fetched again only after a rating page reports RESULT_OK; a cancelled rating
		// changes nothing.
		if (requestCode == REQUEST_RATE && resultCode == Activity.RESULT_OK)
			requestWebData(true);
	}
}
