package com.dravotor.property.locker.ui.fragment.web;

import android.os.Bundle;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.bean.QuestionBean;

/**
 * 办事指南 (SBP 13): the page of the question chosen in the list of type BUNDLE_VALUE_5.
 */
public class WebViewQuestionFragment extends BaseWebViewFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		QuestionBean question = (QuestionBean) args.getSerializable("BUNDLE_VALUE_6");
		webURL = "http://portal.example/app/mobile/html/qa.htm?token="
				+ AppContext.getInstance().getLoginUser().getToken() + "&type="
				+ args.getInt("BUNDLE_VALUE_5", 1) + "&id=" + question.getQuestionId();
	}
}
