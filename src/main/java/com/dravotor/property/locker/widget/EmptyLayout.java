/*
 * Covers content with a loading, error or no-data state, or hides itself. setErrorType picks the
 * state: it shows either the spinner or the picture and sets the state's default text, which
 * setErrorMessage can replace afterwards. Taps on the layout go to the listener from
 * setOnLayoutClickListener, except while loading.
 */
package com.dravotor.property.locker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 空白/错误页面: covers a list while it loads, when it failed (tap to retry) or has no data.
 */
public class EmptyLayout extends LinearLayout {

	public static final int NETWORK_ERROR = 1;
	public static final int NETWORK_LOADING = 2;
	public static final int NODATA = 3;
	public static final int HIDE_LAYOUT = 4;

	private final ImageView img;
	private final ProgressBar animProgress;
	private final TextView tv;
	/**
	 * Starts at 0, which matches no state, so taps pass to the listener until setErrorType is
	 * called.
	 */
	private int mErrorState;
	private View.OnClickListener listener;

	public EmptyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		img = new ImageView(context);
		animProgress = new ProgressBar(context);
		tv = new TextView(context);
		addView(img);
		addView(animProgress);
		addView(tv);
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// While loading, taps reach no listener; in every other state they do, if a
				// listener is set.
				if (mErrorState != NETWORK_LOADING && listener != null)
					listener.onClick(v);
			}
		});
	}

	public void setErrorType(int type) {
		mErrorState = type;
		setVisibility(type == HIDE_LAYOUT ? View.GONE : View.VISIBLE);
		animProgress.setVisibility(type == NETWORK_LOADING ? View.VISIBLE : View.GONE);
		img.setVisibility(type == NETWORK_LOADING ? View.GONE : View.VISIBLE);
		// HIDE_LAYOUT and any unknown type keep the previous text; an unknown type also leaves the
		// layout visible with the picture shown.
		if (type == NETWORK_ERROR)
			tv.setText("加载失败, 点击重试");
		else if (type == NETWORK_LOADING)
			tv.setText("加载中…");
		else if (type == NODATA)
			tv.setText("暂无数据");
	}

	public void setErrorImag(int imgResource) {
		img.setImageResource(imgResource);
	}

	public void setErrorMessage(String msg) {
		tv.setText(msg);
	}

	public void setOnLayoutClickListener(View.OnClickListener listener) {
		this.listener = listener;
	}
}
