/*
 * Feeds a list view one plain TextView per album, showing its name and picture count; a null list
 * counts as empty.
 */
package com.dravotor.property.locker.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravotor.property.locker.bean.ImageBucket;

import java.util.List;

/**
 * 相册列表: each album's name and picture count.
 */
public class ImageBucketAdapter extends BaseAdapter {

	private final Activity act;
	private final List<ImageBucket> dataList;

	public ImageBucketAdapter(Activity act, List<ImageBucket> list) {
		this.act = act;
		dataList = list;
	}

	@Override
	public int getCount() {
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused only when it is a TextView, else a new one is built; padding is
		// in pixels, and the text reads like "Camera (12)".
		TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(act);
		ImageBucket bucket = dataList.get(position);
		tv.setPadding(16, 32, 16, 32);
		tv.setText(bucket.bucketName + " (" + bucket.count + ")");
		return tv;
	}
}
