/*
 * Paged list base. initView loads page 0 on first creation; later loads start from onRefresh, the
 * error layout or scrolling to the end, each setting mCurrentPage and mState before calling
 * requestData. When offline, requestData shows the cached answer; otherwise sendRequestData sends
 * a request answered through mHandler, which parses, caches and shows the page.
 * executeOnLoadFinish resets mState so the next load can start.
 */
package com.dravotor.property.locker.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.cache.CacheManager;
import com.dravotor.property.locker.tools.ToolNetwork;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.widget.EmptyLayout;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.List;

import org.apache.http.Header;

/**
 * 列表碎片基类: pull to refresh, paging by mCurrentPage, the cache of each page and the error layout.
 * Subclasses send the request with mHandler and parse the answer.
 */
public abstract class BaseListFragment<T> extends BaseFragment implements
		SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener,
		AbsListView.OnScrollListener {

	/** Assigned by BaseListFragment$$ViewBinder. */
	protected SwipeRefreshLayout mSwipeRefreshLayout;
	protected ListView mListView;
	protected EmptyLayout mErrorLayout;

	protected ListBaseAdapter<T> mAdapter;

	/**
	 * Zero-based page of the current load; 0 replaces the list, higher values append to it.
	 */
	protected int mCurrentPage = 0;

	protected int pageSize = AppContext.PAGE_SIZE;

	/**
	 * Becomes false once a page returns fewer than pageSize items, which stops load-more.
	 */
	private boolean mHasMore = true;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_pull_refresh_listview;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Unlike BaseFragment, this does not call initData.
		View view = inflater.inflate(getLayoutId(), container, false);
		ButterKnife.bind(this, view);
		initView(view);
		return view;
	}

	@Override
	public void initView(View view) {
		mSwipeRefreshLayout.setOnRefreshListener(this);
		mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCurrentPage = 0;
				mState = STATE_REFRESH;
				mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
				requestData();
			}
		});
		mListView.setOnItemClickListener(this);
		mListView.setOnScrollListener(this);
		// On first creation the adapter is built and a load starts; when the view is recreated,
		// the kept adapter and its rows are shown again without a request.
		if (mAdapter == null) {
			mAdapter = getListAdapter();
			mListView.setAdapter(mAdapter);
			mAdapter.setState(ListBaseAdapter.STATE_LOADING);
			mErrorLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
			mState = STATE_REFRESH;
			requestData();
		} else {
			mListView.setAdapter(mAdapter);
			mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
		}
	}

	protected abstract ListBaseAdapter<T> getListAdapter();

	protected abstract String getCacheKeyPrefix();

	protected abstract ListEntity<T> parseList(java.io.InputStream is) throws Exception;

	protected abstract ListEntity<T> readList(Serializable seri);

	protected abstract void sendRequestData();

	/**
	 * Pages come from the server; without a network the page cached last time is shown.
	 */
	protected void requestData() {
		String key = getCacheKeyPrefix();
		// There is one cache entry per key prefix, so offline the last saved answer is shown
		// whatever page is asked for; a null or unreadable entry falls through to the request.
		if (!ToolNetwork.isNetworkConnected(getActivity()) && CacheManager.isExistDataCache(getActivity(), key)) {
			Serializable seri = CacheManager.readObject(getActivity(), key);
			ListEntity<T> list = seri == null ? null : readList(seri);
			if (list != null) {
				executeOnLoadDataSuccess(list.getList());
				// No handler runs on this path, so the finish step is called directly.
				executeOnLoadFinish();
				return;
			}
		}
		sendRequestData();
	}

	protected AsyncHttpResponseHandler mHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
			if (!isAdded())
				return;
			try {
				ListEntity<T> list = parseList(new ByteArrayInputStream(responseBytes));
				// A parsed answer may be a server error; an invalid token also clears the login
				// before the message is shown.
				if (list instanceof NetReqResult && !((NetReqResult) list).OK()) {
					NetReqResult result = (NetReqResult) list;
					if (result.TokenInvalid())
						AppContext.getInstance().cleanLoginInfo();
					UIHelper.ToastMessage(getActivity(), result.getErrorMsg());
					executeOnLoadDataError();
					return;
				}
				// Cached before display, so an offline visit can show it.
				CacheManager.saveObject(getActivity(), (Serializable) list, getCacheKeyPrefix());
				executeOnLoadDataSuccess(list.getList());
			} catch (Exception e) {
				e.printStackTrace();
				executeOnLoadDataError();
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
			if (isAdded())
				executeOnLoadDataError();
		}

		@Override
		public void onFinish() {
			if (isAdded())
				executeOnLoadFinish();
		}
	};

	protected void executeOnLoadDataSuccess(List<T> data) {
		if (mCurrentPage == 0)
			mAdapter.getData().clear();
		// With pageSize 20, for example, 20 items keep load-more on, while 7 items or null turn it
		// off.
		mHasMore = data != null && data.size() >= pageSize;
		mAdapter.addData(data);
		// Footer state: empty when the adapter holds nothing at all, else loading while more pages
		// may exist, else no more.
		mAdapter.setState(mAdapter.getDataSize() == 0 ? ListBaseAdapter.STATE_EMPTY
				: mHasMore ? ListBaseAdapter.STATE_LOADING : ListBaseAdapter.STATE_NO_MORE);
		mErrorLayout.setErrorType(EmptyLayout.HIDE_LAYOUT);
	}

	protected void executeOnLoadDataError() {
		// On page 0, rows already shown are kept without an error layout; a failed later page
		// steps back, e.g. page 3 fails and becomes 2, so the next scroll asks for 3 again.
		if (mCurrentPage == 0 && mAdapter.getData().isEmpty())
			mErrorLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
		else if (mCurrentPage > 0)
			mCurrentPage--;
	}

	protected void executeOnLoadFinish() {
		mSwipeRefreshLayout.setRefreshing(false);
		mState = STATE_NONE;
	}

	@Override
	public void onRefresh() {
		// A refresh already running over a filled list is not restarted.
		if (mState == STATE_REFRESH && mAdapter != null && !mAdapter.getData().isEmpty())
			return;
		mListView.setSelection(0);
		mCurrentPage = 0;
		mState = STATE_REFRESH;
		mSwipeRefreshLayout.setRefreshing(true);
		requestData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Load-more starts only when no load is running, the list has rows and more pages are
		// expected.
		if (mAdapter == null || mAdapter.getDataSize() == 0 || mState != STATE_NONE || !mHasMore)
			return;
		// Fires once the last row is visible.
		if (view.getLastVisiblePosition() >= view.getCount() - 1) {
			mCurrentPage++;
			mState = STATE_LOADMORE;
			requestData();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
	}

	/**
	 * Marks an item read: the id goes to the read list and the row is redrawn.
	 */
	protected void saveToReadedList(final View view, final String prefFileName, final String key) {
		// Stores "true" under key in the given preferences file, then redraws every row so the
		// read state shows.
		AppContext.putReadedPostList(prefFileName, key, "true");
		mAdapter.notifyDataSetChanged();
	}
}
