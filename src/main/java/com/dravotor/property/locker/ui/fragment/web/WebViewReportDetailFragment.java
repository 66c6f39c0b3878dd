/*
 * Shows one event's detail page in a WebView and handles the actions that page and the title bar
 * trigger. onCreate reads the event id and type from the arguments and builds webURL, so it must
 * run before initView. The WebViewClient sends tel: links to the dialer and turns callback links
 * into an API request sent through mHandler, which reloads webURL afterwards. The title bar's
 * right button reports the event through mHandFeedback, which shows the outcome or opens the
 * community auth page.
 */
package com.dravotor.property.locker.ui.fragment.web;

import android.annotation.SuppressLint;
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
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.dialog.NotifyDialog;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

public class WebViewReportDetailFragment extends BaseWebViewFragment {

	/**
	 * Defaults to 1 when the argument is missing; it is sent both as the page's id parameter and
	 * to the feedback request.
	 */
	int event_id; // 事件id 
	int event_type; // 事件类型 1随手拍，2随手卖
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// These keys match the ones the list fragment writes when it opens this page.
			event_id = bundle.getInt("BUNDLE_VALUE_2", 1);
			event_type = bundle.getInt("BUNDLE_VALUE_4", 1);
			// For a type other than 1 or 2, webURL is left as the base class set it.
			if (event_type == 1) {
				// With token "abc" and id 7 this gives ".../report.htm?token=abc&id=7".
				webURL = "http://portal.example/app/mobile/html/report.htm" + "?token=" + AppContext.getInstance().getLoginUser().getToken() + "&id=" + String.valueOf(event_id);
			}else if(event_type == 2) {
				webURL = "http://portal.example/app/mobile/html/sellItem.htm" + "?token=" + AppContext.getInstance().getLoginUser().getToken() + "&id=" + String.valueOf(event_id);;
			}
		}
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
				// Marks the load as failed in the shared isError field.
				isError = true;
			}

			@SuppressLint("NewApi")
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// The default WebViewClient handling cancels the load on an SSL error, so the page
				// does not show.
				super.onReceivedSslError(view, handler, error);
				Log.i(TAG, "onReceivedSslError--->加载数据失败，错误码：" + stripQuery(error.getUrl()));
				isError = true;
			}
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Everything after this prefix is treated as the URL to request.
				String eventStart = "appscheme://suishoupai?callback=";
				if (url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
				}else if (url.startsWith(eventStart)) {
					//请求成功后的回调连接
					int index = eventStart.length();
					try {
						String strurl = url.substring(index,url.length());
						
						// Users with status 0 or below are sent to AuthFragment with target status
						// 1 instead of making the request.
						if (AppContext.getInstance().getLoginUser().getStatus() >= 1) {
							showWaitDialog("提交中...");
							DravotorApi.getURL(strurl, mHandler);
						}else{
							Bundle bundle = new Bundle();
							bundle.putInt("BUNDLE_VALUE_2", 1);
							UIHelper.showSimpleBackForResult(WebViewReportDetailFragment.this.getActivity(), 1005, SimpleBackPage.AuthFragment, bundle);
						}
					} catch (Exception e) {
					}
					// The callback link is never loaded into the WebView.
					return true;
				}else{
					// Any other link is loaded into this same WebView by hand.
					view.loadUrl(url);
				}
				return true;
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
		// The host activity must be a BaseActivity, or this cast throws ClassCastException.
		final BaseActivity baseActivity = (BaseActivity) getActivity();
		
		if (event_type == 1) {
			baseActivity.setTitleBarText(0, "随手拍");
		}else if (event_type == 2) {
			baseActivity.setTitleBarText(0, "随手卖");
		}
		
		baseActivity.setBackClickListener(0, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WebViewReportDetailFragment.this.getActivity().finish();
			}
		});
		
		baseActivity.setRightClickListener(0, "举报", 0, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//上报圈子举报状态
				showWaitDialog("提交举报中");
				// The wait dialog shown above is closed by mHandFeedback in onFinish or onFailure.
				DravotorApi.feedback(event_id, event_type, mHandFeedback);
			}
		});
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	/**
	 * Handles the reply to a callback-link request; every path hides the wait dialog and reloads
	 * webURL so the page shows the new state.
	 */
	private final AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler(){

		@Override
		public void onSuccess(int statusCode, Header[] headers,byte[] responseBytes) {
			hideWaitDialog();
			try {
				ByteArrayInputStream is = new ByteArrayInputStream(responseBytes);
				NetReqResult netReqResult = ToolJson.toBean(NetReqResult.class, is);
				// A missing or non-OK result goes to onFailure, which also reloads, so the page
				// refreshes whatever the outcome.
				if (netReqResult != null && netReqResult.OK()) {
					webView.loadUrl(webURL);
				}else {
					onFailure(statusCode, headers, responseBytes, new Throwable());
				}
			} catch (Exception e) {
				e.printStackTrace();
				onFailure(statusCode, headers, responseBytes, e);
			}
		}
		
		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody,Throwable error) {
			hideWaitDialog();
			webView.loadUrl(webURL);
		}
	};
	
	/**
	 * Handles the reply to the report request by showing a toast or opening community
	 * authentication.
	 */
	private final AsyncHttpResponseHandler mHandFeedback = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
			try {
				ByteArrayInputStream is = new ByteArrayInputStream(responseBytes);
				NetReqResult netReqResult = ToolJson.toBean(NetReqResult.class, is);
				if (netReqResult != null) {
					if(netReqResult.OK()){
						UIHelper.ToastMessage(WebViewReportDetailFragment.this.getActivity(), "举报成功");
					}else if(netReqResult.TokenInvalid()){
						// An invalid token opens AuthCommunityFragment with request code 1015.
						UIHelper.showSimpleBackForResult(WebViewReportDetailFragment.this.getActivity(), 1015, SimpleBackPage.AuthCommunityFragment);
					}else {
						UIHelper.ToastMessage(WebViewReportDetailFragment.this.getActivity(), netReqResult.getErrorMsg());
					}
				}else {
					UIHelper.ToastMessage(WebViewReportDetailFragment.this.getActivity(), "举报失败");
				}
			} catch (Exception e) {
				// A parse error is passed to onFailure, which only hides the wait dialog.
				onFailure(statusCode, headers, responseBytes, e);
				e.printStackTrace();
			}

		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody,Throwable error) {
			hideWaitDialog();
		}

		@Override
		public void onFinish() {
			// The library calls onFinish after success or failure, so the dialog closes even when
			// onSuccess does not close it itself.
			hideWaitDialog();
		}
	};
	
	
	/**
	 * 弹出认证对话框 
	 * @param targetStatus 
	 */
	public void showAuthDialog(int targetStatus) {
		// On the listener's click it opens AuthFragment with targetStatus under "BUNDLE_VALUE_2"
		// and request code 1005, then dismisses itself.
		NotifyDialog notifyDialog = new NotifyDialog(getActivity(), R.style.dialog_waiting,
				new NotifyDialog.LeaveMyDialogListener() {
					@Override
					public void onClick(View view, String name, String phone, NotifyDialog dialog) {
						
						Bundle bundle = new Bundle();
						bundle.putInt("BUNDLE_VALUE_2", targetStatus);
						
						UIHelper.showSimpleBackForResult(WebViewReportDetailFragment.this.getActivity(), 1005, SimpleBackPage.AuthFragment, bundle);

						dialog.dismiss();
					}
				});
		// The user can dismiss the dialog with back without opening authentication.
		notifyDialog.setCancelable(true);
		notifyDialog.setTextViewNotify("现有的权限无法支持该功能，请完善个人资料.");
		notifyDialog.setLogo(R.drawable.pic_tanchukuang);
		notifyDialog.setLeftText("确定");
		notifyDialog.setRightText("取消");
		notifyDialog.show();
	}
}
