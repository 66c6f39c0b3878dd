/*
 * Fragment base: when getLayoutId gives a layout, onCreateView inflates it, binds views and calls
 * initView then initData; with 0 it falls back to the default, which skips both hooks. PageHandler
 * passes an HTTP answer to the page only while the fragment is attached, and the wait dialog is
 * borrowed from a BaseActivity host.
 */
package com.dravotor.property.locker.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dravotor.property.locker.tools.UIHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * 碎片基类: the page layout from getLayoutId, bound and handed to initView; the host's wait dialog.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {

	public static final int STATE_NONE = 0;
	public static final int STATE_REFRESH = 1;
	public static final int STATE_LOADMORE = 2;
	public static final int STATE_NOMORE = 3;

	/**
	 * Holds one of the STATE_ values above; subclasses such as the list fragment set and read it.
	 */
	protected int mState = STATE_NONE;

	protected int getLayoutId() {
		return 0;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (getLayoutId() == 0)
			return super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(getLayoutId(), container, false);
		ButterKnife.bind(this, view);
		initView(view);
		initData();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	public BaseApplication getApplication() {
		return (BaseApplication) getActivity().getApplication();
	}

	public void initView(View view) {
	}

	public void initData() {
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * An answer for this page: ok gets the body while the page is shown; a failure shows 失败; the
	 * wait dialog closes either way.
	 */
	protected abstract class PageHandler extends AsyncHttpResponseHandler {
		protected abstract void ok(byte[] body);

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			// A fragment that has already been removed gets nothing.
			if (isAdded())
				ok(responseBody);
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			if (isAdded())
				UIHelper.ToastMessage(getActivity(), "失败");
		}

		@Override
		public void onFinish() {
			// Runs even when the fragment is detached; getActivity is then null, fails the
			// instanceof check, and nothing happens.
			hideWaitDialog();
		}
	}

	protected void showWaitDialog(String message) {
		if (getActivity() instanceof BaseActivity)
			((BaseActivity) getActivity()).showWaitDialog(message);
	}

	protected void hideWaitDialog() {
		if (getActivity() instanceof BaseActivity)
			((BaseActivity) getActivity()).hideWaitDialog();
	}
}
