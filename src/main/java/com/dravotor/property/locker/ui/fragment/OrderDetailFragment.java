/*
 * Shows the details of one order. onCreate reads the order summary passed in the arguments, and
 * onCreateView inflates and binds the layout. onViewCreated sends the detail request and resets
 * every field to blank or ¥0 placeholders. The response arrives later in mOrderDetailHandler,
 * which parses the JSON bytes into an OrderDetailResult2 and, on success, writes status, id, time,
 * payment type, logo, goods and prices into the views. The wait dialog shown by requestData is
 * hidden on success, on a non-OK result and on failure; the last two also show a toast.
 */
package com.dravotor.property.locker.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.OrderDetailBean2;
import com.dravotor.property.locker.bean.OrderListBriefBean;
import com.dravotor.property.locker.bean.result.OrderDetailResult2;
import com.dravotor.property.locker.tools.ToolDateTime;
import com.dravotor.property.locker.tools.ToolImage;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.widget.EmptyLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

/**
 * 订单详细信息
 */
public class OrderDetailFragment extends BaseFragment {


	@Bind(R.id.error_layout)
	protected EmptyLayout mErrorLayout;
	@Bind(R.id.textViewOrderStatus)
	protected TextView textViewOrderStatus;
	@Bind(R.id.textViewOrderId)
	protected TextView textViewOrderId;
	@Bind(R.id.textViewTime)
	protected TextView textViewTime;
	@Bind(R.id.textViewPayway)
	protected TextView textViewPayway;
	@Bind(R.id.imageViewLogo)
	protected ImageView imageViewLogo;
	@Bind(R.id.textViewGoodName)
	protected TextView textViewGoodName;
	@Bind(R.id.textViewDesc)
	protected TextView textViewDesc;
	@Bind(R.id.textViewPrice)
	protected TextView textViewPrice;
	@Bind(R.id.textViewAllPrice)
	protected TextView textViewAllPrice;
	@Bind(R.id.textViewNumber)
	protected TextView textViewNumber;
	@Bind(R.id.textViewOrderMoney)
	protected TextView textViewOrderMoney;
	@Bind(R.id.textViewCash)
	protected TextView textViewCash;
	@Bind(R.id.textViewHongbao)
	protected TextView textViewHongbao;
	@Bind(R.id.textViewPeisongfei)
	protected TextView textViewPeisongfei;
	@Bind(R.id.textViewPayMoney)
	protected TextView textViewPayMoney;

	/**
	 * Summary of the chosen order; only its order id is used, in requestData. It stays null when
	 * the fragment has no arguments.
	 */
	OrderListBriefBean bean;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// OrderListFragment stores its clicked item under this same key.
			bean=(OrderListBriefBean) bundle.getSerializable("BUNDLE_VALUE_6");
		}
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fagment_order_detail, container, false);
		ButterKnife.bind(this, view);
		initView(view);
		return view;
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
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The result comes back in a later callback, so the placeholders that fillUI sets next do
		// not overwrite loaded data.
		requestData();

		fillUI();

	}

	/**
	 * Sets the text views to empty and the five money lines to ¥0 until the response fills them.
	 * imageViewLogo and the status text colour are left as they are.
	 */
	private void fillUI() {
		textViewOrderStatus.setText("");
		textViewOrderId.setText("");
		textViewTime.setText("");
		textViewPayway.setText("");
		textViewGoodName.setText("");
		textViewDesc.setText("");
		textViewPrice.setText("");
		textViewAllPrice.setText("");
		textViewNumber.setText("");
		textViewOrderMoney.setText("￥0");
		textViewCash.setText("￥0");
		textViewHongbao.setText("￥0");
		textViewPeisongfei.setText("￥0");
		textViewPayMoney.setText("￥0");
	}

	@Override
	public void initView(View view) {
		// Runs from onCreateView right after binding, so fillUI runs twice before data arrives;
		// both calls set the same placeholders.
		fillUI();
	}

	public void requestData() {
		showWaitDialog("正在获取订单详情，请稍后...");
		// bean must be non-null here; it is read from the arguments in onCreate.
		DravotorApi.orderDetail(bean.getOrderId(), mOrderDetailHandler);
	}

	private final AsyncHttpResponseHandler mOrderDetailHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
			// the user has left the screen
			if (!isAdded())
				return;
			try {

				// Parses the whole body. A parse error, or a null result meeting res.OK(), lands
				// in the catch below and is reported through onFailure.
				OrderDetailResult2 res = ToolJson.toBean(OrderDetailResult2.class, new ByteArrayInputStream(responseBytes));
				if (res.OK()) {
					hideWaitDialog();
					OrderDetailBean2 item = res.getData();
					if (item != null) {
						textViewOrderStatus.setText(item.getFlowStatusName());
						// Status 7 is the only one given the money colour; other statuses keep the
						// colour the view already has.
						if (item.getFlowStatus()==7)
							textViewOrderStatus.setTextColor(getResources().getColor(R.color.money_txt));
						textViewOrderId.setText(item.getTid());
						textViewTime.setText(ToolDateTime.formatFriendly(item.getCreateTimestamp()));
						textViewPayway.setText(item.getPayTypeName());

						int defaultPicId = R.drawable.pic_qita;
						// The logo address is the prefix plus the logo path. Only a string
						// containing http goes to ImageLoader; otherwise the default picture is
						// shown. For example, a null prefix and a null logo give the text
						// nullnull, which falls back to pic_qita.
						String imageUrl = item.getUrlPrefix() + item.getLogo();
						if (imageUrl.contains("http")) {
							ImageLoader.getInstance().displayImage(imageUrl, imageViewLogo, ToolImage.getDisplayImageOptionsHomeBrief(defaultPicId));
						} else {
							imageViewLogo.setImageResource(defaultPicId);
						}

						textViewGoodName.setText(item.getGoodsName());
						textViewDesc.setText(item.getDescription());
						textViewPrice.setText("￥" + item.getGoodsPrice());
						textViewAllPrice.setText("￥" + item.getGoodsRealPrice());
						// Strike-through is added to the paint's other flags.
						textViewAllPrice.getPaint().setFlags(textViewAllPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

						// A count of -1 gives an empty text, and 3 gives x3.
						textViewNumber.setText(item.getGoodsNum() == -1 ? "" : "x" + String.valueOf(item.getGoodsNum()));
						// The order amount and the paid amount both show the goods price, while
						// the three money lines between them stay ¥0.
						textViewOrderMoney.setText("￥" + item.getGoodsPrice());
						textViewCash.setText("￥0");
						textViewHongbao.setText("￥0");
						textViewPeisongfei.setText("￥0");
						textViewPayMoney.setText("￥" + item.getGoodsPrice());


					}

				} else {
					hideWaitDialog();
					UIHelper.ToastMessage(getActivity(),res.getErrorMsg());

				}

			} catch (Exception e) {
				e.printStackTrace();
				// Any exception from parsing or from filling the views gets the same dialog hiding
				// and toast as a network failure.
				onFailure(statusCode, headers, responseBytes, e);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
							  byte[] responseBytes, Throwable error) {
			// The status code, body and error are not used; the toast text is always the same.
			hideWaitDialog();
			UIHelper.ToastMessage(getActivity(), "获取失败");

		}
	};
}
