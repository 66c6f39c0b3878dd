package com.dravotor.property.locker.ui.fragment.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.bean.CardShareBean;
import com.dravotor.property.locker.bean.PayBean;
import com.dravotor.property.locker.bean.ShopBriefBean;
import com.dravotor.property.locker.bean.ShopGoodsBean;
import com.dravotor.property.locker.bean.result.CardShareResult;
import com.dravotor.property.locker.bean.result.OrderDetailResult;
import com.dravotor.property.locker.bean.result.OrderResult;
import com.dravotor.property.locker.bean.result.ShopGoodsBeanListResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;
import com.dravotor.property.locker.widget.MultipleTextViewGroup;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.mob.tools.utils.UIHandler;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Implements Handler.Callback so that UIHandler can deliver the INIT_SDK message back to
 * handleMessage on the UI thread.
 */
public class WebViewOrderDetailFragment extends BaseWebViewFragment implements Handler.Callback {
	/**
	 * Read from the arguments under "BUNDLE_VALUE_6"; its order id is used by every request this
	 * fragment makes.
	 */
	ShopBriefBean shopBriefBean;
	/**
	 * Set only when the card-share response allows sharing; prepareShare and initOnekeyShare read
	 * the title, URL, text and logo from it.
	 */
	CardShareBean cardShareBean;
	/**
	 * Stays null until handleMessage runs initOnekeyShare, so both the share click and the logo
	 * download check it before use.
	 */
	private OnekeyShare oks;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = this.getArguments();
		// webURL is assigned only when arguments exist; without them the page URL keeps whatever
		// value the inherited field already has.
		if (bundle != null) {
			shopBriefBean = (ShopBriefBean) bundle.getSerializable("BUNDLE_VALUE_6");

			// The login token and the order id travel as query parameters, so the page is fetched
			// for the current user's order.
			webURL = "http://server.example/app/mobile/html/order.htm?token="
					+ AppContext.getInstance().getLoginUser().getToken() + "&id=" + shopBriefBean.getOrderId();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// 停止定时刷新
		handlerUpdate.removeCallbacks(runnableUpdate);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// requestData runs here rather than in onCreate because its response handlers write to
		// views that exist only after the view is created.
		requestData();
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		// Replaces any client set by super.initView, so URL routing and error flagging for this
		// page happen only here.
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				Log.i(TAG, "onPageFinished--->url=" + url);

			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				Log.i(TAG, "onPageStarted--->url=" + url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				Log.i(TAG, "onReceivedError--->加载数据失败，错误码：" + errorCode + "\n 原因描述：" + description);
				// isError is an inherited flag; this client only ever sets it to true and never
				// clears it.
				isError = true;
			}

			@Override
			@SuppressLint("NewApi")
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// The default WebViewClient implementation cancels the load on an SSL error, so
				// the page does not proceed past a certificate problem.
				super.onReceivedSslError(view, handler, error);
				Log.i(TAG, "onReceivedSslError--->加载数据失败，错误码：" + error.getUrl());
				isError = true;
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				String eventStart="appscheme://order/";
				// The app-scheme URL is never loaded; it only triggers the request for the
				// add-time goods list.
				if(url.startsWith(eventStart)){
					requestTaskContinue();
				}else if (url.startsWith("tel:")){
				   // tel: links go to the system through ACTION_VIEW, which typically opens the
				   // dialer with the number.
				   Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));   
				   startActivity(intent);     

				}else{
					// Any other URL is loaded in the same web view instead of an external browser.
					view.loadUrl(url);
				}
				return true;
			}
		});
	}

    /**
     * Does nothing when shopBriefBean is null. It sends the chosen goods id and price, together
     * with the current order id, so the new order is tied to that order; mOrderHandler handles the
     * reply.
     */
    private void makeOrder(ShopGoodsBean shopGoodsBean) {
    	if(shopBriefBean!=null){
	    	showWaitDialog("正在加钟...");
	    	int commodity_id = 1;
	    	DravotorApi.order(shopGoodsBean.getGoodsId(), commodity_id, shopGoodsBean.getGoodsPrice(), shopBriefBean.getOrderId(), mOrderHandler);
    	}
    }

    /**
     * Builds a PayBean with event type 1 and bill type -1 and opens the pay page for a result with
     * request code 1007; the bean goes under the same "BUNDLE_VALUE_6" key this fragment reads its
     * own arguments from.
     */
    void gotoPay(double payment, int orderId, String goodsName){    	
    	// 加钟详情
		Bundle bundle = new Bundle();
		PayBean payBean = new PayBean();
		payBean.setEventType(1);
		payBean.setPaymoney(payment);
		payBean.setPayName(goodsName);
		payBean.setOrderId(orderId);
		payBean.setBillType(-1);//-1为加钟等其他类型
		bundle.putSerializable("BUNDLE_VALUE_6", payBean);
		UIHelper.showSimpleBackForResult(getActivity(), 1007, SimpleBackPage.PAY_FRAGMENT, bundle);    	
    }

    /**
     * Sends two requests at once. Only the order-detail handler hides the wait dialog, because the
     * card-share handler never touches it.
     */
    public void requestData() {
		showWaitDialog("正在获取订单详情，请稍后...");
		DravotorApi.getOrderDetail(shopBriefBean.getOrderId(), mOrderDetailHandler);
		// 获取分享信息
		DravotorApi.cardShare(String.valueOf(shopBriefBean.getOrderId()), 
				String.valueOf(AppContext.getInstance().getLoginUser().getCommunityUserId()), "-1", mCardShareHandler);
		
		// 60秒后刷新订单
		handlerUpdate.postDelayed(runnableUpdate, 60 * 1000);
	}
    
    /**
     * Reloads the web content and posts itself again, so each run schedules the next refresh 60 s
     * later until onDestroy removes the callback.
     */
    private void updateOrderView(){
    	requestWebData(true);
    	handlerUpdate.postDelayed(runnableUpdate, 60 * 1000);
    }
    
    private void requestTaskContinue(){
    	showWaitDialog("正在获取加钟数据...");
		DravotorApi.bellContinuedList(mTaskContinueHandler);
    }
    
    /**
     * The popup's constructor shows it at once at the bottom of linearLayoutTaskAction, so no
     * reference needs to be kept.
     */
    protected void updateTaskContinueView(ShopGoodsBeanListResult shopGoodsBeanListResult) {  
    	new PopupWindowShopGoods(getActivity(), linearLayoutTaskAction, shopGoodsBeanListResult.getList());
    }
    
    /**
     * Saves the downloaded logo to a file; created only in prepareShare.
     */
    private AsyncHttpResponseHandler mGetFileHandler;
    /**
     * Local path of the logo file, or null if compressImage failed; read by initOnekeyShare and by
     * the download callback.
     */
    private String testImage;
	public void prepareShare() {
		if(cardShareBean!=null){
			ShareSDK.initSDK(getActivity());
			mGetFileHandler=new FileAsyncHttpResponseHandler(getActivity()) {
				
				@Override
				public void onSuccess(int statusCode, Header[] headers, File response) {
					// The path is stored before compressImage runs, because compressImage reads
					// testImage and may set it to null.
					String filepath=response.getAbsoluteFile().getPath();
					testImage=filepath;
					compressImage();
					// a share built before the logo arrived takes its path now
					if (oks != null) {
						oks.setImagePath(testImage);
						oks.setFilePath(testImage);
					}
				}
				
				@Override
				public void onFailure(int statusCode, Header[] headers, Throwable throwable, File errorResponse) {
					
				}
			};
			// The logo download and the 100 ms INIT_SDK post are not synchronized. oks may be
			// built before or after the file arrives, which is why onSuccess also patches oks.
			new Thread(){
				@Override
				public void run() {
					// When there is no logo URL, no download starts and testImage stays null, but
					// the share dialog is still built.
					if(cardShareBean.getLogo()!=null){
						DravotorApi.getUrlFile(cardShareBean.getLogo(),mGetFileHandler);
					}
					UIHandler.sendEmptyMessageDelayed(INIT_SDK, 100, WebViewOrderDetailFragment.this);
				}
			}.start();
		}
	}
	
	/**
	 * Message code posted from prepareShare's thread and matched in handleMessage.
	 */
	private static final int INIT_SDK = 1;
	@Override
	public boolean handleMessage(Message msg) {
		// Only INIT_SDK is handled; returning false in every case leaves the message open to other
		// handling.
		switch(msg.what) {
			case INIT_SDK: {
				initOnekeyShare();
			}
		}		
		return false;
	}

	/**
	 * testImage may still be null at this point if the logo has not downloaded yet; the file
	 * handler fills in the path later.
	 */
	private void initOnekeyShare() {
		 oks = new OnekeyShare();
		// 分享标题
		oks.setTitle(cardShareBean.getTitle());
		// 标题链接
		oks.setTitleUrl(cardShareBean.getUrl());
		// 分享文本
		oks.setText(cardShareBean.getText());
		// 图片的本地路径
		oks.setImagePath(testImage);
		// 图片的网络地址
		oks.setImageUrl(cardShareBean.getLogo());
		// The same local logo path is used both as the image and as the attached file.
		oks.setFilePath(testImage);
		oks.setUrl(cardShareBean.getUrl());
		// 分享评论
		oks.setComment(cardShareBean.getTitle());
		// 分享此内容的网站名称
		oks.setSite(getString(R.string.app_name));
		// 分享此内容的网站地址
		oks.setSiteUrl(cardShareBean.getUrl());
		// The venue name and description are fixed strings, not values taken from cardShareBean.
		oks.setVenueName("邻聚圈圈");
		oks.setVenueDescription("邻聚圈圈!");
		// 设置纬度
		oks.setLatitude(23.122620f);
		// 设置经度
		oks.setLongitude(113.372340f);
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();
		
		// The callback is empty, so each platform shares the parameters set above unchanged.
		oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
			@Override
			public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

			}
		});
	}

	/**
	 * Acts only when no file exists at testImage: it creates the file and writes the launcher icon
	 * to it as JPEG at quality 100. An existing downloaded file is left as is. Any failure sets
	 * testImage to null so the share carries no local image.
	 */
	private void compressImage() {
		try {
			File file = new File(testImage);
			if (!file.exists()) {
				file.createNewFile();
				Bitmap pic = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_launcher);
				FileOutputStream fos = new FileOutputStream(file);
				pic.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				fos.flush();
				fos.close();
			}
		} catch (Throwable t) {
			t.printStackTrace();
			testImage = null;
		}
	}
    
	/**
	 * On success it reveals the order description, shows the payment with a ¥ prefix and the order
	 * name, and sets up the action bar. Parse errors are routed to onFailure, so the wait dialog
	 * is hidden and a toast is shown.
	 */
	private final AsyncHttpResponseHandler mOrderDetailHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			hideWaitDialog();
			UIHelper.ToastMessage(getActivity(), "失败");
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			OrderDetailResult res;
			try {
				res =  ToolJson.toBean(OrderDetailResult.class, new ByteArrayInputStream(responseBody));
			
			if (res.OK()) {
				hideWaitDialog();
				orderdescLinearLayout.setVisibility(View.VISIBLE);
				textViewMoney.setText("¥"+String.valueOf(res.getData().getPayment()));
				textViewName.setText(res.getData().getName());

				// Only the left button is shown; pressing it finishes the host activity.
				linearLayoutTaskAction.setVisibility(View.VISIBLE);
				// 只显示返回继续按钮
				buttonleft.setVisibility(View.VISIBLE);
				buttonRight.setVisibility(View.GONE);
				buttonleft.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						getActivity().finish();
					}
				});
				buttonleft.setTextViewText("返回继续");
				buttonleft.setImageResource(R.drawable.icon_querenshoudao);
			} else {
				hideWaitDialog();
				UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
			}
			} catch (Exception e) {
				e.printStackTrace();
				this.onFailure(statusCode, headers, responseBody, e);
			}
		}
	};
	
	
	/**
	 * On success it shows the add-time goods popup. Like the other handlers, it sends parse
	 * exceptions to its own onFailure so the wait dialog never stays open.
	 */
	private final AsyncHttpResponseHandler mTaskContinueHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			hideWaitDialog();
			UIHelper.ToastMessage(getActivity(), "失败");
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			ShopGoodsBeanListResult res;
			try {
				res = ToolJson.toBean(ShopGoodsBeanListResult.class, new ByteArrayInputStream(responseBody));
				if (res.OK()) {
					hideWaitDialog();
					UIHelper.ToastMessage(getActivity(), "获取成功");
					updateTaskContinueView(res);
				} else {
					hideWaitDialog();
					UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
				}
			} catch (Exception e) {
				e.printStackTrace();
				this.onFailure(statusCode, headers, responseBody, e);
			}
		}
	};
	
	
	/**
	 * On success it refreshes the page, opens the pay page for the newly created order, and then
	 * closes the host activity.
	 */
	private final AsyncHttpResponseHandler mOrderHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			hideWaitDialog();
			UIHelper.ToastMessage(getActivity(), "加钟失败");
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			OrderResult res;
			try {
				res = ToolJson.toBean(OrderResult.class, new ByteArrayInputStream(responseBody));
				if (res.OK()) {
					hideWaitDialog();
					UIHelper.ToastMessage(getActivity(), "加钟成功");
					requestWebData(true);
					// 加钟订单完成进入支付
					gotoPay(res.getData().getPayment(),  res.getData().getOrderId(), "加钟");
					// gotoPay must run before this line because it needs getActivity() to start
					// the pay page.
					getActivity().finish();
				} else {
					hideWaitDialog();
					UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
				}
			} catch (Exception e) {
				e.printStackTrace();
				this.onFailure(statusCode, headers, responseBody, e);
			}
		}
	};
	
	/**
	 * Failures are silent here, so if this request fails the red-packet icon simply stays hidden.
	 */
	private final AsyncHttpResponseHandler mCardShareHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			CardShareResult res;
			try {
				res = ToolJson.toBean(CardShareResult.class, new ByteArrayInputStream(responseBody));
				if (res.OK()) {
					// The icon appears and sharing is prepared only when the response says this
					// order may be shared.
					if(res.getData().isCanShare()){
						imageViewHongbao.setVisibility(View.VISIBLE);
						cardShareBean = res.getData();
						prepareShare();
						imageViewHongbao.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// the share is built 100 ms after this listener is set
								if (oks != null)
									oks.show(getActivity());
							}
						});
					}
				} else {
					UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
				}
			} catch (Exception e) {
				e.printStackTrace();
				this.onFailure(statusCode, headers, responseBody, e);
			}
		}
	};

	/**
	 * Full-screen popup that lists the goods names. Because dataList is built in list order, a
	 * clicked position maps straight back to listShopGoodsBean.
	 */
	public class PopupWindowShopGoods extends PopupWindow implements MultipleTextViewGroup.OnMultipleTVItemClickListener {

		List<ShopGoodsBean> listShopGoodsBean;

		public PopupWindowShopGoods(Context mContext, View parent, List<ShopGoodsBean> listShopGoodsBeanTemp) {
			View view = View.inflate(mContext, R.layout.popupwindows_select_goods, null);
			this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			// A background drawable is set so that setOutsideTouchable works, letting a touch
			// outside the content dismiss the popup.
			this.setBackgroundDrawable(new BitmapDrawable());
			this.setFocusable(true);
			this.setOutsideTouchable(true);
			this.setContentView(view);
			// The popup is shown before its views are filled; the labels and listeners set below
			// still apply to the visible content.
			this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			this.update();
			List<String> dataList = new ArrayList<String>();
			listShopGoodsBean = listShopGoodsBeanTemp;
			for (ShopGoodsBean shopGoodsBean : listShopGoodsBean) {
				dataList.add(shopGoodsBean.getGoodsName());
			}

			Button btConcel = (Button) view.findViewById(R.id.item_popupwindows_cancel);
			MultipleTextViewGroup multipleTextViewGroup = (MultipleTextViewGroup) view.findViewById(R.id.multipleTextViewGroup1);
			multipleTextViewGroup.setOnMultipleTVItemClickListener(this);
			multipleTextViewGroup.setTextViews(dataList, false);

			btConcel.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PopupWindowShopGoods.this.dismiss();
				}
			});
		}

		@Override
		public void onMultipleTVItemClick(View view, int position) {
			// position indexes the list passed to the constructor; the chosen item is ordered and
			// the popup closes.
			ShopGoodsBean bean = this.listShopGoodsBean.get(position);
			makeOrder(bean);
			PopupWindowShopGoods.this.dismiss();
		}
	}

	/**
	 * A Handler with no arguments binds to the Looper of the thread that constructs the fragment;
	 * it drives the 60-second refresh chain.
	 */
	Handler handlerUpdate = new Handler();
	/**
	 * Each run calls updateOrderView, which posts this runnable again.
	 */
	Runnable runnableUpdate = new Runnable() {
		@Override
		public void run() {
			updateOrderView();
		}

	};

}
