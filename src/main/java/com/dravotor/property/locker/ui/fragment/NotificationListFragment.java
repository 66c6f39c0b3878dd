/*
 * Lists notifications of one catalog type in pages through BaseListFragment and opens one in a web
 * detail page. The type comes from the arguments and is part of both the request and the cache
 * key. Tapping a row builds a NewsBriefBean from the notification, marks it read, starts the
 * detail page for a result with request code 1010 and the row's position, and records a read key
 * in the "new_list.pref" list. When that page returns RESULT_OK, the position in its extras marks
 * that row read and redraws the list.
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
import com.dravotor.property.locker.adapter.NotificationBeanListAdapter;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseListFragment;
import com.dravotor.property.locker.bean.NewsBriefBean;
import com.dravotor.property.locker.bean.NotificationBean;
import com.dravotor.property.locker.bean.result.NotificationListResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

public class NotificationListFragment extends BaseListFragment<NotificationBean>  {

    /**
     * Type sent with each request: 2 when the fragment has no arguments, but 0 when arguments
     * exist without "BUNDLE_KEY_CATALOG".
     */
    private int defaultNotificationType = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if(bundle != null){
            defaultNotificationType = bundle.getInt("BUNDLE_KEY_CATALOG", 0);
        }
    }

    @Override
    protected void executeOnLoadDataSuccess(List<NotificationBean> data) {
        super.executeOnLoadDataSuccess(data);
        if (mAdapter.getData().isEmpty()) {
            setNoData();
        }
    }

    @Override
    protected String getCacheKeyPrefix() {
        // The token and page number are joined without a separator. For example, token abc, page
        // 1, pageSize 20 and type 2 give "NotificationListFragment_abc1_20_2".
        return "NotificationListFragment_" + AppContext.getInstance().getLoginUser().getToken()+ mCurrentPage + "_" + pageSize + "_" + defaultNotificationType;
    }

    @Override
    protected NotificationBeanListAdapter getListAdapter() {
        return new NotificationBeanListAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the request code used when a row is tapped; results with other codes are
        // ignored.
        if(requestCode == 1010){
            switch (resultCode){
                case Activity.RESULT_OK:
                    Bundle bundle = data.getExtras();
                    bundle.getInt("BUNDLE_VALUE_2");
                    // This is the row position the click stored under the same key. It indexes the
                    // adapter, so the list must be unchanged since the tap for the right row to be
                    // marked.
                    int notificationIndex = bundle.getInt("BUNDLE_VALUE_4");
                    NotificationBean nb = mAdapter.getItem(notificationIndex);
                    nb.setReadStatus(1);
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NotificationBean bean = mAdapter.getItem(position);
        NewsBriefBean newsBriefBean;
        if (null != bean) {
            newsBriefBean = new NewsBriefBean();
            newsBriefBean.setNewsId(bean.getNotificationId());
            newsBriefBean.setTitle(bean.getTitle());
            newsBriefBean.setType(1);
            newsBriefBean.setNoticeType(bean.getNoticeType());
            newsBriefBean.setLogo(bean.getLogo());
            newsBriefBean.setLevel(bean.getLevel());
            newsBriefBean.setIsUserRead(1);
            // Marked read before opening, so the redraw below shows it read even if the detail
            // page returns no result.
            bean.setReadStatus(1);
        } else {
            return;
        }
        if (bean != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("BUNDLE_VALUE_4", position);
            bundle.putSerializable("BUNDLE_VALUE_6", newsBriefBean);
            UIHelper.showSimpleBackForResult(getActivity(),1010, SimpleBackPage.NEWS_DETAIL_WEB_FRAGMENT,bundle);
            // The read key is token, type and notification id joined by underscores, for example
            // "abc_1_42"; the type is always 1 here.
            saveToReadedList(view,"new_list.pref", AppContext.getInstance().getLoginUser().getToken()+"_"+newsBriefBean.getType()+"_"+newsBriefBean.getNewsId());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
    }

    @Override
    protected NotificationListResult parseList(InputStream is) throws Exception {
        NotificationListResult list = ToolJson.toBean(NotificationListResult.class, is);
        list.getData().addUrlPrefix();
        return list;
    }

    @Override
    protected NotificationListResult readList(Serializable seri) {
        return  (NotificationListResult) seri;
    }

    @Override
    protected void sendRequestData() {
        // mCurrentPage is sent plus one, so page 0 is requested as page 1.
        DravotorApi.notificationlist(mCurrentPage + 1, pageSize, defaultNotificationType, mHandler);
    }

    private void setNoData() {
        mErrorLayout.setErrorType(3);
        mErrorLayout.setErrorImag(R.drawable.page_icon_empty);
        String str = getResources().getString(R.string.no_data);
        mErrorLayout.setErrorMessage(str);
    }
}
