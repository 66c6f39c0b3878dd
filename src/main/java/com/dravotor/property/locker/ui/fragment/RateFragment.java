/*
 * Submits a satisfaction rating and a comment for the event id passed in the arguments, then
 * closes with RESULT_OK; a server error shows its message and the screen stays open.
 */
package com.dravotor.property.locker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.UIHelper;

import java.io.ByteArrayInputStream;

/**
 * 评价 (SBP 19): rates the finished event BUNDLE_VALUE_2 (满意 1, 不满意 2) with a comment;
 * RESULT_OK back.
 */
public class RateFragment extends BaseFragment {

	private EditText comment;
	private RadioButton good;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_rate;
	}

	@Override
	public void initView(View view) {
		comment = (EditText) view.findViewById(R.id.rate_comment);
		good = (RadioButton) view.findViewById(R.id.rate_good);
		view.findViewById(R.id.rate_submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// No arguments, or no BUNDLE_VALUE_2, gives event id 0.
		int eventId = getArguments() == null ? 0 : getArguments().getInt("BUNDLE_VALUE_2");
		showWaitDialog("提交中...");
		// Only the good button is read: checked sends 1, and anything else, including neither
		// button selected, sends 2.
		DravotorApi.eventFinish(eventId, comment.getText().toString(), good.isChecked() ? 1 : 2,
				new PageHandler() {
					@Override
					protected void ok(byte[] body) {
						NetReqResult res = ToolJson.toBean(NetReqResult.class, new ByteArrayInputStream(body));
						if (res != null && res.OK()) {
							getActivity().setResult(Activity.RESULT_OK, new Intent());
							getActivity().finish();
						} else if (res != null) {
							UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
						}
					}
				});
	}
}
