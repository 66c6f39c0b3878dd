/*
 * Shows a paged list of news items below a banner of top news pictures, building on a generic list
 * fragment that does the paging, caching and loading. initView inflates the banner, adds it as the
 * list header, lets the base class build the list and then requests the banner items. mTopHandler
 * fills mDataHeadList, which the banner click and onPosition read by index. Tapping a row opens a
 * news detail page. A result with request code 1010 raises that row's like count in place, and
 * 1013 reloads the list and the user count. onResume and onRefresh also request the user count,
 * whose handler shows or hides a notice icon on the hosting activity.
 */
package com.dravotor.property.locker.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.NewsListAdapter;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.base.BaseListFragment;
import com.dravotor.property.locker.bean.HeadPicBean;
import com.dravotor.property.locker.bean.NewsBriefBean;
import com.dravotor.property.locker.bean.TopPicNewsBriefBean;
import com.dravotor.property.locker.bean.result.NewsBriefListResult;
import com.dravotor.property.locker.bean.result.TopPicNewsBriefListResult;
import com.dravotor.property.locker.bean.result.UserCountResult;
import com.dravotor.property.locker.interfaces.OnTabReselectListener;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;
import com.dravotor.property.locker.view.imageindicator.ImageIndicatorView;
import com.dravotor.property.locker.view.imageindicator.NetworkImageIndicatorView;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * 新闻列表子fragment
 */
