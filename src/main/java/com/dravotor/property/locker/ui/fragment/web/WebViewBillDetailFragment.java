/*
 * Shows one bill as a web page and lets the user pay it. onCreate reads the bill from the
 * arguments and builds the page URL from the login token and the bill type. The action-bar
 * button's click fills a PayBean from the same bill and opens the pay page with request code 1007.
 * When that page returns RESULT_OK, the fragment passes RESULT_OK on to its own caller and closes
 * its activity.
 */
package com.dravotor.property.locker.ui.fragment.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.bean.BillBean;
import com.dravotor.property.locker.bean.PayBean;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;

/**
 * 账单详情 (SBP 21): the bill's page; 缴费 pays it, and a paid bill returns RESULT_OK to the list.
 */
public class WebViewBillDetailFragment extends BaseWebViewFragment {

	private BillBean bill;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The bill must be under BUNDLE_VALUE_6, since the URL below and onClick both read it.
		bill = (BillBean) getArguments().getSerializable("BUNDLE_VALUE_6");
		webURL = "http://portal.example/app/mobile/html/bill.htm?token="
				+ AppContext.getInstance().getLoginUser().getToken() + "&type=" + bill.getType();
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		((BaseActivity) getActivity()).setRightClickListener(View.VISIBLE, "缴费", 0, this);
	}

	@Override
	public void onClick(View v) {
		PayBean payBean = new PayBean();
		payBean.setBillType(bill.getType());
		payBean.setPaymoney(bill.getDebatAmount());
		payBean.setPayName("物业账单");
		Bundle bundle = new Bundle();
		bundle.putSerializable("BUNDLE_VALUE_6", payBean);
		UIHelper.showSimpleBackForResult(getActivity(), 1007, SimpleBackPage.PAY_FRAGMENT, bundle);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other request codes and a cancelled payment leave the bill page open.
		if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
			getActivity().setResult(Activity.RESULT_OK, new Intent());
			getActivity().finish();
		}
	}
}
