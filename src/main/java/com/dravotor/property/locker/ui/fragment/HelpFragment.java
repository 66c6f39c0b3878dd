/*
 * Points the shared web view fragment at the help page address in URLs, set right after the base
 * onCreate runs.
 */
package com.dravotor.property.locker.ui.fragment;

import android.os.Bundle;

import com.dravotor.property.locker.api.URLs;
import com.dravotor.property.locker.ui.fragment.web.BaseWebViewFragment;

/**
 * 帮助 (SBP 30): the questions-and-answers page.
 */
public class HelpFragment extends BaseWebViewFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webURL = URLs.mobile_html_qa;
	}
}
