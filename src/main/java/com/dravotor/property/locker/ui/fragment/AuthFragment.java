/*
 * Collects an owner authentication: the owner's phone, a name, and a building, unit and room
 * chosen level by level in the layout picker, each level under the previous level's id. The picked
 * ids are kept in mAuthBean, with -1 meaning "not chosen", and the unit and room pickers refuse to
 * open until their parent level is set. submit checks the phone, then the name, then the room, and
 * sends the form together with the logged-in user's own phone. On success it saves the server's
 * status and the typed name on the user and returns RESULT_OK.
 */
package com.dravotor.property.locker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.AuthBean;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.dravotor.property.locker.bean.result.LoginResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.ToolString;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.LoginActivity;

import java.io.ByteArrayInputStream;

/**
 * 认证 (SBP 38), opened for a target status in BUNDLE_VALUE_2. A user below status 1
 * logs in by phone first; otherwise the owner authentication form (owner's phone, building, unit
 * and room through SBP 10, name) is sent, and the saved user gets the status the server answers.
 */
public class AuthFragment extends BaseFragment {

	/**
	 * A single request code serves all three levels; onActivityResult tells them apart by the
	 * level echoed under BUNDLE_VALUE_5.
	 */
	private static final int REQUEST_LAYOUT = 1000;

	private final AuthBean mAuthBean = new AuthBean();
	private EditText mPhone;
	private EditText mName;
	private TextView mBuilding;
	private TextView mUnit;
	private TextView mRoom;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// -1 marks a level as not chosen; onClick and submit both test for it.
		mAuthBean.setBuildingNo(-1);
		mAuthBean.setUnitNo(-1);
		mAuthBean.setRoomNo(-1);
		// A user whose status is below 1 is sent to the login screen, and the hosting activity is
		// closed.
		if (AppContext.getInstance().getLoginUser().getStatus() < 1) {
			startActivity(new Intent(getActivity(), LoginActivity.class));
			getActivity().finish();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_auth;
	}

	@Override
	public void initView(View view) {
		mPhone = (EditText) view.findViewById(R.id.auth_phone);
		mName = (EditText) view.findViewById(R.id.auth_name);
		mBuilding = (TextView) view.findViewById(R.id.auth_building);
		mUnit = (TextView) view.findViewById(R.id.auth_unit);
		mRoom = (TextView) view.findViewById(R.id.auth_room);
		mBuilding.setOnClickListener(this);
		mUnit.setOnClickListener(this);
		mRoom.setOnClickListener(this);
		view.findViewById(R.id.auth_submit).setOnClickListener(this);
	}

	/** The layout picker of level type under parentId. */
	private void pickLayout(int type, int parentId) {
		// type is 0 for building, 1 for unit and 2 for room, and parentId is -1 for buildings. The
		// same key, BUNDLE_VALUE_2, carries the parent id in and the chosen id back out.
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_VALUE_5", type);
		bundle.putInt("BUNDLE_VALUE_2", parentId);
		UIHelper.showSimpleBackForResult(getActivity(), REQUEST_LAYOUT,
				SimpleBackPage.AuthCommunityLayoutFragment, bundle);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.auth_building:
			pickLayout(0, -1);
			break;
		case R.id.auth_unit:
			// A unit can only be picked under a building, e.g. building id 7 opens the unit list
			// with parent 7.
			if (mAuthBean.getBuildingNo() != -1)
				pickLayout(1, mAuthBean.getBuildingNo());
			else
				UIHelper.ToastMessage(getActivity(), "请选择楼栋");
			break;
		case R.id.auth_room:
			if (mAuthBean.getUnitNo() != -1)
				pickLayout(2, mAuthBean.getUnitNo());
			else
				UIHelper.ToastMessage(getActivity(), "请选择单元");
			break;
		default:
			// Only the submit button is left among the registered views.
			submit();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_LAYOUT || resultCode != Activity.RESULT_OK)
			return;
		Bundle b = data.getExtras();
		int layoutId = b.getInt("BUNDLE_VALUE_2");
		String name = b.getString("BUNDLE_VALUE_3");
		// Case 0 sets the building and case 1 the unit; the default covers room (2) and any other
		// level value.
		switch (b.getInt("BUNDLE_VALUE_5")) {
		case 0:
			mAuthBean.setBuildingNo(layoutId);
			mBuilding.setText(name);
			break;
		case 1:
			mAuthBean.setUnitNo(layoutId);
			mUnit.setText(name);
			break;
		default:
			mAuthBean.setRoomNo(layoutId);
			mRoom.setText(name);
		}
	}

	private void submit() {
		final String phone = mPhone.getText().toString();
		final String name = mName.getText().toString();
		if (!ToolString.isPhone(phone)) {
			UIHelper.ToastMessage(getActivity(), "请输入有效的手机号码");
		} else if (ToolString.isEmpty(name)) {
			UIHelper.ToastMessage(getActivity(), "请输入姓名");
		} else if (mAuthBean.getRoomNo() == -1) {
			UIHelper.ToastMessage(getActivity(), "请选择房间");
		} else {
			showWaitDialog("认证中, 请稍后");
			final LoginUserBean user = AppContext.getInstance().getLoginUser();
			DravotorApi.userAuth(phone, mAuthBean.getBuildingNo(), mAuthBean.getUnitNo(),
					mAuthBean.getRoomNo(), user.getPhoneNo(), name, new PageHandler() {
						@Override
						protected void ok(byte[] body) {
							LoginResult res = ToolJson.toBean(LoginResult.class, new ByteArrayInputStream(body));
							if (res != null && res.OK()) {
								// Only the status is taken from the answer; the rest of the stored
								// user is kept, and the typed name becomes its real name.
								user.setStatus(res.getData().getStatus());
								user.setRealName(name);
								AppContext.getInstance().saveUserInfo(user);
								getActivity().setResult(Activity.RESULT_OK, new Intent());
								getActivity().finish();
							} else if (res != null) {
								UIHelper.ToastMessage(getActivity(), res.getErrorMsg());
							}
						}
					});
		}
	}
}
