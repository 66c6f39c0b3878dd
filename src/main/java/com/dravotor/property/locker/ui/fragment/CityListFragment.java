/*
 * Loads every city once, keeps the full list in mCities, and shows a filtered copy whenever the
 * list arrives or the search text changes. Tapping a row returns that city's id and name to the
 * caller and closes the screen.
 */
package com.dravotor.property.locker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.CityBeanListAdapter;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.CityBean;
import com.dravotor.property.locker.bean.result.CityListResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市 (SBP 37): the cities, filtered by the typed name; the picked one returns its id under
 * BUNDLE_VALUE_1 and its name under BUNDLE_VALUE_3.
 */
public class CityListFragment extends BaseFragment {

	private final CityBeanListAdapter mAdapter = new CityBeanListAdapter();
	/**
	 * Holds the full, unfiltered list and starts empty, so typing before the load finishes shows
	 * nothing. The server's list replaces it whole.
	 */
	private List<CityBean> mCities = new ArrayList<CityBean>();
	private EditText mSearch;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_city_list;
	}

	@Override
	public void initView(View view) {
		mSearch = (EditText) view.findViewById(R.id.city_search);
		ListView list = (ListView) view.findViewById(R.id.city_list);
		list.setAdapter(mAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// position indexes the adapter's filtered rows, not mCities.
				CityBean city = (CityBean) mAdapter.getItem(position);
				Intent data = new Intent();
				data.putExtra("BUNDLE_VALUE_1", city.getCityId());
				data.putExtra("BUNDLE_VALUE_3", city.getName());
				getActivity().setResult(Activity.RESULT_OK, data);
				getActivity().finish();
			}
		});
		mSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				showCities();
			}
		});
	}

	@Override
	public void initData() {
		// The same full query is made on every open; filtering happens locally rather than as one
		// request per keystroke.
		DravotorApi.cityQuery(0, "", new PageHandler() {
			@Override
			protected void ok(byte[] body) {
				CityListResult res = ToolJson.toBean(CityListResult.class, new ByteArrayInputStream(body));
				if (res != null && res.OK()) {
					mCities = res.getList();
					showCities();
				} else if (res != null) {
					UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
				}
			}
		});
	}

	private void showCities() {
		// A city matches if its name contains the trimmed text or its pinyin starts with the text
		// lower-cased, e.g. "Bei" matches pinyin "beijing". An empty key matches every city, since
		// contains("") is true. A city with no pinyin can match by name only.
		String key = mSearch.getText().toString().trim();
		ArrayList<CityBean> shown = new ArrayList<CityBean>();
		for (CityBean city : mCities) {
			if (city.getName().contains(key) || (city.getPinyin() != null && city.getPinyin().startsWith(key.toLowerCase())))
				shown.add(city);
		}
		// Clearing before adding makes each call replace the shown rows instead of appending to
		// them.
		mAdapter.clear();
		mAdapter.addData(shown);
	}
}
