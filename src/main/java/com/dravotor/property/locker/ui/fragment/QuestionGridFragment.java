/*
 * Shows a grid of questions for one of two categories, chosen by the argument BUNDLE_VALUE_5: 1
 * loads the consulting list and any other value loads the government list. onCreateView binds the
 * layout, and initView sets up the adapter, item clicks and the title bar text. onViewCreated then
 * starts the request. mDataHandler appends the returned items to the adapter and shows the no-data
 * label when it holds none. Tapping an item opens a web view page with the category and the chosen
 * QuestionBean.
 */
package com.dravotor.property.locker.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.QuestionGridAdapter;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.QuestionBean;
import com.dravotor.property.locker.bean.result.QuestionListResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

/**
 * 问题列表
 */
public class QuestionGridFragment extends BaseFragment {


	@Bind(R.id.gridView_question_type)
	GridView gridview;
	@Bind(R.id.tv_show_nodatas)
	TextView tv_show_nodatas;

	QuestionGridAdapter gridQuestionBeantListAdapter;
	/**
	 * This is 0 when there are no arguments and 1 when the arguments lack the key. Any value other
	 * than 1 selects the government list and title.
	 */
	int questionType;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		if (bundle != null) {
			questionType = bundle.getInt("BUNDLE_VALUE_5", 1);
		}

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		requestData(true);
		fillUI();

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_question_type, container, false);
		ButterKnife.bind(this, view);
		initView(view);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void fillUI() {


	}

	@Override
	public void initView(View view) {

		// The adapter must exist before the request in onViewCreated, because the response handler
		// adds its items to it.
		gridQuestionBeantListAdapter = new QuestionGridAdapter();

		// A transparent selector hides the grid's default press highlight.
		gridview.setSelector(new ColorDrawable(0));
		gridview.setAdapter(gridQuestionBeantListAdapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				QuestionBean questionBean = gridQuestionBeantListAdapter.getItem(position);
				Bundle bundle = new Bundle();
				bundle.putInt("BUNDLE_VALUE_5", questionType);
				bundle.putSerializable("BUNDLE_VALUE_6", questionBean);
				UIHelper.showSimpleBack(getActivity(), SimpleBackPage.QuesetionWebViewFragment, bundle);
			}
		});

		// The title goes on the hosting BaseActivity; the cast fails if the fragment sits in any
		// other activity.
		String title = questionType == 1 ? "办证咨询" : "政府相关";
		BaseActivity baseActivity = (BaseActivity) getActivity();
		baseActivity.setTitleBarText(0, title);
	}


	/**
	 * Each successful response is appended to the adapter rather than replacing its items.
	 */
	private void requestData(boolean refresh) {
		if (questionType == 1) {
			DravotorApi.mobileConsultList(mDataHandler);
		} else {
			DravotorApi.governmentList(mDataHandler);
		}
	}

	private final AsyncHttpResponseHandler mDataHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
							  byte[] responseBytes) {
			try {
				QuestionListResult netReqResult = ToolJson.toBean(QuestionListResult.class, new ByteArrayInputStream(responseBytes));
				if (netReqResult != null) {
					if (netReqResult.OK()) {

						gridQuestionBeantListAdapter.addData(netReqResult.getList());

						// This only makes the label visible; nothing here hides it again.
						if (gridQuestionBeantListAdapter.getDataSize() == 0) {
							tv_show_nodatas.setVisibility(View.VISIBLE);
						}

					} else if (netReqResult.TokenInvalid()) {
						// An invalid token opens the community authentication page for a result
						// with request code 1015, and no data is shown.
						UIHelper.showSimpleBackForResult(getActivity(), 1015, SimpleBackPage.AuthCommunityFragment);
					}
				}
			} catch (Exception e) {
				// Parse errors go to onFailure, which only hides the wait dialog.
				onFailure(statusCode, headers, responseBytes, e);
				e.printStackTrace();
			}
		}

		@Override
		public void onFinish() {
			// The library calls this after either onSuccess or onFailure, so the dialog is hidden
			// in both cases.
			hideWaitDialog();
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
							  byte[] responseBytes, Throwable error) {
			hideWaitDialog();
		}
	};

}