public class NewstListFragment extends BaseListFragment<NewsBriefBean> implements
		OnTabReselectListener, ImageIndicatorView.OnItemChangeListener {

	public static final String LOG = "NewstListFragment";

	/**
	 * Preferences name passed to saveToReadedList, which stores the read state under keys built as
	 * token_type_newsId.
	 */
	public static final String PREF_READED_BLOG_LIST = "new_list.pref";

	/**
	 * Set in initView; mTopHandler, onPosition and onDestroyView all use it, so they rely on
	 * initView having run.
	 */
	public NetworkImageIndicatorView imageIndicatorView; // 广告条目
	RelativeLayout rlAdv;
	private View rootView;

	/**
	 * Page size sent with every list request in sendRequestData.
	 */
	private int pageSize = 20;

	/**
	 * Filled only by a successful mTopHandler response, and rebuilt from scratch each time; banner
	 * positions index straight into it.
	 */
	private List<TopPicNewsBriefBean> mDataHeadList = new ArrayList<TopPicNewsBriefBean>();

	public NewstListFragment() {
		Log.d(LOG, " NewstListFragment()");
	}

	@Override
	protected void executeOnLoadDataSuccess(List<NewsBriefBean> data) {
		super.executeOnLoadDataSuccess(data);
		// Checks the adapter's whole data set rather than the page just received, so the empty
		// state appears only when the adapter holds nothing after the base class has handled the
		// page.
		if (mAdapter.getData().isEmpty()) {
			setNoData();
		}
	}

	@Override
	protected String getCacheKeyPrefix() {
		// Community id, token and page all go into the key, so for community 7, token abc and page
		// 0 the key is "_new_list_7_abc_0", and another login or community never reads this cache
		// entry.
		return "_new_list_"
				+ AppContext.getInstance().getLoginUser().getCommunityId()
				+ "_" + AppContext.getInstance().getLoginUser().getToken()
				+ "_" + mCurrentPage;
	}

	// 相应ListView中的内容
	@Override
	protected NewsListAdapter getListAdapter() {
		Log.d(LOG, " getListAdapter");
		return new NewsListAdapter();
	}

	@Override
	public void initView(View view) {
		Log.d(LOG, " initView");
		// Inflated without a parent so it can be added to the list as a header view.
		rlAdv = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_slideshow_advertisement, null);
		// 广告条目设置
		imageIndicatorView = (NetworkImageIndicatorView) rlAdv
				.findViewById(R.id.guide_indicate_view);
		imageIndicatorView.setOnItemClickListener(new ImageIndicatorView.OnItemClickListener() {
			@Override
			public void OnItemClick(View view, int position) {
				// The banner was built from this same list, so its position maps one to one onto
				// mDataHeadList.
				TopPicNewsBriefBean topPicNewsBriefBean = mDataHeadList
						.get(position);
				// 目前将链接在头部(广告条目)的处理与其他新闻公告的显示等同视之
				NewsBriefBean newsBriefBean = new NewsBriefBean();
				// Copies the banner fields into a NewsBriefBean so the detail page gets the same
				// bean type as a list row, with the head picture URL used as the logo.
				newsBriefBean.setNewsId(topPicNewsBriefBean.getNewsId());
				newsBriefBean.setTitle(topPicNewsBriefBean.getName());
				newsBriefBean.setType(topPicNewsBriefBean.getType());
				newsBriefBean.setLogo(topPicNewsBriefBean.getHeadPicUrl());

				Bundle bundle = new Bundle();
				bundle.putSerializable("BUNDLE_VALUE_6", newsBriefBean);
				bundle.putInt("BUNDLE_VALUE_5", 1);
				// Opened without a request code, so coming back from a banner item changes nothing
				// in this list.
				UIHelper.showSimpleBack(getActivity(),
						SimpleBackPage.NEWS_DETAIL_WEB_FRAGMENT, bundle);

			}
		});
		// 广告条监听事件
		imageIndicatorView.setOnItemChangeListener(this);
		// While a finger moves on the banner pager, pull-to-refresh is turned off so a sideways
		// swipe is not read as a refresh; up or cancel turns it back on. Returning false leaves
		// the touch to the pager itself.
		imageIndicatorView.viewPager.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					mSwipeRefreshLayout.setEnabled(true);
					break;
				case MotionEvent.ACTION_MOVE:
					mSwipeRefreshLayout.setEnabled(false);
					break;
				}
				return false;
			}
		});
		// The banner becomes list position 0, which is why onItemClick shifts positions down by
		// one.
		mListView.addHeaderView(rlAdv);
		super.initView(view);
		// 请求获取头部即广告条目的新闻信息
		DravotorApi.topNewsQuery(mTopHandler);
		Log.d(LOG, " initView end");
	}

	// Activity Result
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1010 is the code onItemClick uses for items already read or not of type 1. On RESULT_OK
		// the returned BUNDLE_VALUE_4 is the adapter index sent out, and that row's like count
		// goes up by one. Other result codes leave the row as it was.
		if (requestCode == 1010) {
			switch (resultCode) {
			case Activity.RESULT_OK:
				int position = data.getExtras().getInt(
						"BUNDLE_VALUE_4");
				NewsBriefBean newsBriefBean = mAdapter.getItem(position);
				newsBriefBean.setGoodCount(newsBriefBean.getGoodCount() + 1);
				mAdapter.notifyDataSetChanged();
				break;
			}
		} else if (requestCode == 1013) {
			// Code 1013 comes from opening an unread type 1 item. Whatever the result code, the
			// list reloads and the user count is fetched again.
			super.onRefresh();
			DravotorApi.userCount(mUserCountHandler); // 刷新未审核数量
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(LOG, " onCreate");
		super.onCreate(savedInstanceState);
		getArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d(LOG, " onCreateView()");
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		Log.d(LOG, " onDestroyView()");
		super.onDestroyView();
		// Clears the change listener once the view is gone, so the banner no longer calls
		// onPosition on this fragment.
		imageIndicatorView.setOnItemChangeListener(null);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		int userStatus = AppContext.getInstance().getLoginUser().getStatus();
		if (position == mAdapter.getCount()) {
			return;
		}
		// 列表带有广告头部,位置需减一
		if (imageIndicatorView != null) {
			// Turns the raw list position into an adapter index; a tap on the header becomes -1.
			position -= 1;
		}
		NewsBriefBean newsBriefBean = mAdapter.getItem(position);
		// the banner header itself holds no news
		if (newsBriefBean == null) {
			return;
		}
		// Only user statuses 0 to 3 open the detail page; a tap from any other status does
		// nothing.
		switch (userStatus) {
		case 0:
		case 1:
		case 2:
		case 3:
			// Reads the flag before it is set to 1, so only the first open of an unread type 1
			// item uses code 1013. For example, type 1 with isUserRead 0 gives 1013, and opening
			// it again gives 1010.
			int needUpdateView = newsBriefBean.getIsUserRead();
			newsBriefBean.setIsUserRead(1);
			// The read count rises locally before the page opens; notifyDataSetChanged below
			// redraws the row.
			newsBriefBean.setReadCount(newsBriefBean.getReadCount() + 1);

			if (newsBriefBean != null) {
				Bundle args = new Bundle();
				args.putInt("BUNDLE_VALUE_4", position);
				args.putSerializable("BUNDLE_VALUE_6", newsBriefBean);

				if (newsBriefBean.getType() == 1
						&& needUpdateView == 0) {
					UIHelper.showSimpleBackForResult(getActivity(), 1013, SimpleBackPage.NEWS_DETAIL_WEB_FRAGMENT,
							args);
					
				} else {
					UIHelper.showSimpleBackForResult(getActivity(), 1010, SimpleBackPage.NEWS_DETAIL_WEB_FRAGMENT,
							args);
				}
				// 保存已读状态
				saveToReadedList(
						view,
						PREF_READED_BLOG_LIST,
						AppContext.getInstance().getLoginUser().getToken() + "_"
								+ newsBriefBean.getType() + "_"
								+ newsBriefBean.getNewsId());
			}

			mAdapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}

	@Override
	public void onPosition(int position, int totalCount) {
		// Skips positions the banner reports beyond the current list, since mDataHeadList is
		// cleared and rebuilt while the banner resets.
		if (position < mDataHeadList.size()) {
			HeadPicBean guidePageBean = mDataHeadList.get(position);
			imageIndicatorView.updateTextView(guidePageBean.getHeadPicBrief());
		}
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		Log.d(LOG, " onRefresh()");
		// 刷新列表显示
		DravotorApi.topNewsQuery(mTopHandler);
		DravotorApi.userCount(mUserCountHandler); // 刷新未审核数量
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d(LOG, " onResume()");
		// Puts the title bar and the scan button back each time the fragment resumes.
		this.onTabReselect();
		DravotorApi.userCount(mUserCountHandler); // 刷新未审核数量
	}

	/**
	 * @Title: onScrollStateChanged
	 * @Description: ListView 滚动时候的OnScroll监听事件
	 * */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		super.onScrollStateChanged(view, scrollState);
	}

	@Override
	public void onTabReselect() {
		// The host activity must be a BaseActivity, or this cast throws.
		BaseActivity parentActivity = (BaseActivity) getActivity();
		parentActivity.setTitleBarText(0, AppContext.getInstance()
				.getLoginUser().getCommunityName());
		parentActivity.setBackClickListener(View.GONE, null);
		parentActivity.setRelativeLayoutScanClickListener(0,
				new View.OnClickListener() { // Scan加入事件
					@Override
					public void onClick(View v) {
						AppContext.getInstance().getLoginUser().getStatus();
						Bundle bundle = new Bundle();
						// Catalog 2 is passed to the notification pager page.
						bundle.putInt("BUNDLE_KEY_CATALOG", 2);
						UIHelper.showSimpleBack(NewstListFragment.this.getActivity(),
								SimpleBackPage.NotificationViewPagerFragment,
								bundle);
					}
				});

		updateRightClickText();
	}

	/**
	 * Holds the latest count from mUserCountHandler.
	 */
	int personNumber = 0;

	private void updateRightClickText() {
	}

	@Override
	protected NewsBriefListResult parseList(InputStream is) throws Exception {
		NewsBriefListResult listResult = ToolJson.toBean(NewsBriefListResult.class, is);
		// 为图片加入URL前缀
		listResult.getData().addUrlPrefix();
		return listResult;
	}

	@Override
	protected NewsBriefListResult readList(Serializable seri) {
		// The cached object must be the NewsBriefListResult that parseList produced, or this cast
		// throws.
		return (NewsBriefListResult) seri;
	}

	@Override
	protected void sendRequestData() {
		// The server receives mCurrentPage + 1, so page index 0 asks for page 1 with 20 items.
		DravotorApi.newsQuery2(mCurrentPage + 1, pageSize, mHandler);
	}

	private void setNoData() {
		// Error type 3 together with the empty icon and the no-data text forms the empty-list
		// state.
		mErrorLayout.setErrorType(3);
		mErrorLayout.setErrorImag(R.drawable.page_icon_empty);
		String message = getResources().getString(R.string.no_data);
		mErrorLayout.setErrorMessage(message);
	}

	private final AsyncHttpResponseHandler mTopHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] content) {
			try {
				TopPicNewsBriefListResult tpnr = ToolJson.toBean(
						TopPicNewsBriefListResult.class, new ByteArrayInputStream(
								content));
				if (tpnr != null) {
					if (tpnr.OK()) {
						// The list is cleared and the banner reset only on an OK reply, so any
						// other reply keeps the previous banner.
						mDataHeadList.clear();
						imageIndicatorView.reset();
						List<TopPicNewsBriefBean> topPicNewsBriefList = tpnr
								.getList();
						for (TopPicNewsBriefBean headBean : topPicNewsBriefList) {
							// 设置head广告条目的新闻null检测
							if (null != headBean.getHeadPicUrl() && 0 < headBean.getHeadPicUrl().length())
								headBean.setHeadPicUrl(tpnr.getData().getUrlPrefix() + headBean.getHeadPicUrl());
							else
							headBean.setHeadPicUrl("");
							headBean.setHeadPicBrief(headBean
									.getHeadPicBrief());
							mDataHeadList.add(headBean);
						}
						imageIndicatorView.setupLayoutByBean(mDataHeadList);
						imageIndicatorView
								.setIndicateStyle(1);
						imageIndicatorView.show();
						imageIndicatorView.startLayoutAnimation();
					} else if (tpnr.TokenInvalid()) {
						UIHelper.ToastMessage(getActivity(),
								"\u8d26\u53f7\u5f02\u5730\u767b\u5f55,\u9700\u8981\u91cd\u65b0\u767b\u5f55");
						AppContext.getInstance().Logout();
						UIHelper.showSimpleBackForResult(getActivity(), 1015,
								SimpleBackPage.AuthCommunityFragment);
						getActivity().finish();
					}
				}
			} catch (Exception e) {
				// A parse error is routed to onFailure so the wait dialog still gets hidden.
				onFailure(statusCode, headers, content, e);
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
				Throwable error) {
			hideWaitDialog();
		}

		@Override
		public void onFinish() {
			// The dialog is hidden on every path, success or failure.
			hideWaitDialog();

		}

	};

	// 未审核用户
	private final AsyncHttpResponseHandler mUserCountHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] content) {
			try {
				UserCountResult ucr = ToolJson.toBean(UserCountResult.class,
						new ByteArrayInputStream(content));
				if (ucr != null) {
					if (ucr.OK()) {
						personNumber = ucr.getData().getNum();
						BaseActivity parentActivity = (BaseActivity) getActivity();
						// The notice icon is visible only when the reply reports at least one
						// personal notice.
						if (ucr.getData().getHasPersonalNotice() > 0)
							parentActivity.setImageViewNewNoticeVisibility(View.VISIBLE);
						else
							parentActivity.setImageViewNewNoticeVisibility(View.GONE);
						updateRightClickText();
					} else if (ucr.TokenInvalid()) {
						// Unlike mTopHandler, an invalid token here only opens AuthFragment, with
						// no logout and no finish.
						UIHelper.showSimpleBackForResult(getActivity(), 1015,
								SimpleBackPage.AuthFragment);
					}
				}
			} catch (Exception e) {
				// A parse error goes through onFailure, which hides the wait dialog.
				onFailure(statusCode, headers, content, e);
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
				Throwable error) {
			hideWaitDialog();
		}

		@Override
		public void onFinish() {
			hideWaitDialog();

		}

	};

}
