/*
 * Searches communities by the chosen city and the typed text, reloading on open, on the search
 * button and after a city returns from the city picker. Tapping a row either returns that
 * community to the caller or, in start mode, logs in with it, saves the returned user and opens
 * the main screen. Each query is built from mCityId and the search box. mIsStart is read once from
 * the arguments and picks between the two outcomes.
 */
package com.dravotor.property.locker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.CommunityListAdapter;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.CommunityBean;
import com.dravotor.property.locker.bean.result.CommunitySearchListResult;
import com.dravotor.property.locker.bean.result.LoginResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;

import java.io.ByteArrayInputStream;

/**
 * 选择小区 (SBP 36): search the communities of the chosen city and pick one. As a picker
 * (BUNDLE_VALUE_2 false) the community's id returns under BUNDLE_VALUE_1 and its name under
 * BUNDLE_VALUE_2; as a start (true, or no arguments) the user logs in to it and sees the main
 * screen.
 */
public class AuthCommunityFragment extends BaseFragment {

	/**
	 * Request code that ties the city picker's answer back to onActivityResult.
	 */
	private static final int REQUEST_CITY = 1016;

	private final CommunityListAdapter mAdapter = new CommunityListAdapter();
	/**
	 * Stays true when there are no arguments or no BUNDLE_VALUE_2, so the default behaviour is to
	 * log in.
	 */
	private boolean mIsStart = true;
	/**
	 * Stays 0 until a city is picked, so the first search from initData is sent with city 0 and
	 * whatever text is in the box.
	 */
	private int mCityId = 0;
	private TextView mCity;
	private EditText mSearch;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
			mIsStart = getArguments().getBoolean("BUNDLE_VALUE_2", true);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_auth_community;
	}

	@Override
	public void initView(View view) {
		mCity = (TextView) view.findViewById(R.id.community_city);
		mSearch = (EditText) view.findViewById(R.id.community_search);
		mCity.setOnClickListener(this);
		view.findViewById(R.id.community_search_button).setOnClickListener(this);
		ListView list = (ListView) view.findViewById(R.id.community_list);
		list.setAdapter(mAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				pick(mAdapter.getItem(position));
			}
		});
	}

	@Override
	public void initData() {
		search();
	}

	@Override
	public void onClick(View v) {
		// Only the city label and the search button are registered, so every other click is the
		// search button.
		if (v.getId() == R.id.community_city)
			UIHelper.showSimpleBackForResult(getActivity(), REQUEST_CITY, SimpleBackPage.CityListFragment);
		else
			search();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK) {
			// The city picker puts the id under BUNDLE_VALUE_1 and the name under BUNDLE_VALUE_3;
			// a missing id reads as 0.
			mCityId = data.getIntExtra("BUNDLE_VALUE_1", 0);
			mCity.setText(data.getStringExtra("BUNDLE_VALUE_3"));
			search();
		}
	}

	private void search() {
		// The text is trimmed, so a box holding only spaces searches with an empty string.
		DravotorApi.communityQueryByStr(mCityId, mSearch.getText().toString().trim(),
				new PageHandler() {
					@Override
					protected void ok(byte[] body) {
						CommunitySearchListResult res = ToolJson.toBean(CommunitySearchListResult.class,
								new ByteArrayInputStream(body));
						// A successful answer replaces the whole list. A server error shows its
						// message and keeps the old rows, and an unparseable body changes nothing.
						if (res != null && res.OK()) {
							mAdapter.setData(res.getList());
						} else if (res != null) {
							UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
						}
					}
				});
	}

	private void pick(CommunityBean community) {
		// Picker mode answers the caller and closes without any network call.
		if (!mIsStart) {
			Intent data = new Intent();
			data.putExtra("BUNDLE_VALUE_1", community.getCommunityId());
			data.putExtra("BUNDLE_VALUE_2", community.getName());
			getActivity().setResult(Activity.RESULT_OK, data);
			getActivity().finish();
			return;
		}
		showWaitDialog("登录中, 请稍后");
		DravotorApi.LoginWithCommunity(community.getCommunityId(), new PageHandler() {
			@Override
			protected void ok(byte[] body) {
				LoginResult res = ToolJson.toBean(LoginResult.class, new ByteArrayInputStream(body));
				if (res != null && res.OK()) {
					AppContext.getInstance().saveUserInfo(res.getData());
					// The main screen is opened before this activity finishes, and RESULT_OK tells
					// the caller that a login took place.
					UIHelper.showMainActivity(getActivity(), 0);
					getActivity().setResult(Activity.RESULT_OK);
					getActivity().finish();
				} else if (res != null) {
					UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
				}
			}
		});
	}
}
