/*
 * Backs a list whose rows come from mDatas, plus one footer row while a load state is set. Count,
 * view type, getItem and getView all treat position mDatas.size() as that footer. Every change to
 * the rows or the state calls notifyDataSetChanged.
 */
package com.dravotor.property.locker.base;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类: holds the rows; subclasses draw one row in getRealView. Once a list sets a
 * state, a footer row after the last item shows it: loading, no more, or empty.
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {

	public static final int STATE_NONE = 0;
	public static final int STATE_LOADING = 1;
	public static final int STATE_NO_MORE = 2;
	public static final int STATE_EMPTY = 3;

	protected List<T> mDatas = new ArrayList<T>();

	private int state = STATE_NONE;

	public void setState(int state) {
		this.state = state;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// With 10 rows and STATE_LOADING the count is 11 and position 10 is the footer; with
		// STATE_NONE it stays 10.
		return mDatas.size() + (state == STATE_NONE ? 0 : 1);
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 1 marks the footer, so the list recycles only footer TextViews into that slot,
		// which keeps the cast in getView valid.
		return position == mDatas.size() ? 1 : 0;
	}

	@Override
	public T getItem(int position) {
		// Returns null for the footer position or any out-of-range index instead of throwing.
		if (position < 0 || position >= mDatas.size())
			return null;
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public List<T> getData() {
		return mDatas;
	}

	public int getDataSize() {
		return mDatas.size();
	}

	public void setData(List<T> data) {
		// The given list is kept, not copied; null becomes a fresh empty list so later size and
		// add calls still work.
		mDatas = data == null ? new ArrayList<T>() : data;
		notifyDataSetChanged();
	}

	public void addData(List<T> data) {
		if (data != null)
			mDatas.addAll(data);
		notifyDataSetChanged();
	}

	public void clear() {
		mDatas.clear();
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position == mDatas.size()) {
			TextView footer = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
			footer.setGravity(Gravity.CENTER);
			footer.setPadding(0, 30, 0, 30);
			// STATE_EMPTY and any other unlisted nonzero state fall through to the empty text.
			footer.setText(state == STATE_LOADING ? "加载中…" : state == STATE_NO_MORE ? "没有更多了" : "暂无数据");
			return footer;
		}
		return getRealView(position, convertView, parent);
	}

	protected abstract View getRealView(int position, View convertView, ViewGroup parent);
}
