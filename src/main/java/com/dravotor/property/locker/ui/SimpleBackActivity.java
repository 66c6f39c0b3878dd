/*
 * Hosts one fragment chosen by the page value in its intent. initParms decodes the page and the
 * nested argument bundle. initView sets the title from the page's string resource. doBusiness
 * creates the page's fragment with those arguments in the container.
 */
package com.dravotor.property.locker.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;

/**
 * 通用返回页: shows one SimpleBackPage's fragment, with the bundle as its arguments and the
 * page's title; back closes it.
 */
public class SimpleBackActivity extends BaseActivity {

	public static final String BUNDLE_KEY_PAGE = "BUNDLE_KEY_PAGE";
	public static final String BUNDLE_KEY_ARGS = "BUNDLE_KEY_ARGS";

	private SimpleBackPage mPage;
	private Bundle mArgs;

	@Override
	public void initParms(Bundle parms) {
		// The page travels as an int, and getPageByValue maps it back to a page that names both
		// the fragment class and the title.
		mPage = SimpleBackPage.getPageByValue(parms.getInt(BUNDLE_KEY_PAGE));
		mArgs = parms.getBundle(BUNDLE_KEY_ARGS);
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_simple_fragment;
	}

	@Override
	public View bindView() {
		return null;
	}

	@Override
	public void initView(View view) {
		setTitleBarText(View.VISIBLE, getString(mPage.getTitle()));
		setRelativeLayoutScanClickListener(View.GONE, null);
		setBackClickListener(View.VISIBLE, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void doBusiness(Context mContext) {
		// When a fragment is already in the container, for example one the fragment manager
		// restored after recreation, no second fragment is put on top of it.
		if (getSupportFragmentManager().findFragmentById(R.id.container) != null)
			return;
		Fragment fragment = Fragment.instantiate(this, mPage.getClz().getName(), mArgs);
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}

	@Override
	public void resume() {
	}

	@Override
	public void restart() {
	}

	@Override
	public void destroy() {
	}
}
