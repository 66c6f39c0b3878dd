/*
 * Lists the house layouts under one parent id in the user's community and returns the one the user
 * picks to the calling activity. onCreate reads the parent id and a layout type id from the
 * arguments. BaseListFragment then drives loading: sendRequestData asks the server, parseList
 * turns the response into a CommunityLayoutListResult, and readList and getCacheKeyPrefix serve
 * cached pages. Tapping an item finishes the activity with the layout's name and id. Coming back
 * OK from a screen started with request code 1005 also finishes with RESULT_OK.
 */
package com.dravotor.property.locker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.CommunityLayoutAdapter;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseListFragment;
import com.dravotor.property.locker.bean.CommunityLayoutBean;
import com.dravotor.property.locker.bean.result.CommunityLayoutListResult;
import com.dravotor.property.locker.tools.ToolJson;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

/**
 * 选择小区的房屋布局
 *
 *
 */
public class AuthCommunityLayoutFragment extends BaseListFragment<CommunityLayoutBean> {
    /**
     * Read from "BUNDLE_VALUE_2" (0 if absent). It is sent to the server and is part of the cache
     * key.
     */
    int parentId;
    /**
     * Read from "BUNDLE_VALUE_5" and passed back unchanged in the result under the same key.
     */
    int layoutTypeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            parentId = args.getInt("BUNDLE_VALUE_2", 0);
            layoutTypeId = args.getInt("BUNDLE_VALUE_5", 0);


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void executeOnLoadDataSuccess(List<CommunityLayoutBean> data) {
        super.executeOnLoadDataSuccess(data);

        // Checks the adapter's whole contents after the base class has handled the page, not just
        // the page passed in.
        if (mAdapter.getData().isEmpty()) {
            setNoData();
        }
    }


    @Override
    protected String getCacheKeyPrefix() {
        // The key depends on the community id, parentId and the page; for community 12, parent 5
        // and page 0 it is "community_layout_12_5_0".
        return "community_layout_" + AppContext.getInstance().getLoginUser().getCommunityId() + "_" + parentId + "_" + mCurrentPage;
    }

    @Override
    protected CommunityLayoutAdapter getListAdapter() {

        return new CommunityLayoutAdapter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // When a screen started for result with code 1005 returns OK, this screen also
            // finishes with RESULT_OK and an empty intent, passing the success up one level.
            case 1005:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Intent retData = new Intent();
                        getActivity().setResult(Activity.RESULT_OK, retData);
                        getActivity().finish();
                        break;
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItem may give null, for example for a position outside the adapter's items; that case
        // is ignored.
        CommunityLayoutBean communityLayoutBean = mAdapter.getItem(position);
        if (communityLayoutBean != null) {
            Bundle bundle = new Bundle();
            Intent data = new Intent();
            getActivity().setResult(Activity.RESULT_OK, data);
            // The caller gets the name under "BUNDLE_VALUE_3", layoutTypeId back under
            // "BUNDLE_VALUE_5", and the chosen layout id under "BUNDLE_VALUE_2". That is the same
            // key that carried parentId in the arguments.
            bundle.putString("BUNDLE_VALUE_3", communityLayoutBean.getName());
            bundle.putInt("BUNDLE_VALUE_5", layoutTypeId);
            bundle.putInt("BUNDLE_VALUE_2", communityLayoutBean.getLayoutId());
            data.putExtras(bundle);
            // The later setResult, with the filled intent, is the one the caller receives.
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();

        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
    }


    @Override
    protected CommunityLayoutListResult parseList(InputStream is) throws Exception {
        CommunityLayoutListResult list = ToolJson.toBean(CommunityLayoutListResult.class, is);

        return list;
    }

    @Override
    protected CommunityLayoutListResult readList(Serializable seri) {
        // A cached object must be a CommunityLayoutListResult, or this cast throws
        // ClassCastException.
        return (CommunityLayoutListResult) seri;
    }

    @Override
    protected void sendRequestData() {

        // Only parentId is sent. The page number is part of the cache key but not of the request.
        DravotorApi.communityLayout(parentId, mHandler);

    }

    private void setNoData() {
        // Turns the error layout into its empty state (type 3), with the empty-page icon and the
        // no_data string.
        mErrorLayout.setErrorType(3);
        mErrorLayout.setErrorImag(R.drawable.page_icon_empty);
        String str = getResources().getString(R.string.no_data);
        mErrorLayout.setErrorMessage(str);
    }

}
