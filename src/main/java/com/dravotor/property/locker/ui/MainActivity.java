/*
 * Shows one of three tab fragments at a time and colors the tab labels to match. doBusiness opens
 * the start tab read in initParms. selectTab hides the shown fragment and shows the chosen one.
 * The first time, it creates and adds the fragment under a tag equal to its index, so each
 * fragment is made once and then kept. The fourth button opens LockerActivity instead of switching
 * tabs.
 */
package com.dravotor.property.locker.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.interfaces.OnTabReselectListener;
import com.dravotor.property.locker.ui.fragment.main.NewstListFragment;
import com.dravotor.property.locker.ui.fragment.main.PropertyFragment;
import com.dravotor.property.locker.ui.fragment.main.ServicesFragment;

/**
 * 主界面: the title bar, the shown tab's fragment and the tab bar (资讯 / 物业 / 服务, and 开门,
 * which opens the door screen). Selecting the shown tab again calls its onTabReselect.
 */
public class MainActivity extends BaseActivity {

	public static final String BUNDLE_KEY_INDEX = "BUNDLE_KEY_INDEX";

	private static final Class<?>[] TABS = { NewstListFragment.class, PropertyFragment.class,
			ServicesFragment.class };
	private static final int[] TAB_IDS = { R.id.tab_news, R.id.tab_property, R.id.tab_services };

	/**
	 * -1 means no tab is shown yet, so the first selectTab is never a reselect and hides nothing.
	 */
	private int mCurrentTab = -1;
	private int mStartTab;

	@Override
	public void initParms(Bundle parms) {
		mStartTab = parms == null ? 0 : parms.getInt(BUNDLE_KEY_INDEX, 0);
		// An index out of range falls back to the first tab: 5 or -1 both give 0.
		if (mStartTab < 0 || mStartTab >= TABS.length)
			mStartTab = 0;
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_main;
	}

	@Override
	public View bindView() {
		return null;
	}

	@Override
	public void initView(View view) {
		for (int i = 0; i < TAB_IDS.length; i++) {
			final int index = i;
			findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectTab(index);
				}
			});
		}
		findViewById(R.id.tab_locker).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, LockerActivity.class));
			}
		});
	}

	@Override
	public void doBusiness(Context mContext) {
		selectTab(mStartTab);
	}

	/** Shows tab index; the shown tab selected again is told so instead. */
	public void selectTab(int index) {
		FragmentManager fm = getSupportFragmentManager();
		if (index == mCurrentTab) {
			// Fragments are found by a tag that is the tab index as text, for example "1" for the
			// property tab.
			Fragment current = fm.findFragmentByTag(String.valueOf(index));
			if (current instanceof OnTabReselectListener)
				((OnTabReselectListener) current).onTabReselect();
			return;
		}
		FragmentTransaction ft = fm.beginTransaction();
		if (mCurrentTab >= 0) {
			Fragment old = fm.findFragmentByTag(String.valueOf(mCurrentTab));
			if (old != null)
				ft.hide(old);
		}
		Fragment fragment = fm.findFragmentByTag(String.valueOf(index));
		if (fragment == null) {
			fragment = Fragment.instantiate(this, TABS[index].getName());
			ft.add(R.id.realtabcontent, fragment, String.valueOf(index));
		} else {
			ft.show(fragment);
		}
		// Lets the switch go through even after the state has been saved, though the switch may be
		// lost when the activity is restored.
		ft.commitAllowingStateLoss();
		mCurrentTab = index;
		// The chosen label gets primarybar_txt and the other labels get
		// color_title_textview_leftorright.
		for (int i = 0; i < TAB_IDS.length; i++)
			((TextView) findViewById(TAB_IDS[i])).setTextColor(getResources().getColor(
					i == index ? R.color.primarybar_txt : R.color.color_title_textview_leftorright));
		// A fragment added in this transaction is not yet added here, because the commit runs
		// later. So only a fragment shown again gets onTabReselect.
		if (fragment.isAdded() && fragment instanceof OnTabReselectListener)
			((OnTabReselectListener) fragment).onTabReselect();
	}

	public int getCurrentTab() {
		return mCurrentTab;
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
