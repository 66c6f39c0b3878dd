/*
 * Shows the payment for the PayBean passed under BUNDLE_VALUE_6, lets the user apply a coupon, and
 * pays by one of three mutually exclusive methods, with offline preselected. realPay starts as the
 * full amount and is replaced by the server's new price when a coupon is accepted; cardCode
 * records that coupon and goes with the online payment calls. The coupon count and the bank
 * details load independently on start. The offline route sends no coupon, while the online routes
 * fetch pay info and hand it to PayService; every successful route ends in paid.
 */
package com.dravotor.property.locker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import billing.PayService;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.BankInfoBean;
import com.dravotor.property.locker.bean.CardCouponsBean;
import com.dravotor.property.locker.bean.PayBean;
import com.dravotor.property.locker.bean.result.BankInfoResult;
import com.dravotor.property.locker.bean.result.CardCountResult;
import com.dravotor.property.locker.bean.result.CardUseBeanResult;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.bean.result.PayAlipayResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.ToolString;
import com.dravotor.property.locker.tools.UIHelper;

import java.io.ByteArrayInputStream;

/**
 * 支付 (SBP 9): the amounts of the PayBean it is given, a coupon picked through SBP 39 and applied,
 * the property company's bank details, and payment by Alipay, WeChat Pay or offline. A paid item
 * returns RESULT_OK.
 */
public class PayFragment extends BaseFragment {

	/**
	 * Request code for the coupon picker's answer.
	 */
	private static final int REQUEST_COUPON = 1010;

	/** Assigned by PayFragment$$ViewBinder. */
	Button buttonPay;
	CheckBox cbAlipayCheckBox;
	CheckBox cbCheckBoxWeixin;
	CheckBox cbOffLineCheckBox;
	LinearLayout hongbaoLinearLayout;
	TextView textViewAddress;
	TextView textViewContact;
	TextView textViewFreight;
	TextView textViewHongBaoCounter;
	TextView textViewHongBaoDesc;
	TextView textViewHuMing;
	TextView textViewKahao;
	TextView textViewKaihuhang;
	TextView textViewOrderCash;
	TextView textViewOrderHongbao;
	TextView textViewOrderMoney;
	TextView textViewPhone;
	TextView textViewRealPayMoney;
	TextView textViewRestPay;
	TextView textViewTotalMoney;

