/*
 * Template for each screen: onCreate registers the activity with BaseApplication, then calls
 * initParms, bindView or bindLayout, initView and doBusiness in that order. onDestroy runs the
 * destroy hook and then undoes the registration. Subclasses fill in the abstract hooks; the bound
 * title-bar fields and one reusable wait dialog are shared helpers.
 */
package com.dravotor.property.locker.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.R;

/**
 * 界面基类: the template each screen fills in, the common title bar and the wait dialog.
 */
public abstract class BaseActivity extends FragmentActivity {

	/** Assigned by BaseActivity$$ViewBinder from the title bar. */
	TextView mTextViewBack;
	TextView mTextViewTitle;
	TextView mTextViewProfile;
	ImageView mImageViewNewNotice;
	TextView mTextViewCity;
	RelativeLayout common_title;

	private View mContextView;
	private ProgressDialog mWaitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((BaseApplication) getApplication()).addActivity(this);
		// Receives null when the intent carries no extras.
		initParms(getIntent().getExtras());
		mContextView = bindView();
		// A view from bindView takes priority; bindLayout is used only when bindView returns null.
		if (mContextView == null)
			mContextView = getLayoutInflater().inflate(bindLayout(), null);
		setContentView(mContextView);
		// Binding must follow setContentView, since the title-bar views are looked up in the
		// content just set.
		ButterKnife.bind(this);
		initView(mContextView);
		doBusiness(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		restart();
	}

	@Override
	protected void onDestroy() {
		destroy();
		// Dismisses a dialog that is still showing, so it does not outlive its window.
		hideWaitDialog();
		ButterKnife.unbind(this);
		((BaseApplication) getApplication()).removeActivity(this);
		super.onDestroy();
	}

	/** Pages are started through getActivity(), so their results reach the fragments here. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The support manager can report null before any fragment was added; null slots and
		// fragments no longer added are skipped in the loop.
		if (getSupportFragmentManager().getFragments() == null)
			return;
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			if (fragment != null && fragment.isAdded())
				fragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	public abstract void initParms(Bundle parms);

	public abstract int bindLayout();

	public abstract View bindView();

	public abstract void initView(View view);

	public abstract void doBusiness(Context mContext);

	public abstract void resume();

	public abstract void restart();

	public abstract void destroy();

	public BaseActivity getActivity() {
		return this;
	}

	public Context getContext() {
		return this;
	}

	// 标题栏
	public void setTitleBarText(int visibility, String text) {
		// Needs a layout whose title bar binds mTextViewTitle; of these setters, only
		// setBackClickListener checks for a missing view.
		mTextViewTitle.setVisibility(visibility);
		mTextViewTitle.setText(text);
	}

	public void setBackClickListener(int visibility, View.OnClickListener listener) {
		if (mTextViewBack == null)
			return;
		mTextViewBack.setVisibility(visibility);
		mTextViewBack.setOnClickListener(listener);
	}

	public void setRightClickListener(int visibility, String text, int drawableRes,
			View.OnClickListener listener) {
		mTextViewProfile.setVisibility(visibility);
		mTextViewProfile.setText(text);
		// A drawableRes of 0 shows no icon on the right.
		mTextViewProfile.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
		mTextViewProfile.setOnClickListener(listener);
	}

	public void setRelativeLayoutScanClickListener(int visibility, View.OnClickListener listener) {
		// Looked up by id on each call, not through the bound fields.
		View scan = findViewById(R.id.title_scan);
		scan.setVisibility(visibility);
		scan.setOnClickListener(listener);
	}

	public void setImageViewNewNoticeVisibility(int visibility) {
		mImageViewNewNotice.setVisibility(visibility);
	}

	// 等待对话框
	public ProgressDialog showWaitDialog(String message) {
		if (mWaitDialog == null) {
			mWaitDialog = new ProgressDialog(this);
			mWaitDialog.setCancelable(true);
		}
		mWaitDialog.setMessage(message);
		// The dialog is created once and only its message changes on later calls; it is not shown
		// while the activity is finishing, yet it is still returned.
		if (!isFinishing())
			mWaitDialog.show();
		return mWaitDialog;
	}

	public void hideWaitDialog() {
		if (mWaitDialog != null && mWaitDialog.isShowing())
			mWaitDialog.dismiss();
	}
}
