/*
 * Builds a two-tab pager whose tabs both show CardCouponsListFragment, each given a boolean
 * BUNDLE_KEY_CATALOG argument that selects which coupons it lists. Tab titles come from a string
 * array resource. Activity results for request codes 1006 and 1010 with RESULT_OK are forwarded to
 * the child on the visible tab, so that list can react to pages it opened.
 */
package com.dravotor.property.locker.ui.fragment.pager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.ViewPageFragmentAdapter;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.base.BaseViewPagerFragment;
import com.dravotor.property.locker.ui.fragment.CardCouponsListFragment;

public class CardCouponsViewPagerFragment extends BaseViewPagerFragment {

    public static CardCouponsViewPagerFragment newInstance() {
        return new CardCouponsViewPagerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
        // The overdue array must hold at least two entries, or title[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] title = getResources().getStringArray(R.array.overdue);
        // The first tab, tagged "overdue_true", receives BUNDLE_KEY_CATALOG false, and the second,
        // tagged "overdue_false", receives true.
        adapter.addTab(title[0], "overdue_true", CardCouponsListFragment.class, getBundle(false));
        adapter.addTab(title[1], "overdue_false", CardCouponsListFragment.class, getBundle(true));
    }

    private Bundle getBundle(boolean overdue){
        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_KEY_CATALOG", overdue);
        return bundle;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            // Both request codes fall through to the same forwarding logic.
            case 1006:
            case 1010:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        data.getExtras();
                        // Passes the result only to the child at the current tab's index. This
                        // relies on getFragments() listing the children in tab order: index 0 is
                        // the first addTab, index 1 the second.
                        if(mTabStrip.currentPosition == 0){
                            // The child must extend BaseFragment for this cast to succeed.
                            BaseFragment mCardCouponsFragment = (BaseFragment) getChildFragmentManager().getFragments().get(0);
                            mCardCouponsFragment.onActivityResult(requestCode,resultCode,data);
                        }
                        if(mTabStrip.currentPosition == 1){
                            BaseFragment mCardCouponsFragment = (BaseFragment) getChildFragmentManager().getFragments().get(1);
                            mCardCouponsFragment.onActivityResult(requestCode,resultCode,data);
                        }
                        break;
                }
                break;
        }
    }
}
