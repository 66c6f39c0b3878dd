/*
 * Shows an event list page in a WebView, built from the event type, a personal flag, and the login
 * user's token and community id. Links with the event prefix are parsed into an event id and
 * opened in WebViewReportDetailFragment under the keys that fragment reads. When person_type is 0,
 * a bottom button starts a new report if the user's status is at least 2, and otherwise opens
 * authentication. A RESULT_OK for request code 1008 or 1009 reloads the list through
 * requestWebData(true).
 */
package com.dravotor.property.locker.ui.fragment.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;

public class WebViewReportListFragment extends BaseWebViewFragment implements View.OnClickListener {

	int event_type; // 事件类型 1随手拍，2随手卖
	/**
	 * Sent as the personal parameter; 0 also shows the publish button.
	 */
	int person_type;
	
	/**
	 * These defaults stay in place when the fragment has no arguments bundle.
	 */
	public WebViewReportListFragment() {
		super();
		event_type = 1;
		person_type = 0;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// The type is read here from "BUNDLE_VALUE_5", but it is passed to the detail page
			// under "BUNDLE_VALUE_4".
			event_type = bundle.getInt("BUNDLE_VALUE_5", 1);
			person_type = bundle.getInt("BUNDLE_VALUE_4", 0);
			if (event_type == 1) {
				// With token "abc", person_type 0 and community 12 this gives
				// ".../reports.htm?token=abc&personal=0&communityId=12".
				webURL = "http://portal.example/app/mobile/html/reports.htm" + "?token="+ AppContext.getInstance().getLoginUser().getToken() + "&personal=" + String.valueOf(person_type) + "&communityId=" + String.valueOf(AppContext.getInstance().getLoginUser().getCommunityId());
			}else if(event_type == 2) {
				webURL = "http://portal.example/app/mobile/html/sellItems.htm" + "?token=" + AppContext.getInstance().getLoginUser().getToken() + "&personal=" + String.valueOf(person_type) + "&communityId=" + String.valueOf(AppContext.getInstance().getLoginUser().getCommunityId());
			}
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		initTitleBarAndBottom();
		
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				Log.i(TAG, "onPageFinished--->url=" + stripQuery(url));
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				Log.i(TAG, "onPageStarted--->url=" + stripQuery(url));
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				Log.i(TAG, "onReceivedError--->加载数据失败，错误码：" + errorCode + "\n" + " 原因描述：" + description);
				isError = true;
			}

			@SuppressLint("NewApi")
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				super.onReceivedSslError(view, handler, error);
				Log.i(TAG, "onReceivedSslError--->加载数据失败，错误码：" + stripQuery(error.getUrl()));
				isError = true;
			}
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				String eventStart = "appscheme://suishoupai?id=";
				if (url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
					return true;
				}else if (url.startsWith(eventStart)) {
					//事件详情
					int index = eventStart.length();
					try {
						String idStr = url.substring(index,url.length());
						// With no '&' indexPos is -1 and substring throws, which shows the
						// invalid-event toast; "42&a=1&b=2" also fails, because "42&a=1" is not a
						// number.
						int indexPos = idStr.lastIndexOf("&");
						int eventid = Integer.valueOf(idStr.substring(0, indexPos));
						
						Bundle bundle = new Bundle();
						bundle.putInt("BUNDLE_VALUE_2", eventid);
						// The detail fragment reads the event type under this key.
						bundle.putInt("BUNDLE_VALUE_4", event_type);
						UIHelper.showSimpleBackForResult(WebViewReportListFragment.this.getActivity(), 1010,SimpleBackPage.WebViewReportDetailFragment, bundle);
						
					} catch (Exception e) {
						UIHelper.ToastMessage(WebViewReportListFragment.this.getActivity(), "无效的事件");
					}
					return true;
				}else{
					// Other links, http ones included, load in this same WebView.
					view.loadUrl(url);
				}
				return false;
			}
		});
	}

	/**
	 * 去掉地址中的查询参数，避免令牌写入日志
	 */
	private static String stripQuery(String url) {
		if (url == null) {
			return null;
		}
		int pos = url.indexOf('?');
		return pos < 0 ? url : url.substring(0, pos);
	}

	/**
	 * 顶部和底部
	 */
	private void initTitleBarAndBottom() {
		final BaseActivity baseActivity = (BaseActivity) getActivity();
		// Only the left button of the bottom bar is used, so the right one is hidden.
		linearLayoutTaskAction.setVisibility(View.VISIBLE);
		buttonleft.setVisibility(View.VISIBLE);
		buttonRight.setVisibility(View.GONE);
		buttonleft.setOnClickListener(this);
		if (event_type == 1) {
			baseActivity.setTitleBarText(0, "随手拍");
		}else if (event_type == 2) {
			baseActivity.setTitleBarText(0, "随手卖");
		}
		
		if (person_type == 0) {
			buttonleft.setTextViewText("发布消息");
			buttonleft.setImageResource(R.drawable.icon_faqibaoxiu);
		}else{
			// A personal list hides the whole bottom bar.
			linearLayoutTaskAction.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Codes 1008 and 1009 are handled the same way; other codes and results other than
		// RESULT_OK are ignored.
		if (requestCode == 1008) {
			switch (resultCode) {
			case Activity.RESULT_OK:
				Bundle bundle = data.getExtras();
				requestWebData(true);
				break;
			}
		}else if (requestCode == 1009) {
			switch (resultCode) {
			case Activity.RESULT_OK:
				Bundle bundle = data.getExtras();
				requestWebData(true);
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.buttonleft:
			// Publishing needs status 2 or higher, while the detail callback needs only 1.
			if (AppContext.getInstance().getLoginUser().getStatus() >= 2) {
				bundle.putInt("BUNDLE_VALUE_5", event_type);
				UIHelper.showNewReportActivity(WebViewReportListFragment.this.getActivity(), 1009, bundle);
			}else{
				showAuthDialog(2);
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * 弹出认证对话框 
	 * @param targetStatus 
	 */
	public void showAuthDialog(int targetStatus) {
		// Opens AuthFragment directly with request code 1005, without the confirmation dialog the
		// detail fragment shows.
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_VALUE_2", targetStatus);
		UIHelper.showSimpleBackForResult(WebViewReportListFragment.this.getActivity(), 1005, SimpleBackPage.AuthFragment, bundle);
	}
	
}