	private PayBean payBean;
	/**
	 * Stays empty until cardUse accepts a coupon; it is sent as is with alipay and wechat
	 * payments.
	 */
	private String cardCode = "";
	/**
	 * Used for display only; the payment calls send the order, bill and coupon code, never this
	 * amount.
	 */
	private double realPay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments holding a PayBean are required.
		payBean = (PayBean) getArguments().getSerializable("BUNDLE_VALUE_6");
		// A bean with no tid but a non-zero order id gets the order id as text, e.g. order 52
		// gives tid "52". The coupon count and coupon use calls send this tid.
		if (ToolString.isEmpty(payBean.getTid()) && payBean.getOrderId() != 0)
			payBean.setTid(String.valueOf(payBean.getOrderId()));
		realPay = payBean.getPaymoney();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pay;
	}

	@Override
	public void initView(View view) {
		textViewTotalMoney.setText(payBean.getPayName());
		textViewOrderMoney.setText("订单金额: ￥" + payBean.getPaymoney());
		textViewFreight.setText("配送费: ￥0.0");
		// No coupon yet, so the discount shows 0 and each amount equals the full pay money.
		showAmounts(0);
		CompoundButton.OnCheckedChangeListener single = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Unchecking does nothing to the others, so unchecking the one checked box leaves
				// none checked; the pay button then takes the wechat branch.
				if (!isChecked)
					return;
				for (CheckBox cb : new CheckBox[] { cbAlipayCheckBox, cbCheckBoxWeixin, cbOffLineCheckBox })
					if (cb != buttonView)
						cb.setChecked(false);
			}
		};
		cbAlipayCheckBox.setOnCheckedChangeListener(single);
		cbCheckBoxWeixin.setOnCheckedChangeListener(single);
		cbOffLineCheckBox.setOnCheckedChangeListener(single);
		// Set after the listeners are attached, so offline starts as the only checked method.
		cbOffLineCheckBox.setChecked(true);
		hongbaoLinearLayout.setOnClickListener(this);
		buttonPay.setOnClickListener(this);
	}

	private void showAmounts(double reduce) {
		// All three amount lines show realPay. E.g. pay money 100 with a coupon whose answer gives
		// new price 80 and reduce 20 shows -￥20.0 and ￥80.0 three times.
		textViewOrderHongbao.setText("红包: -￥" + reduce);
		textViewOrderCash.setText("现金: ￥" + realPay);
		textViewRealPayMoney.setText("实付: ￥" + realPay);
		textViewRestPay.setText("还需支付: ￥" + realPay);
	}

	private String userId() {
		// The community user id, as text, is the user id the coupon calls send.
		return String.valueOf(AppContext.getInstance().getLoginUser().getCommunityUserId());
	}

	@Override
	public void initData() {
		// On success the count reads "N个可用" (N available); any failure leaves the label as it was.
		DravotorApi.cardCouponsCount(payBean.getTid(), userId(), String.valueOf(payBean.getBillType()),
				new PageHandler() {
					@Override
					protected void ok(byte[] body) {
						CardCountResult res = ToolJson.toBean(CardCountResult.class, new ByteArrayInputStream(body));
						if (res != null && res.OK())
							textViewHongBaoCounter.setText(res.getData().getCount() + "个可用");
					}
				});
		DravotorApi.propertyCompanyBank(new PageHandler() {
			@Override
			protected void ok(byte[] body) {
				BankInfoResult res = ToolJson.toBean(BankInfoResult.class, new ByteArrayInputStream(body));
				// The bank lines are filled only when the answer carries bank data.
				if (res != null && res.OK() && res.getData() != null) {
					BankInfoBean bank = res.getData();
					textViewKaihuhang.setText("开户行: " + bank.getBankName());
					textViewHuMing.setText("户名: " + bank.getAccountName());
					textViewKahao.setText("卡号: " + bank.getAccountNo());
					textViewContact.setText("联系人: " + bank.getContact());
					textViewPhone.setText("电话: " + bank.getPhone());
					textViewAddress.setText("地址: " + bank.getAddress());
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		// The coupon list gets the same PayBean, so it can look up coupons for this bill.
		if (v == hongbaoLinearLayout) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("BUNDLE_VALUE_6", payBean);
			UIHelper.showSimpleBackForResult(getActivity(), REQUEST_COUPON,
					SimpleBackPage.CardCouponsListFragment, bundle);
		} else if (cbOffLineCheckBox.isChecked()) {
			showWaitDialog("提交中...");
			DravotorApi.offlinePay(payBean.getEventType(), payBean.getOrderId(), payBean.getBillType(), new PageHandler() {
				@Override
				protected void ok(byte[] body) {
					NetReqResult res = ToolJson.toBean(NetReqResult.class, new ByteArrayInputStream(body));
					if (res != null && res.OK())
						paid();
					else if (res != null)
						UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
				}
			});
		} else {
			// Decided once and captured, so the handler passes PayService the same channel the
			// request was made for.
			final String channel = cbAlipayCheckBox.isChecked() ? "alipay" : "wechat";
			PageHandler handler = new PageHandler() {
				@Override
				protected void ok(byte[] body) {
					PayAlipayResult res = ToolJson.toBean(PayAlipayResult.class, new ByteArrayInputStream(body));
					if (res == null || !res.OK())
						UIHelper.ToastMessage(getActivity(), res == null ? "失败" : res.getErrorMsg());
					else if (PayService.pay(getActivity(), channel, res.getData().getPayInfo()))
						paid();
					else
						UIHelper.ToastMessage(getActivity(), "支付未完成");
				}
			};
			showWaitDialog("提交中...");
			// Repeats the channel test above to choose the matching server call.
			if (cbAlipayCheckBox.isChecked())
				DravotorApi.alipayConfig(payBean.getEventType(), payBean.getOrderId(), payBean.getBillType(), cardCode, handler);
			else
				DravotorApi.wechatPay(payBean.getEventType(), payBean.getOrderId(), payBean.getBillType(), cardCode, handler);
		}
	}

	/**
	 * Shared ending for offline and online success: a message, RESULT_OK with an empty intent, and
	 * the activity closes.
	 */
	private void paid() {
		UIHelper.ToastMessage(getActivity(), "支付成功");
		getActivity().setResult(Activity.RESULT_OK, new Intent());
		getActivity().finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_COUPON || resultCode != Activity.RESULT_OK)
			return;
		// The coupon picker returns the chosen coupon under BUNDLE_VALUE_6.
		final CardCouponsBean card = (CardCouponsBean) data.getExtras().getSerializable("BUNDLE_VALUE_6");
		DravotorApi.cardUse(card.getCardCode(), card.getType(), payBean.getTid(), userId(),
				String.valueOf(payBean.getBillType()), new PageHandler() {
					@Override
					protected void ok(byte[] body) {
						CardUseBeanResult res = ToolJson.toBean(CardUseBeanResult.class, new ByteArrayInputStream(body));
						if (res != null && res.OK()) {
							// State changes only after the server accepts the coupon, so a
							// rejected one keeps the previous coupon and amounts. A later accepted
							// coupon replaces both cardCode and realPay.
							cardCode = card.getCardCode();
							realPay = res.getData().getNewPrice();
							textViewHongBaoDesc.setText(card.getName());
							showAmounts(res.getData().getReducePrice());
						} else if (res != null) {
							UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
						}
					}
				});
	}
}
