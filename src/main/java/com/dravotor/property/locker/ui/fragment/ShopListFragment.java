/*
 * Supplies BaseListFragment with the shop-specific parts of a list page: the adapter, the request,
 * the parsing, the cache key and the empty state. sendRequestData sends getShopList with the base
 * class's mHandler. parseList turns the response stream into a ShopBriefListResult and prefixes
 * its URLs before handing it back, and readList recasts a cached Serializable. The list reloads on
 * every resume and after a detail page returns RESULT_OK for request 1007.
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
import com.dravotor.property.locker.adapter.ShopListAdapter;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseListFragment;
import com.dravotor.property.locker.bean.ShopBriefBean;
import com.dravotor.property.locker.bean.result.ShopBriefListResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Lists shops from DravotorApi.getShopList. Each item's flow status decides which detail page
 * opens.
 */
public class ShopListFragment extends BaseListFragment<ShopBriefBean> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected ShopListAdapter getListAdapter() {
        return new ShopListAdapter();
    }

    @Override
    protected void executeOnLoadDataSuccess(List<ShopBriefBean> data) {
        super.executeOnLoadDataSuccess(data);
        // Checked after super has added the page, so the empty view appears only when the adapter
        // as a whole holds no shops.
        if (mAdapter.getData().isEmpty()) {
            setNoData();
        }
    }

    private void setNoData() {
        //无数据
        mErrorLayout.setErrorType(3);
        mErrorLayout.setErrorImag(R.drawable.page_icon_empty);
        String msg = this.getResources().getString(R.string.no_data);
        mErrorLayout.setErrorMessage(msg);
    }

    @Override
    protected String getCacheKeyPrefix() {
        //生成缓存key，不同用户需要有不同的缓存key
        return "ShopListFragment_" + AppContext.getInstance().getLoginUser().getToken() + "_" + mCurrentPage;
    }

    @Override
    protected ShopBriefListResult parseList(InputStream is) throws Exception {
        final ShopBriefListResult data = ToolJson.toBean(ShopBriefListResult.class
                , is);
        // URLs are completed here, so the base class only ever receives data that already has its
        // prefixes.
        data.getData().addUrlPrefix();
        return data;
    }

    @Override
    protected ShopBriefListResult readList(Serializable seri) {
        return (ShopBriefListResult) seri;
    }

    @Override
    protected void sendRequestData() {
        DravotorApi.getShopList(mHandler);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1007 is the request code of the last branch in onItemClick; a RESULT_OK from that detail
        // page reloads the list.
        if (requestCode == 1007) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    data.getExtras();
                    onRefresh();
                    break;
                default:
                    break;
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which also covers coming back from the detail pages opened
        // without a result.
        onRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShopBriefBean bean = mAdapter.getItem(position);
        if (bean != null) {
            // A flow status of -1 opens the shop detail page, and 2 or 3 open the web order
            // detail. Any other status, such as 0, 1 or 4, opens the shop detail page for result
            // 1007, so the list refreshes when it returns OK.
            if (bean.getFlowStatus() == -1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_VALUE_6", bean);
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.ShopDetailFragment, bundle);
            } else if (bean.getFlowStatus() == 2 || bean.getFlowStatus() == 3) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_VALUE_6", bean);
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.WebViewOrderDetailFragment, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("BUNDLE_VALUE_6", bean);
                UIHelper.showSimpleBackForResult(getActivity(), 1007, SimpleBackPage.ShopDetailFragment, bundle);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
    }

}
