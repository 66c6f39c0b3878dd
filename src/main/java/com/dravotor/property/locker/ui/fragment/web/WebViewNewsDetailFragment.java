/*
 * Shows one news item as a web page and lets the user like it. onCreate reads the item and its
 * list position, builds the URL from token, type and id, and sends infoDetail for the item. The
 * action-bar button's click shows a wait dialog and sends newsComment. mCommentHandler parses the
 * reply, sets RESULT_OK with the position on success and toasts the outcome, and its onFinish
 * hides the dialog.
 */
package com.dravotor.property.locker.ui.fragment.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.bean.NewsBriefBean;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

/**
 * 资讯详情 (SBP 3): the item's page, marked read on the server; 赞 likes it, and the list learns of
 * the like through RESULT_OK with the item's position under BUNDLE_VALUE_4.
 */
public class WebViewNewsDetailFragment extends BaseWebViewFragment {

	private NewsBriefBean news;
	private int position;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		news = (NewsBriefBean) args.getSerializable("BUNDLE_VALUE_6");
		// Defaults to 0 when the caller gave no position; it is only echoed back in the result.
		position = args.getInt("BUNDLE_VALUE_4");
		webURL = "http://portal.example/app/mobile/html/news.htm?token="
				+ AppContext.getInstance().getLoginUser().getToken() + "&type=" + news.getType()
				+ "&id=" + news.getNewsId();
		// Both handler methods are empty, so neither the reply nor a failure changes the page.
		DravotorApi.infoDetail(news.getType(), news.getNewsId(), new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			}
		});
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		((BaseActivity) getActivity()).setRightClickListener(View.VISIBLE, "赞", 0, this);
	}

	@Override
	public void onClick(View v) {
		showWaitDialog("点赞中, 请稍后");
		DravotorApi.newsComment(news.getNewsId(), 1, mCommentHandler);
	}

	private final AsyncHttpResponseHandler mCommentHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			NetReqResult res = ToolJson.toBean(NetReqResult.class, new ByteArrayInputStream(responseBody));
			// The result is set but the activity stays open; the caller receives the position only
			// when this page finishes.
			if (res != null && res.OK()) {
				Intent data = new Intent();
				data.putExtra("BUNDLE_VALUE_4", position);
				getActivity().setResult(Activity.RESULT_OK, data);
				UIHelper.ToastMessage(getActivity(), "已赞");
			} else if (res != null) {
				UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			UIHelper.ToastMessage(getActivity(), "失败");
		}

		@Override
		public void onFinish() {
			hideWaitDialog();
		}
	};
}
