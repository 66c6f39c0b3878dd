/*
 * Extends the image pager with pictures loaded from each HeadPicBean's URL and a text line along
 * the top. setupLayoutByBean only adds pages, so show must still be called afterwards. The top
 * text changes only through updateTextView.
 */
package com.dravotor.property.locker.view.imageindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.bean.HeadPicBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 网络图片轮播: the banner's pictures come from their URLs, with the current item's text below.
 */
public class NetworkImageIndicatorView extends ImageIndicatorView {

	private final TextView textView;

	public NetworkImageIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		textView = new TextView(context);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp.addRule(ALIGN_PARENT_TOP);
		addView(textView, lp);
	}

	public void setupLayoutByBean(List<? extends HeadPicBean> beans) {
		for (HeadPicBean bean : beans) {
			ImageView imageView = new ImageView(getContext());
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// Each page first shows empty_photo. Only a non-null, non-empty URL is handed to
			// ImageLoader, so a bean without one keeps the placeholder.
			imageView.setImageResource(R.drawable.empty_photo);
			if (bean.getHeadPicUrl() != null && bean.getHeadPicUrl().length() > 0)
				ImageLoader.getInstance().displayImage(bean.getHeadPicUrl(), imageView);
			addViewItem(imageView);
		}
	}

	public void updateTextView(String text) {
		textView.setText(text);
	}
}
