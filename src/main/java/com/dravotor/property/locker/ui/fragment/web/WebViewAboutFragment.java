/*
 * Shows the about page and adds a logout action to the host activity's title bar. onCreate
 * replaces any URL taken from the arguments with a fixed about page that carries the app's version
 * name, and the inherited lifecycle then loads it. Tapping the right title-bar button opens a
 * confirmation dialog, whose callback shows a wait dialog and sends the logout request. Every
 * outcome of that request (accepted, rejected, unparseable or failed) ends in handleLogout, so the
 * local login is cleared even when the server call fails.
 */
package com.dravotor.property.locker.ui.fragment.web;

import android.os.Bundle;
import android.view.View;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.tools.ToolDevice;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.dialog.NotifyDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

public class WebViewAboutFragment extends BaseWebViewFragment
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // This runs after the base onCreate, so it overrides any webURL read from the
        // BUNDLE_VALUE_3 argument. The version name goes in as a query parameter.
        webURL = "http://about.example/mobile/html/about.htm?version=" + ToolDevice.getVersionName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView(View view)
    {
        // The base initView runs first and configures the WebView and its clients; this method
        // then adds the logout button to the title bar.
        super.initView(view);

        BaseActivity baseActivity = ((BaseActivity) getActivity());

        //不可以用扫一扫功能
        baseActivity.setRelativeLayoutScanClickListener(View.GONE, null);

        baseActivity.setRightClickListener(View.VISIBLE, "注销", 0, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showDialog();
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * The wait dialog is shown before the request is sent, and both callbacks of mHandLogoutler
     * hide it.
     */
    private void requestLogout()
    {
        showWaitDialog("等待注销");
        DravotorApi.logout(mHandLogoutler);
    }

    private final AsyncHttpResponseHandler mHandLogoutler = new AsyncHttpResponseHandler()
    {
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
        {
            hideWaitDialog();
            handleLogout();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
        {
            hideWaitDialog();
            try
            {
                // The body is parsed as JSON into NetReqResult. A null result, a result that is
                // not OK, or a parse exception all go on to onFailure, which hides the wait dialog
                // again and still logs out.
                NetReqResult res = ToolJson.toBean(NetReqResult.class, new ByteArrayInputStream(responseBody));
                if (res != null && res.OK())
                {
                    handleLogout();
                }
                else
                {
                    onFailure(statusCode, headers, responseBody, new Throwable());
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                onFailure(statusCode, headers, responseBody, e);
            }
        }
    };

    /**
     * The dialog is cancelable, so backing out of it sends no request. The listener passed in
     * starts the logout and then dismisses the dialog.
     */
    public void showDialog()
    {
        NotifyDialog nf = new NotifyDialog(getActivity(), R.style.dialog_waiting, new NotifyDialog.LeaveMyDialogListener()
        {
            @Override
            public void onClick(View v, String edtText1, String edtText2, NotifyDialog mDialog)
            {
                requestLogout();
                mDialog.dismiss();
            }
        });
        nf.setCancelable(true);
        nf.setTextViewNotify("你确定注销？");
        nf.setLogo(R.drawable.pic_tanchukuang);
        nf.setLeftText("确定");
        nf.setRightText("取消");
        nf.show();
    }

    /**
     * Clears the stored login first, then finishes the activity and opens the main activity with
     * 0. Once the user has left this screen only the login is cleared.
     */
    private void handleLogout()
    {
        // 直接退出
        AppContext.getInstance().cleanLoginInfo();
        if (getActivity() == null)
            return;
        // finish comes before showMainActivity, but getActivity still returns the activity,
        // because finishing only schedules its destruction, so it can still start the main
        // activity.
        getApplication().removeAll();
        getActivity().finish();
        UIHelper.showMainActivity(getActivity(), 0);
    }
}
