/*
 * Shows the shop passed under BUNDLE_VALUE_6 and a single-choice list of its goods. Choosing an
 * item, or editing the quantity once an item is chosen, asks the server for a price, which is kept
 * in price and sent with the order; answers for an outdated item or quantity are thrown away.
 * Ordering creates an order, builds a PayBean from the server's order id and payment, and opens
 * the pay screen. A RESULT_OK from that screen is passed up and this screen closes. Liking and
 * reporting an error act on the shop alone.
 */
package com.dravotor.property.locker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.PayBean;
import com.dravotor.property.locker.bean.ShopBriefBean;
import com.dravotor.property.locker.bean.ShopGoodsBean;
import com.dravotor.property.locker.bean.result.GoodsPriceResult;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.bean.result.OrderResult;
import com.dravotor.property.locker.bean.result.ShopGoodsBeanListResult;
import com.dravotor.property.locker.tools.ToolImage;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.ToolString;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.dialog.ModifyErrorDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情 (SBP 7): the shop given under BUNDLE_VALUE_6 and its goods (getShopDetail); like it,
 * report an error, price the chosen goods and order them, then pay. A paid order returns RESULT_OK.
 */
public class ShopDetailFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	/**
	 * Request code for the pay screen's answer.
	 */
	private static final int REQUEST_PAY = 1007;

	private ShopBriefBean shop;
	/**
	 * Starts empty and is replaced by the server's list. The list rows are built from it in the
	 * same order, so a row position indexes it directly.
	 */
	private List<ShopGoodsBean> goods = new ArrayList<ShopGoodsBean>();
	/**
	 * null until an item is tapped; until then, quantity edits fetch no price.
	 */
	private ShopGoodsBean chosen;
	/**
	 * The last accepted price, sent with the order; it stays 0.0 until the first price answer
	 * arrives.
	 */
	private double price;
	private ListView goodsList;
	private TextView textViewGood;
	private TextView textViewPrice;
	private EditText editTextNum;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shop = (ShopBriefBean) getArguments().getSerializable("BUNDLE_VALUE_6");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_shop_detail;
	}

	@Override
	public void initView(View view) {
		ImageLoader.getInstance().displayImage(shop.getLogo(), (ImageView) view.findViewById(R.id.shop_logo),
				ToolImage.getDisplayImageOptionsHomeBrief(R.drawable.empty_photo));
		((TextView) view.findViewById(R.id.shop_name)).setText(shop.getName());
		((TextView) view.findViewById(R.id.shop_address)).setText(shop.getAddress());
		((TextView) view.findViewById(R.id.shop_phone)).setText(shop.getPhoneNo());
		textViewGood = (TextView) view.findViewById(R.id.shop_good);
		textViewGood.setText("赞 " + shop.getGoodNum());
		textViewPrice = (TextView) view.findViewById(R.id.shop_price);
		editTextNum = (EditText) view.findViewById(R.id.shop_num);
		editTextNum.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every edit sends a new price request for the current choice and quantity.
				if (chosen != null)
					fetchPrice();
			}
		});
		goodsList = (ListView) view.findViewById(R.id.shop_goods);
		goodsList.setOnItemClickListener(this);
		textViewGood.setOnClickListener(this);
		view.findViewById(R.id.shop_error).setOnClickListener(this);
		view.findViewById(R.id.shop_order).setOnClickListener(this);
	}

	@Override
	public void initData() {
		DravotorApi.getShopDetail(shop.getShopId(), new PageHandler() {
			@Override
			protected void ok(byte[] body) {
				ShopGoodsBeanListResult res = ToolJson.toBean(ShopGoodsBeanListResult.class, new ByteArrayInputStream(body));
				if (res == null || !res.OK())
					return;
				goods = res.getList();
				List<String> names = new ArrayList<String>();
				// Each row reads "name  ￥price", built from the server's goods data.
				for (ShopGoodsBean bean : goods)
					names.add(bean.getGoodsName() + "  ￥" + bean.getGoodsPrice());
				goodsList.setAdapter(new ArrayAdapter<String>(getActivity(),
						android.R.layout.simple_list_item_single_choice, names));
			}
		});
	}

	/** 选择商品: its price for the typed number. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Valid because the rows were built from goods in order.
		chosen = goods.get(position);
		fetchPrice();
	}

	/** The chosen goods' price for the typed number; the order sends the price shown. An answer for an earlier choice is dropped. */
	private void fetchPrice() {
		// The choice and quantity are saved at request time to compare when the answer comes. E.g.
		// item A with quantity 2 is asked, then 3 is typed: the answer for 2 sees num() 3 and is
		// dropped, and the request for 3 sets the price.
		final ShopGoodsBean asked = chosen;
		final int number = num();
		DravotorApi.goodsPrice(asked.getGoodsId(), number, new PageHandler() {
			@Override
			protected void ok(byte[] body) {
				// An identity comparison: picking another item, even an equal one, drops this
				// answer.
				if (asked != chosen || number != num())
					return;
				GoodsPriceResult res = ToolJson.toBean(GoodsPriceResult.class, new ByteArrayInputStream(body));
				if (res != null && res.OK()) {
					price = res.getData().getGoodsRealPrice();
					textViewPrice.setText("￥" + price);
				}
			}
		});
	}

	private int num() {
		// Math.max keeps the quantity at least 1, e.g. "0" or "-3" becomes 1.
		return Math.max(1, ToolString.toInt(editTextNum.getText().toString(), 1));
	}

	@Override
	public void onClick(View v) {
		if (v == textViewGood) {
			showWaitDialog("点赞中, 请稍后");
			DravotorApi.shopComment(shop.getShopId(), 1, new PageHandler() {
				@Override
				protected void ok(byte[] body) {
					NetReqResult res = ToolJson.toBean(NetReqResult.class, new ByteArrayInputStream(body));
					if (res != null && res.OK()) {
						// The count is raised locally, without reloading; each successful tap adds
						// one.
						shop.setGoodNum(shop.getGoodNum() + 1);
						textViewGood.setText("赞 " + shop.getGoodNum());
					} else if (res != null) {
						UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
					}
				}
			});
		} else if (v.getId() == R.id.shop_error) {
			// An empty error keeps the dialog open with a reminder. Otherwise the report is sent,
			// the dialog closes at once, and the outcome arrives later as "已提交" (submitted) or
			// "失败" (failed).
			new ModifyErrorDialog(getActivity(), R.style.dialog_waiting, new ModifyErrorDialog.LeaveMyDialogListener() {
				@Override
				public void onClick(View view, String error, ModifyErrorDialog dialog) {
					if (ToolString.isEmpty(error)) {
						UIHelper.ToastMessage(getActivity(), "请输入错误信息");
						return;
					}
					DravotorApi.shopError(shop.getShopId(), error, new PageHandler() {
						@Override
						protected void ok(byte[] body) {
							NetReqResult res = ToolJson.toBean(NetReqResult.class, new ByteArrayInputStream(body));
							UIHelper.ToastMessage(getActivity(), res != null && res.OK() ? "已提交" : "失败");
						}
					});
					dialog.dismiss();
				}
			}).show();
		} else if (chosen == null) {
			UIHelper.ToastMessage(getActivity(), "请选择商品");
		} else {
			showWaitDialog("提交中...");
			// The quantity is read again at send time, and price is the last accepted one.
			DravotorApi.order(chosen.getGoodsId(), num(), price, shop.getOrderId(), new PageHandler() {
				@Override
				protected void ok(byte[] body) {
					OrderResult res = ToolJson.toBean(OrderResult.class, new ByteArrayInputStream(body));
					if (res == null || !res.OK()) {
						UIHelper.ToastMessage(getActivity(), res == null ? "失败" : res.getErrorMsg());
						return;
					}
					PayBean payBean = new PayBean();
					// The pay screen forwards these fixed event and bill types, together with the
					// new order id, to its payment calls.
					payBean.setEventType(1);
					payBean.setOrderId(res.getData().getOrderId());
					payBean.setPaymoney(res.getData().getPayment());
					payBean.setPayName(chosen.getGoodsName());
					payBean.setBillType(-1);
					Bundle bundle = new Bundle();
					bundle.putSerializable("BUNDLE_VALUE_6", payBean);
					UIHelper.showSimpleBackForResult(getActivity(), REQUEST_PAY, SimpleBackPage.PAY_FRAGMENT, bundle);
				}
			});
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_PAY && resultCode == Activity.RESULT_OK) {
			// Passes the pay screen's success up to this screen's caller.
			getActivity().setResult(Activity.RESULT_OK, new Intent());
			getActivity().finish();
		}
	}

}
