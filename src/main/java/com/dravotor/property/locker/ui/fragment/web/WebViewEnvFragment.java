/*
 * Loads the community environment page, whose URL carries only the logged-in user's token;
 * everything else comes from BaseWebViewFragment.
 */
package com.dravotor.property.locker.ui.fragment.web;

import android.os.Bundle;

import com.dravotor.property.locker.AppContext;

/**
 * 小区环境 (SBP 1): the community's environment page.
 */
public class WebViewEnvFragment extends BaseWebViewFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webURL = "http://portal.example/app/mobile/html/weather.htm?token="
				+ AppContext.getInstance().getLoginUser().getToken();
	}
}
