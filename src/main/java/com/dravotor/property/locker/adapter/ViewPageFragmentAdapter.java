/*
 * Pairs a ViewPager with a tab strip and fills both from a list of tabs, each holding a title, a
 * fragment class and its arguments. The constructor attaches itself to the pager before linking
 * the strip. addTab refreshes both pager and strip so each sees the new count, and pages are built
 * by class name on demand.
 */
package com.dravotor.property.locker.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.dravotor.property.locker.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页适配器: one fragment per tab, created with its arguments when first shown.
 */
public class ViewPageFragmentAdapter extends FragmentPagerAdapter {

	private final PagerSlidingTabStrip mPagerStrip;
	private final ViewPager mViewPager;
	private final List<Tab> mTabs = new ArrayList<Tab>();

	private static class Tab {
		final String title;
		final Class<?> clss;
		final Bundle args;

		Tab(String title, Class<?> clss, Bundle args) {
			this.title = title;
			this.clss = clss;
			this.args = args;
		}
	}

	public ViewPageFragmentAdapter(FragmentManager fm, PagerSlidingTabStrip pageStrip, ViewPager pager) {
		super(fm);
		mPagerStrip = pageStrip;
		mViewPager = pager;
		mViewPager.setAdapter(this);
		mPagerStrip.setViewPager(mViewPager);
	}

	public void addTab(String title, String tag, Class<?> clss, Bundle args) {
		mTabs.add(new Tab(title, clss, args));
		notifyDataSetChanged();
		mPagerStrip.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mTabs.size();
	}

	@Override
	public Fragment getItem(int position) {
		Tab tab = mTabs.get(position);
		// FragmentPagerAdapter calls this only when the manager holds no fragment for this
		// position, so args apply at first creation and later changes to them are not seen.
		return Fragment.instantiate(mViewPager.getContext(), tab.clss.getName(), tab.args);
	}

	/** Each tab's fragment joins the manager on its own, so getFragments() lists them in tab order. */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object fragment = super.instantiateItem(container, position);
		// Commits the pending add at once rather than at the end of the pager's update.
		finishUpdate(container);
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mTabs.get(position).title;
	}
}
