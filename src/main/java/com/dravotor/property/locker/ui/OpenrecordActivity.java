/*
 * Shows the door-open log for the logged-in user. initView sets up the title bar and requests the
 * log for the stored user's phone. mOpenrecordHandler parses the reply, writes the record count
 * into the header and, when there are records, fills the list through a new UnLockerListAdapter. A
 * rejected reply clears the stored login and shows the server's message.
 */
package com.dravotor.property.locker.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.UnLockerListAdapter;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.bean.result.LockerLogListResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

public class OpenrecordActivity extends BaseActivity {

    @Bind(R.id.text_door_times)
    TextView text_door_times;

    @Bind(R.id.listview_openrecord)
    ListView listview_openrecord;

    UnLockerListAdapter unLockerListAdapter;

    @Override
    public int bindLayout() {
        return R.layout.openlocker_record;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void initView(View view) {
        BaseActivity baseActivity = getActivity();
        baseActivity.setTitleBarText(View.VISIBLE, "开门详情");
        baseActivity.setRelativeLayoutScanClickListener(View.GONE, null);
        baseActivity.setBackClickListener(View.VISIBLE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });


        // The request is sent as soon as the view is set up, and getPhoneNo is called directly on
        // AppContext's login user, so this screen expects a stored user.
        DravotorApi.OpendoorList(AppContext.getInstance().getLoginUser().getPhoneNo(), mOpenrecordHandler);
    }

    private final AsyncHttpResponseHandler mOpenrecordHandler = new AsyncHttpResponseHandler() {

        @Override
        public void onSuccess(int i, Header[] headers, byte[] bytes) {
            try {
                LockerLogListResult res = ToolJson
                        .toBean(LockerLogListResult.class, new ByteArrayInputStream(
                                bytes));

                if (res.OK()) {
                    // The count stays 0 when the reply has no data. With 3 records the header
                    // reads 今日开门3次 and the list is filled; with 0 the header is replaced by the
                    // no-log text and the list gets no adapter.
                    int communititle = 0;

                    if (res.getData() != null) {
                        communititle = res.getList().size();
                    }

                    text_door_times.setText("今日开门" + communititle + "次");

                    if (communititle != 0) {
                        unLockerListAdapter = new UnLockerListAdapter();
                        unLockerListAdapter.addData(res.getList());
                        listview_openrecord.setAdapter(unLockerListAdapter);
                    } else {
                        text_door_times.setText("没有开门日志");
                    }
                } else {
                    // Any non-OK reply clears the stored login info before the server's message is
                    // shown.
                    AppContext.getInstance().cleanLoginInfo();
                    UIHelper.ToastMessage(getContext(), res.getErrorMsg());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A reply that fails to parse reuses onFailure, so the user sees the same generic
                // toast.
                onFailure(i, headers, bytes, e);
            }
        }

        @Override
        public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
            hideWaitDialog();
            UIHelper.ToastMessage(getContext(), "失败");
        }
    };


    @Override
    public void restart() {

    }

    @Override
    public void destroy() {
        finish();
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void resume() {

    }
}
