/*
 * Lists the logged-in user's orders page by page on top of BaseListFragment, which drives loading
 * and caching through the hooks overridden here. sendRequestData asks the API for the next page,
 * parseList turns the JSON stream into an OrderListResult, and readList restores one from cache.
 * getCacheKeyPrefix keys the cache by page size, user token and page. The list reloads on every
 * onResume and when request 1007 returns RESULT_OK. If the adapter holds no items after a load,
 * the no-orders state is shown.
 */
package com.dravotor.property.locker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.OrderListAdapter;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseListFragment;
import com.dravotor.property.locker.bean.OrderListBriefBean;
import com.dravotor.property.locker.bean.result.OrderListResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListFragment extends BaseListFragment<OrderListBriefBean> {

	/**
	 * Page size sent with each request; it is also part of the cache key.
	 */
	private int pageSize = 20;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
	}

	@Override
	protected void executeOnLoadDataSuccess(final List<OrderListBriefBean> data) {
		super.executeOnLoadDataSuccess(data);
		// Checks the adapter's data after the base class has handled this load.
		if (mAdapter.getData().isEmpty()) {
			setNoData();
		}
	}

	@Override
	protected String getCacheKeyPrefix() {
		// For example, page size 20, token abc and page 0 give OrderListFragment_20_abc_0. The
		// token keeps one user's cached pages apart from another's, and it needs a logged-in user.
		return "OrderListFragment_" + pageSize + "_" + AppContext.getInstance().getLoginUser().getToken()+ "_" + mCurrentPage;
	}

	@Override
	protected OrderListAdapter getListAdapter() {
		return new OrderListAdapter();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1007:
				switch (resultCode) {
					case Activity.RESULT_OK:
						data.getExtras();
						onRefresh();
						break;
				}
				break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		OrderListBriefBean item = mAdapter.getItem(position);
		if (item != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("BUNDLE_VALUE_6", item);
			// Opens the order on the SimpleBack page WebViewMyOrderFragment, with the item stored
			// under BUNDLE_VALUE_6.
			UIHelper.showSimpleBack(getActivity(), SimpleBackPage.WebViewMyOrderFragment, bundle);
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads each time the screen returns, even if nothing changed.
		onRefresh();
	}

	@Override
	public void onScrollStateChanged(final AbsListView view, int scrollState) {
		super.onScrollStateChanged(view, scrollState);
	}


	@Override
	protected OrderListResult parseList(InputStream is) throws Exception {

		OrderListResult list = ToolJson.toBean(OrderListResult.class, is);

		return list;
	}

	@Override
	protected OrderListResult readList(Serializable seri) {
		return (OrderListResult) seri;
	}

	@Override
	protected void sendRequestData() {
		// The API page number is one more than mCurrentPage, so page 0 here is requested as page
		// 1.
		DravotorApi.orderList(mCurrentPage+1, pageSize, mHandler);
	}

	private void setNoData() {
		// Error type 3, together with this image and message, marks an empty order list.
		mErrorLayout.setErrorType(3);
		mErrorLayout.setErrorImag(R.drawable.icon_wudingdan);
		String message = "亲，你还没有下过订单哟";
		mErrorLayout.setErrorMessage(message);
	}

}
