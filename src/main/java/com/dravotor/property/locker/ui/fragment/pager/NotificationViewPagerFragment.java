/*
 * Builds a two-tab pager of NotificationListFragment instances and opens the tab chosen by an
 * optional BUNDLE_KEY_CATALOG argument. The first tab is given catalog 2 and the second catalog 1.
 * Moving to the second tab shows a "no permission" toast for the login statuses -1, 0 and 1.
 * Activity results for code 1010 with RESULT_OK are forwarded to the child on the visible tab.
 */
package com.dravotor.property.locker.ui.fragment.pager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.ViewPageFragmentAdapter;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.base.BaseViewPagerFragment;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.fragment.NotificationListFragment;
import com.dravotor.property.locker.widget.PagerSlidingTabStrip;

public class NotificationViewPagerFragment extends BaseViewPagerFragment {

    public static NotificationViewPagerFragment newInstance() {
        return new NotificationViewPagerFragment();
    }

    private Bundle getBundle(int favoriteType){
        Bundle bundle = new Bundle();
        // This catalog value tells each NotificationListFragment which notifications to list.
        bundle.putInt("BUNDLE_KEY_CATALOG",favoriteType);
        return bundle;
    }

    @Override
    public void onClick(View v) {
    }
    /**
     * Stays 2, selecting the first tab, when the fragment has no arguments at all.
     */
    private int defaultNotificationType = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args!=null){
            // If arguments exist but lack the key, getInt returns 0, which falls to the else
            // branch and also selects the first tab.
            defaultNotificationType = args.getInt("BUNDLE_KEY_CATALOG", 0);
        }
    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        String[] title = getResources().getStringArray(R.array.notification);
        adapter.addTab(title[0] ,"notification_type_community", NotificationListFragment.class, getBundle(2));
        adapter.addTab(title[1] ,"notification_type_person", NotificationListFragment.class, getBundle(1));
        // Mapping from argument to tab: 2 gives tab 0, 1 gives tab 1, and any other value gives
        // tab 0.
        if(defaultNotificationType==2){
            mViewPager.setCurrentItem(0);
        }else if(defaultNotificationType==1){
            mViewPager.setCurrentItem(1);
        }else{
            mViewPager.setCurrentItem(0);
        }
        // The listener only shows a toast; it does not stop the pager from moving to the second
        // tab.
        mTabStrip.setOnPagerChange(new PagerSlidingTabStrip.OnPagerChangeLis() {
            @Override
            public void onChanged(int pos) {
                // Reads the status on every tab change, so it requires a logged-in user object to
                // exist at that moment.
                int status = AppContext.getInstance().getLoginUser().getStatus();
                if(pos == 1){
                    // Statuses -1, 0 and 1 all get the same message; any other status changes tabs
                    // silently.
                    if(status == -1 ){
                        UIHelper.ToastMessage(getActivity(), "暂无权限");
                    }else if(status == 0 ){
                        UIHelper.ToastMessage(getActivity(), "暂无权限");
                    }else if(status == 1 ){
                        UIHelper.ToastMessage(getActivity(), "暂无权限");
                    }
                }
            }
        });

    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            // Only code 1010 is handled, unlike the coupon pager, which also accepts 1006.
            case 1010:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        data.getExtras();
                        // Index 0 is assumed to be the community list and index 1 the personal
                        // list, matching the order of the addTab calls.
                        if(mTabStrip.currentPosition == 0){
                            BaseFragment mCommunityNotificationListFragment = (BaseFragment) getChildFragmentManager().getFragments().get(0);
                            mCommunityNotificationListFragment.onActivityResult(requestCode,resultCode,data);
                        }
                        if(mTabStrip.currentPosition == 1){
                            BaseFragment mPersonNotificationListFragment = (BaseFragment) getChildFragmentManager().getFragments().get(1);
                            mPersonNotificationListFragment.onActivityResult(requestCode,resultCode,data);
                        }
                        break;
                }
                break;
        }
    }
}
