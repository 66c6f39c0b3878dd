/*
 * Holds a list of page views, shows them in a ViewPager it creates itself, and draws one small dot
 * per page in a row along the bottom. Callers add views with addViewItem or setupLayoutByDrawable,
 * then call show, which builds the dots and sets an adapter over viewList. Views added later need
 * another show, since the dots are made there. Each page change recolours the dots and reports the
 * position with the page count. reset empties the list, the dots and the adapter.
 */
package com.dravotor.property.locker.view.imageindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播: pages of pictures in a ViewPager with a row of dots for the current page.
 */
public class ImageIndicatorView extends RelativeLayout {

	public interface OnItemChangeListener {
		void onPosition(int position, int totalCount);
	}

	public interface OnItemClickListener {
		void OnItemClick(View view, int position);
	}

	public ViewPager viewPager;
	protected final LinearLayout indicateLayout;
	protected final List<View> viewList = new ArrayList<View>();
	private OnItemChangeListener onItemChangeListener;
	private OnItemClickListener onItemClickListener;
	/**
	 * 0 hides the dot row when show runs, and any other value shows it; a change takes effect only
	 * at the next show.
	 */
	private int indicateStyle;

	public ImageIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		viewPager = new ViewPager(context);
		viewPager.setId(View.generateViewId());
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		indicateLayout = new LinearLayout(context);
		indicateLayout.setGravity(Gravity.CENTER);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(ALIGN_PARENT_BOTTOM);
		addView(indicateLayout, lp);
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// The dots are recoloured before the listener hears of the change.
				refreshIndicateView();
				if (onItemChangeListener != null)
					onItemChangeListener.onPosition(position, viewList.size());
			}
		});
	}

	public void setOnItemChangeListener(OnItemChangeListener listener) {
		onItemChangeListener = listener;
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	public void setIndicateStyle(int style) {
		indicateStyle = style;
	}

	public int getTotalCount() {
		return viewList.size();
	}

	public void addViewItem(View view) {
		// The click position is the view's index at the time it is added; it stays right because
		// views are only appended, or all cleared by reset.
		final int position = viewList.size();
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemClickListener != null)
					onItemClickListener.OnItemClick(v, position);
			}
		});
		viewList.add(view);
	}

	public void setupLayoutByDrawable(Integer[] resArray) {
		for (Integer res : resArray) {
			ImageView imageView = new ImageView(getContext());
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setImageResource(res);
			addViewItem(imageView);
		}
	}

	public void reset() {
		viewList.clear();
		indicateLayout.removeAllViews();
		viewPager.setAdapter(null);
	}

	/** 显示: the pages, the dots, and the first position reported. */
	public void show() {
		// Clearing first lets show run again without doubling the dots; afterwards there is one 16
		// by 16 pixel dot, with 6 pixel margins, per view.
		indicateLayout.removeAllViews();
		for (int i = 0; i < viewList.size(); i++) {
			View dot = new View(getContext());
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(16, 16);
			lp.setMargins(6, 6, 6, 6);
			indicateLayout.addView(dot, lp);
		}
		indicateLayout.setVisibility(indicateStyle == 0 ? View.GONE : View.VISIBLE);
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return viewList.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// The same view object is returned each time. A view can have only one parent, so
				// this relies on destroyItem having removed it first.
				container.addView(viewList.get(position));
				return viewList.get(position);
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		refreshIndicateView();
		// The starting position is reported here because setting the adapter does not call
		// onPageSelected for the first page; an empty list reports nothing.
		if (onItemChangeListener != null && !viewList.isEmpty())
			onItemChangeListener.onPosition(viewPager.getCurrentItem(), viewList.size());
	}

	/**
	 * The current page's dot is orange (0xFFFF6600) and the rest are grey. With 3 dots and page 1
	 * current, dot 1 is orange and dots 0 and 2 are grey.
	 */
	protected void refreshIndicateView() {
		for (int i = 0; i < indicateLayout.getChildCount(); i++)
			indicateLayout.getChildAt(i).setBackgroundColor(
					i == viewPager.getCurrentItem() ? 0xFFFF6600 : 0xFFCCCCCC);
	}
}
