/*
 * Lists the user's card coupons (红包) and lets the user redeem an exchange code, typed in or
 * scanned. A PayBean and an overdue flag from the arguments pick the mode. With a PayBean, the
 * list is filtered to that payment, and tapping a coupon returns it to the caller. Without one,
 * the list is only for browsing. The overdue flag goes to the server and hides the exchange row.
 * Paging and caching come from BaseListFragment. A successful exchange and every onResume reload
 * the list.
 */
package com.dravotor.property.locker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.CardListAdapter;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.base.BaseListFragment;
import com.dravotor.property.locker.bean.CardCouponsBean;
import com.dravotor.property.locker.bean.PayBean;
import com.dravotor.property.locker.bean.result.CardCouponsListResult;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.ToolString;
import com.dravotor.property.locker.tools.UIHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

import org.apache.http.Header;

/**
 * 卡红包
 *
 */
public class CardCouponsListFragment extends BaseListFragment<CardCouponsBean> {
    @Bind(R.id.imageViewQr)
    protected ImageView imageViewQr;
    @Bind(R.id.editTextCode)
    protected EditText editTextCode;
    @Bind(R.id.textViewExchange)
    protected TextView textViewExchange;
    @Bind(R.id.exchangeLinearLayout)
    protected LinearLayout exchangeLinearLayout;

    /**
     * From "BUNDLE_VALUE_6"; null means browse mode. When set, it filters the request and the
     * cache key, changes the title and enables returning a picked coupon.
     */
    PayBean payBean;
    /**
     * From "BUNDLE_KEY_CATALOG", false if absent. It is sent with each request, forms part of the
     * cache key and hides the exchange row when true.
     */
    boolean overdue;

    @Override
    protected CardCouponsListResult readList(Serializable seri) {
        // A cached object must be a CardCouponsListResult, or this cast throws.
        return (CardCouponsListResult) seri;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            payBean = (PayBean) args.getSerializable("BUNDLE_VALUE_6");
            overdue = args.getBoolean("BUNDLE_KEY_CATALOG", false);


        }


    }

    @Override
    protected void sendRequestData() {
        if (payBean != null) {
            // The server's pages start at 1, so page index 0 is sent as 1. The tid, the community
            // user id and the bill type go as strings.
            DravotorApi.cardCouponsList(overdue, payBean.getTid(),
                    String.valueOf(AppContext.getInstance().getLoginUser().getCommunityUserId()),
                    String.valueOf(payBean.getBillType()),
                    mCurrentPage + 1, pageSize, mHandler);
        } else {
            // Without a PayBean, "-1" is sent for the tid, user id and bill type.
            DravotorApi.cardCouponsList(overdue, "-1", "-1", "-1",
                    mCurrentPage + 1, pageSize, mHandler);

        }


    }

    @Override
    protected void executeOnLoadDataSuccess(List<CardCouponsBean> data) {
        super.executeOnLoadDataSuccess(data);

        // Empty means the adapter holds nothing after this page, not just that this page was
        // empty.
        if (mAdapter.getData().isEmpty()) {
            setNoData();
        }
    }


    /**
     * For token "t", overdue false, no PayBean and page 0 the key is
     * "CardCouponsListFragmentt_false_-1_0"; with tid "9" and bill type 2 it becomes
     * "CardCouponsListFragmentt_false_9_2_0".
     */
    @Override
    protected String getCacheKeyPrefix() {
        // The list depends on the overdue flag and the payment's tid and bill type too.
        return "CardCouponsListFragment" + AppContext.getInstance().getLoginUser().getToken() + "_" + overdue + "_"
                + (payBean == null ? "-1" : payBean.getTid() + "_" + payBean.getBillType()) + "_" + mCurrentPage;
    }

    @Override
    protected CardListAdapter getListAdapter() {

        return new CardListAdapter();
    }


    @Override
    protected int getLayoutId() {
        // This layout adds the exchange row, so it must contain the four ids bound here as well as
        // the base list views.
        return R.layout.fragment_pull_refresh_listview_exchange;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        imageViewQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the scanner for result with code 1006; onActivityResult puts the scanned
                // code into editTextCode.
                UIHelper.showCaptureActivity(getActivity(),
                        1006);


            }
        });

        textViewExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String exchangeCode = editTextCode.getText().toString();

                // An empty code only shows a toast; no request is sent and no wait dialog is
                // shown.
                if (ToolString.isEmpty(exchangeCode)) {
                    UIHelper.ToastMessage(getActivity(), "输入有效的兑换码");
                    return;
                }
                // mExchangeHandler hides this dialog on every path: success, error result,
                // exception and failure.
                showWaitDialog("兑换中, 请稍后");
                DravotorApi.cardExchange(exchangeCode, mExchangeHandler);


            }
        });

        // In pay mode the title becomes "可用红包" (available red packets).
        if (payBean != null) {
            ((BaseActivity) getActivity()).setTitleBarText(0, "可用红包");
        }
        if (overdue) {
            exchangeLinearLayout.setVisibility(View.GONE);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1006:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Bundle bundle = data.getExtras();
                        // The scanned code comes back under "BUNDLE_VALUE_3". It is only put into
                        // the field; the user still has to tap exchange.
                        String code = bundle.getString("BUNDLE_VALUE_3");

                        editTextCode.setText(code);

                        break;
                }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CardCouponsBean cardCouponsBean = mAdapter.getItem(position);
        if (cardCouponsBean != null) {
            // In browse mode a tap does nothing. In pay mode the chosen coupon goes back under
            // "BUNDLE_VALUE_6" with RESULT_OK.
            if (payBean != null) {
                Bundle bundle = new Bundle();
                Intent data = new Intent();
                bundle.putSerializable("BUNDLE_VALUE_6", cardCouponsBean);
                data.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, including the first show and each return from
        // another screen.
        onRefresh();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
    }


    @Override
    protected CardCouponsListResult parseList(InputStream is) throws Exception {

        CardCouponsListResult list = ToolJson.toBean(CardCouponsListResult.class, is);

        return list;
    }

    /**
     * An OK result shows a success toast and reloads the list. A non-OK result shows the server's
     * error message. A parse error or a null result throws, and the catch sends it to onFailure,
     * which shows "兑换失败".
     */
    private final AsyncHttpResponseHandler mExchangeHandler = new AsyncHttpResponseHandler() {

        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
            UIHelper.ToastMessage(getActivity(), "兑换失败");


        }

        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                NetReqResult res = ToolJson.toBean(NetReqResult.class, new ByteArrayInputStream(responseBody));

                if (res.OK()) {
                    hideWaitDialog();
                    UIHelper.ToastMessage(getActivity(), "兑换成功");
                    onRefresh();

                } else {
                    hideWaitDialog();
                    UIHelper.ToastMessage(getActivity(), res.getErrorMsg());

                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(statusCode, headers, responseBody, e);
            }
        }
    };


    private void setNoData() {
        mErrorLayout.setErrorType(3);
        // Uses its own empty picture and the text "这里还没有红包" instead of the shared no_data string.
        mErrorLayout.setErrorImag(R.drawable.pic_wuhongbao);
        String str = "这里还没有红包";
        mErrorLayout.setErrorMessage(str);
    }

}
