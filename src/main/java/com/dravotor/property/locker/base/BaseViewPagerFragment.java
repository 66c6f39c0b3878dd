/*
 * Builds a screen of tabs over a pager: onCreateView inflates the layout, and onViewCreated finds
 * both views and joins them in one adapter. It then passes that adapter to the subclass, which
 * adds its pages.
 */
package com.dravotor.property.locker.base;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.ViewPageFragmentAdapter;
import com.dravotor.property.locker.widget.PagerSlidingTabStrip;

/**
 * 带标签的分页碎片: a tab strip over a pager; subclasses add their tabs in onSetupTabAdapter.
 */
public abstract class BaseViewPagerFragment extends BaseFragment {

	/**
	 * All three fields stay null until onViewCreated has run, so a subclass may use them only from
	 * then on.
	 */
	protected PagerSlidingTabStrip mTabStrip;
	protected ViewPager mViewPager;
	protected ViewPageFragmentAdapter mTabsAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.base_viewpage_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mTabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.pager_tabstrip);
		mViewPager = (ViewPager) view.findViewById(R.id.pager);
		// The child fragment manager is passed, so fragments that the adapter manages belong to
		// this fragment rather than to the activity.
		mTabsAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(), mTabStrip, mViewPager);
		onSetupTabAdapter(mTabsAdapter);
	}

	protected abstract void onSetupTabAdapter(ViewPageFragmentAdapter adapter);
}
