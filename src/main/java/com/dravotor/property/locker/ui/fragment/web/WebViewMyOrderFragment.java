/*
 * Shows the detail page of one order: onCreate takes the OrderListBriefBean under BUNDLE_VALUE_6
 * and puts its order id and the login token into the page URL.
 */
package com.dravotor.property.locker.ui.fragment.web;

import android.os.Bundle;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.bean.OrderListBriefBean;

/**
 * 我的订单 (SBP 35): the page of the order chosen in the order list.
 */
public class WebViewMyOrderFragment extends BaseWebViewFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OrderListBriefBean order = (OrderListBriefBean) getArguments().getSerializable("BUNDLE_VALUE_6");
		webURL = "http://portal.example/app/mobile/html/orderDetail.htm?token="
				+ AppContext.getInstance().getLoginUser().getToken() + "&id=" + order.getOrderId();
	}
}
