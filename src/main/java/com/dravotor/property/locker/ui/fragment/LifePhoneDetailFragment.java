/*
 * Shows one life phone entry and lets the user call it, rate it up or down, or report an error in
 * it. The entry arrives as a LifePhoneBean in the arguments and is shown at once while a detail
 * request to the server runs; when that reply arrives, the screen is refilled from the server's
 * data and those values are copied into the same bean. Rating and error reports each show a wait
 * dialog and send an asynchronous request whose handler hides it and toasts the outcome. The bean
 * is the shared state: the call button, every request and the rating handler read it, and a
 * successful rating raises its count and redraws from it.
 */
package com.dravotor.property.locker.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.LifePhoneBean;
import com.dravotor.property.locker.bean.LifePhoneDetailBean;
import com.dravotor.property.locker.bean.result.LifePhoneDetailResult;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.ToolPhone;
import com.dravotor.property.locker.tools.ToolString;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.dialog.ModifyErrorDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

public class LifePhoneDetailFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.textViewName)
    TextView textViewName;

    @Bind(R.id.textViewLiuLanShu)
    TextView textViewLiuLanShu;

    @Bind(R.id.textViewAddress)
    TextView textViewAddress;

    @Bind(R.id.textViewBrief)
    TextView textViewBrief;

    @Bind(R.id.imageButtonCall)
    ImageButton imageButtonCall;

    @Bind(R.id.textViewError)
    TextView textViewError;

    @Bind(R.id.textViewBad)
    TextView textViewBad;

    @Bind(R.id.textViewGood)
    TextView textViewGood;

    /**
     * Entry passed in by the list screen. Requests and the call button read its id and phone
     * number without a null check, so the fragment expects it in its arguments.
     */
    LifePhoneBean bean;

    /**
     * Sign of the latest rating click: -1 for bad, +1 for good, 0 before any click. The comment
     * handler reads it when the reply arrives to know which count to raise.
     */
    int currentOper = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle != null){
            // This is the key the list screen stores the tapped entry under; without it, bean
            // stays null.
            bean = (LifePhoneBean) bundle.getSerializable("BUNDLE_VALUE_6");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_life_phone_detail, container, false);
        // Binding must come before initView, which sets listeners on the bound fields and would
        // otherwise find them null.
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
        // The request is asynchronous, so fillUI below runs first and shows the passed entry; the
        // server's values replace it when mDetailHandler gets its reply.
        requestData(true);
        fillUI();
    }

    /**
     * Shows the fields of bean and does nothing when bean is null. Counts go through
     * String.valueOf because TextView.setText(int) would treat an int as a string resource id.
     */
    private void fillUI() {
        if(bean != null){
            textViewName.setText(bean.getName());
            textViewLiuLanShu.setText(String.valueOf(bean.getHotNum()));
            textViewAddress.setText(bean.getAddress());
            textViewBrief.setText(bean.getRemark());
            textViewBad.setText(String.valueOf(bean.getBadNum()));
            textViewGood.setText(String.valueOf(bean.getGoodNum()));
        }
    }

    /**
     * Uses the same mapping as fillUI(), but from the server's detail reply; a null reply leaves
     * the views as they are.
     */
    private void fillUI(LifePhoneDetailBean lifePhoneDetailBean) {
        if(lifePhoneDetailBean != null){
            textViewName.setText(lifePhoneDetailBean.getName());
            textViewLiuLanShu.setText(String.valueOf(lifePhoneDetailBean.getHotNum()));
            textViewAddress.setText(lifePhoneDetailBean.getAddress());
            textViewBrief.setText(lifePhoneDetailBean.getRemark());
            textViewBad.setText(String.valueOf(lifePhoneDetailBean.getBadNum()));
            textViewGood.setText(String.valueOf(lifePhoneDetailBean.getGoodNum()));
        }
    }

    @Override
    public void initView(View view) {
        imageButtonCall.setOnClickListener(this);
        textViewError.setOnClickListener(this);
        textViewGood.setOnClickListener(this);
        textViewBad.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageButtonCall:
                ToolPhone.toCallPhoneActivity(getActivity(), bean.getPhoneNo());
                break;
            case R.id.textViewError:
                showDialog();
                break;
            case R.id.textViewBad:
                showWaitDialog("差评中, 请稍后");
                // The second argument is the rating sign, and currentOper records the same sign so
                // the reply handler knows which count to raise.
                DravotorApi.lifeComment(bean.getLifeId(), -1, mShopCommentHandler);
                currentOper = -1;
                break;
            case R.id.textViewGood:
                showWaitDialog("点赞中, 请稍后");
                DravotorApi.lifeComment(bean.getLifeId(), +1, mShopCommentHandler);
                currentOper = +1;
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the entry's detail by its life id; the reply goes to mDetailHandler, which refills
     * the views.
     */
    private void requestData(boolean refresh) {
        DravotorApi.mobileDetail(bean.getLifeId(), mDetailHandler);
    }

    public void showDialog() {
        ModifyErrorDialog notifyDialog = new ModifyErrorDialog(getActivity(), R.style.dialog_waiting,
                new ModifyErrorDialog.LeaveMyDialogListener() {

                    @Override
                    public void onClick(View view, String error, ModifyErrorDialog dialog) {
                        // An empty message only toasts and returns, leaving the dialog open for
                        // another try; the dialog closes only once a request has been sent.
                        if (ToolString.isEmpty(error)) {
                            UIHelper.ToastMessage(getActivity(), "请输入错误信息");
                            return;
                        }
                        showWaitDialog("纠错中, 请稍后");
                        DravotorApi.lifeError(bean.getLifeId(), error, mErrorHandler);
                        dialog.dismiss();
                    }
                });
        notifyDialog.show();
    }

    /**
     * Handles the error-report reply. Every outcome hides the wait dialog shown before sending and
     * toasts success, the server's message, or a generic failure.
     */
    private final AsyncHttpResponseHandler mErrorHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              byte[] responseString, Throwable error) {
            hideWaitDialog();
            UIHelper.ToastMessage(getActivity(), "失败");
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseString) {
            try {
                NetReqResult res = ToolJson.toBean(NetReqResult.class,
                        new ByteArrayInputStream(responseString));
                if (res.OK()) {
                    hideWaitDialog();
                    UIHelper.ToastMessage(getActivity(), "纠错成功");
                } else {
                    hideWaitDialog();
                    UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A reply that cannot be parsed as NetReqResult is treated like a network failure,
                // hiding the wait dialog and toasting the generic message.
                onFailure(statusCode, headers, responseString, e);
            }
        }
    };


    /**
     * Handles the rating reply; only a successful one changes the shown counts.
     */
    private final AsyncHttpResponseHandler mShopCommentHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              byte[] responseString, Throwable error) {
            hideWaitDialog();
            UIHelper.ToastMessage(getActivity(), "失败");
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseString) {
            try {
                NetReqResult res = ToolJson.toBean(NetReqResult.class,
                        new ByteArrayInputStream(responseString));
                if (res.OK()) {
                    hideWaitDialog();
                    UIHelper.ToastMessage(getActivity(), "评价成功");
                    // Raises the local count by one instead of refetching. For example, with
                    // goodNum 7 and currentOper 1, bean and the view both show 8 after success; a
                    // currentOper of 0 changes nothing.
                    if(currentOper == -1){
                        bean.setBadNum(bean.getBadNum() + 1);
                    }else if(currentOper == 1){
                        bean.setGoodNum(bean.getGoodNum()+1);
                    }
                    fillUI();
                } else {
                    hideWaitDialog();
                    UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(statusCode, headers, responseString, e);
            }
        }
    };

    /**
     * Handles the detail reply requested in onViewCreated; on success the views and bean take the
     * server's values.
     */
    private final AsyncHttpResponseHandler mDetailHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onFailure(int statusCode, Header[] headers,
                              byte[] responseBody, Throwable error) {
            hideWaitDialog();
            UIHelper.ToastMessage(getActivity(), "失败");
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              byte[] responseBody) {
            try {
                LifePhoneDetailResult res = ToolJson.toBean(
                        LifePhoneDetailResult.class, new ByteArrayInputStream(responseBody));
                if (res.OK()) {
                    LifePhoneDetailBean data = res.getData();
                    fillUI(data);
                    // A later rating raises the server's counts, not the passed copy's.
                    if (data != null) {
                        bean.setName(data.getName());
                        bean.setHotNum(data.getHotNum());
                        bean.setAddress(data.getAddress());
                        bean.setRemark(data.getRemark());
                        bean.setBadNum(data.getBadNum());
                        bean.setGoodNum(data.getGoodNum());
                    }
                } else {
                    hideWaitDialog();
                    UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Parse errors fall back to onFailure, which toasts a generic failure and leaves
                // the passed entry on screen.
                onFailure(statusCode, headers, responseBody, e);
            }
        }
    };
}
