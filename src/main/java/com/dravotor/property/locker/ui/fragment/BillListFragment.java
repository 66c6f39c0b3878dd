/*
 * Lists the logged-in user's bills through BaseListFragment, which calls sendRequestData and
 * parseList to load and readList to restore a cached page. Tapping a bill reacts to its status.
 * Status 1 opens a bill detail page for result with code 1007, and an OK return from it reloads
 * the list. When the adapter is left empty, the error layout shows an empty state.
 */
package com.dravotor.property.locker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.BillListAdapter;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseListFragment;
import com.dravotor.property.locker.bean.BillBean;
import com.dravotor.property.locker.bean.result.BillBeanListResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

/**
 * 账单列表
 *
 */
public class BillListFragment extends BaseListFragment<BillBean> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected BillBeanListResult parseList(InputStream is) throws Exception {

        BillBeanListResult list = ToolJson.toBean(BillBeanListResult.class, is);

        return list;
    }


    @Override
    protected BillBeanListResult readList(Serializable seri) {
        return (BillBeanListResult) seri;
    }


    @Override
    protected void sendRequestData() {

        // No page number is sent, so each request asks for the same list.
        DravotorApi.billlist(mHandler);


    }

    @Override
    protected void executeOnLoadDataSuccess(List<BillBean> data) {
        super.executeOnLoadDataSuccess(data);

        if (mAdapter.getData().isEmpty()) {
            setNoData();
        }
    }


    @Override
    protected String getCacheKeyPrefix() {
        // Keyed by login token and page, with no separator after the prefix. For token "abc" and
        // page 0 the key is "BillListFragmentabc_0".
        return "BillListFragment" + AppContext.getInstance().getLoginUser().getToken() + "_" + mCurrentPage;
    }

    @Override
    protected BillListAdapter getListAdapter() {

        return new BillListAdapter();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 1007 is the request code used to open BillDetailWebViewFragment in onItemClick; an
            // OK return reloads the list.
            case 1007:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Bundle bundle = data.getExtras();
                        onRefresh();

                        break;
                }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BillBean billBean = mAdapter.getItem(position);
        if (billBean != null) {
            // Status 0 shows a "no bill" toast. Status 1 opens the detail page with the bill under
            // "BUNDLE_VALUE_6". Status 2 says collection at the door is in progress. Any other
            // value shows an invalid-type toast.
            if (billBean.getBillStatus() == 0) {
                UIHelper.ToastMessage(getActivity(), "当前没有账单");
            } else if (billBean.getBillStatus() == 1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_VALUE_6", billBean);
                UIHelper.showSimpleBackForResult(getActivity(), 1007,
                        SimpleBackPage.BillDetailWebViewFragment, bundle);

            } else if (billBean.getBillStatus() == 2) {
                UIHelper.ToastMessage(getActivity(), "上门收费中,请耐心等待");

            } else {
                UIHelper.ToastMessage(getActivity(), "无效类型");
            }

        }
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
    }

    private void setNoData() {
        // Same empty state as the other lists: type 3, the empty-page icon and the no_data string.
        mErrorLayout.setErrorType(3);
        mErrorLayout.setErrorImag(R.drawable.page_icon_empty);
        String str = getResources().getString(R.string.no_data);
        mErrorLayout.setErrorMessage(str);
    }

}
