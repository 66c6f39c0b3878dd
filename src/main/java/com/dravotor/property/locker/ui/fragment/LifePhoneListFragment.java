/*
 * Lists life phone entries through BaseListFragment, whose hooks here fetch with sendRequestData,
 * read a JSON reply with parseList, restore a cached result with readList and supply rows with
 * getListAdapter. Parsed entries get addUrlPrefix before use. Tapping an entry raises its hot
 * count locally and opens LifePhoneDetailFragment with the entry under "BUNDLE_VALUE_6", the key
 * that fragment reads. When loading leaves the list empty, an empty-state image and message are
 * shown.
 */
package com.dravotor.property.locker.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.LifePhoneListAdapter;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseListFragment;
import com.dravotor.property.locker.bean.LifePhoneBean;
import com.dravotor.property.locker.bean.result.LifePhoneBeanListResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

public class LifePhoneListFragment extends BaseListFragment<LifePhoneBean> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LifePhoneBean bean = mAdapter.getItem(position);
        if (bean != null) {
            // The detail screen receives the entry already raised: hotNum 10 shows there as 11
            // until its server reply replaces it.
            bean.setHotNum(bean.getHotNum() + 1);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BUNDLE_VALUE_6", bean);
            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.LifePhoneDetailFragment, bundle);
        }
        // Redraws the rows so the list shows the raised count too.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
    }

    @Override
    protected LifePhoneBeanListResult parseList(InputStream is) throws Exception {
        LifePhoneBeanListResult list = ToolJson.toBean(LifePhoneBeanListResult.class, is);
        list.getData().addUrlPrefix();
        return list;
    }

    @Override
    protected LifePhoneBeanListResult readList(Serializable seri) {
        return  (LifePhoneBeanListResult) seri;
    }

    @Override
    protected void sendRequestData() {
        DravotorApi.lifeList(mHandler);
    }

    private void setNoData() {
        mErrorLayout.setErrorType(3);
        mErrorLayout.setErrorImag(R.drawable.pic_wuzixun);
        String str = getResources().getString(R.string.no_datas);
        mErrorLayout.setErrorMessage(str);
    }

    @Override
    protected void executeOnLoadDataSuccess(List<LifePhoneBean> data) {
        super.executeOnLoadDataSuccess(data);
        // Checks the adapter's contents after the base class has handled data, rather than data
        // itself, so the empty state reflects what the list actually holds.
        if (mAdapter.getData().isEmpty()) {
            setNoData();
        }
    }

    @Override
    protected String getCacheKeyPrefix() {
        // Cache entries are kept apart per logged-in user's token and page; for example, token abc
        // on page 0 gives "LifePhoneListFragment_abc_0".
        return  "LifePhoneListFragment_"+ AppContext.getInstance().getLoginUser().getToken()+ "_" + mCurrentPage;
    }

    @Override
    protected LifePhoneListAdapter getListAdapter() {
        return new LifePhoneListAdapter();
    }
}
