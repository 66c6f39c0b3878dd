/*
 * A SlidingDrawer with no changes of its own; only the platform class's deprecation warning is
 * suppressed here.
 */
package com.dravotor.property.locker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SlidingDrawer;

/**
 * 抽屉: the door screen's login drawer.
 */
@SuppressWarnings("deprecation")
public class MySlidingDrawer extends SlidingDrawer {

	public MySlidingDrawer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
