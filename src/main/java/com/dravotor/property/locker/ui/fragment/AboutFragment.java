/*
 * Shows an About screen with the app version and a phone number, and offers a call row and a
 * logout action. onCreateView inflates the layout, binds the views, then wires the clicks;
 * onViewCreated then fills the text. The title bar's right button opens a confirm dialog.
 * Confirming shows a wait dialog and sends the logout request. mHanderLogout hides that dialog and
 * closes the host activity with RESULT_OK, whatever the server answers.
 */
package com.dravotor.property.locker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.tools.ToolDevice;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.ToolPhone;
import com.dravotor.property.locker.ui.dialog.NotifyDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

/**
 * 设置
 *
 */
public class AboutFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.linearLayoutUpdate)
    LinearLayout linearLayoutUpdate;

    @Bind(R.id.linearLayoutCall)
    LinearLayout linearLayoutCall;

    @Bind(R.id.textviewcall)
    TextView textviewcall;

    @Bind(R.id.versiontext)
    TextView versiontext;


    /**
     * Only the base setup runs here; no value is taken from the arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must come before initView, because initView sets listeners on the bound fields.
        ButterKnife.bind(this, view);
        initView(view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestData(true);
        // Runs after onCreateView, so versiontext and textviewcall are already bound here.
        fillUI();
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
        linearLayoutUpdate.setOnClickListener(this);
        linearLayoutCall.setOnClickListener(this);
        // The host activity must be a BaseActivity, or this cast throws.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        // Hides the title bar's scan area and passes no listener for it.
        baseActivity.setRelativeLayoutScanClickListener(View.GONE, null);
        // The right title button is labelled "退出" and only opens the confirm dialog; logout starts
        // once the dialog is confirmed.
        baseActivity.setRightClickListener(0, "退出", 0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The same literal is shown in textviewcall by fillUI, so changing the number means
        // changing both places.
        String phoneNumber = "000-00000000";
        int id = v.getId();
        switch (id) {
            case R.id.linearLayoutUpdate:

                break;
            case R.id.linearLayoutCall:
                ToolPhone.toCallPhoneActivity(getActivity(), phoneNumber);
                break;


        }
    }


    private void fillUI() {
        // The version text comes from ToolDevice.getVersionName().
        versiontext.setText(ToolDevice.getVersionName());
        textviewcall.setText("000-00000000");

    }
    private void requestData(boolean refresh) {

    }
    private void handleLogout() {
        Intent data = new Intent();
        // Returns RESULT_OK with an empty intent; what the calling activity does on logout is up
        // to it.
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * Both callbacks hide the wait dialog that requestLogout showed, and both end in handleLogout.
     * A failed request, a non-OK result or a parse error therefore closes the screen just like a
     * success does.
     */
    private final AsyncHttpResponseHandler mHanderLogout = new AsyncHttpResponseHandler() {

        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            hideWaitDialog();
            handleLogout();
        }

        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            hideWaitDialog();
            try {
                NetReqResult res = ToolJson.toBean(NetReqResult.class, new ByteArrayInputStream(responseBody));
                // Also guards against toBean returning null.
                if (res != null && res.OK()) {
                    handleLogout();
                } else {
                    // A non-OK or null result goes through onFailure with a new Throwable, so it
                    // leaves by the same path as a network failure.
                    onFailure(statusCode, headers, responseBody, new Throwable());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(statusCode, headers, responseBody, e);
            }
        }
    };

    private void requestLogout() {
        // The wait dialog is shown first and stays until a callback of mHanderLogout hides it.
        this.showWaitDialog("等待退出");
        DravotorApi.logout( mHanderLogout);
    }

    public void showDialog() {
        NotifyDialog notifyDialog = new NotifyDialog(getActivity(), R.style.dialog_waiting, new NotifyDialog.LeaveMyDialogListener() {

            @Override
            public void onClick(View v, String name, String value, NotifyDialog dialog) {
                // Starts the logout request, then dismisses the confirm dialog. The wait dialog
                // from requestLogout takes its place.
                requestLogout();
                dialog.dismiss();
            }
        });
        // Cancelable, so the back key can close the dialog without logging out.
        notifyDialog.setCancelable(true);
        notifyDialog.setTextViewNotify("你确定退出邻聚圈圈？");
        notifyDialog.setLogo(R.drawable.pic_tanchukuang);
        notifyDialog.setLeftText("确定");
        notifyDialog.setRightText("取消");
        notifyDialog.show();
    }


}
