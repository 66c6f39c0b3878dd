/*
 * Shows one equal-width tab per page of a ViewPager, titled by the adapter. setViewPager must come
 * after the pager has its adapter, because it builds the tabs at once. notifyDataSetChanged
 * rebuilds them when the pages change. Tapping a tab moves the pager, and the page change then
 * updates currentPosition, recolours the tabs and tells the OnPagerChangeLis.
 */
package com.dravotor.property.locker.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标签条: one tab per page title; tapping a tab shows its page, the shown page's tab is marked.
 */
public class PagerSlidingTabStrip extends LinearLayout {

	public interface OnPagerChangeLis {
		void onChanged(int pos);
	}

	public int currentPosition = 0;
	private ViewPager pager;
	private OnPagerChangeLis onPagerChangeLis;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setOnPagerChange(OnPagerChangeLis lis) {
		onPagerChangeLis = lis;
	}

	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				currentPosition = position;
				updateTabStyles();
				if (onPagerChangeLis != null)
					onPagerChangeLis.onChanged(position);
			}
		});
		notifyDataSetChanged();
	}

	public void notifyDataSetChanged() {
		removeAllViews();
		// Needs the pager's adapter; with none set, getAdapter returns null and this line throws.
		int count = pager.getAdapter().getCount();
		for (int i = 0; i < count; i++) {
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(0, 24, 0, 24);
			tab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pager.setCurrentItem(position);
				}
			});
			// Width 0 with weight 1 shares the strip equally, so each of 4 tabs gets a quarter.
			addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		// Read from the pager rather than kept, so a rebuild marks the page that is actually
		// shown.
		currentPosition = pager.getCurrentItem();
		updateTabStyles();
	}

	private void updateTabStyles() {
		// The shown tab is orange and the rest dark grey; every child is cast to TextView, so only
		// tabs may be added to this strip.
		for (int i = 0; i < getChildCount(); i++)
			((TextView) getChildAt(i)).setTextColor(i == currentPosition ? Color.rgb(0xFF, 0x66, 0x00) : Color.DKGRAY);
	}
}
