package com.dravotor.property.locker.ui.fragment.web;

import android.os.Bundle;

import com.dravotor.property.locker.AppContext;

/**
 * 报修/申请 (SBP 2): the user's repairs (BUNDLE_VALUE_5 1) or applications (2).
 */
public class WebViewEventListFragment extends BaseWebViewFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int type = getArguments() == null ? 1 : getArguments().getInt("BUNDLE_VALUE_5", 1);
		webURL = "http://portal.example/app/mobile/html/event/list.htm?token="
				+ AppContext.getInstance().getLoginUser().getToken() + "&type=" + type;
	}
}
