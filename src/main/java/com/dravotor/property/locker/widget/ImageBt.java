package com.dravotor.property.locker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 图片按钮: a button with a picture and its text, as the pages' action bar uses it.
 */
public class ImageBt extends Button {

	public ImageBt(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageResource(int resId) {
		setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
	}

	public void setTextViewText(String text) {
		setText(text);
	}
}
