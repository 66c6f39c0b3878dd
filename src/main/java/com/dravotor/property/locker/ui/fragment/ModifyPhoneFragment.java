/*
 * Changes the account phone in three server steps: send a code to the new phone, check the typed
 * code, then bind the current user's community record to that phone and save the user the binding
 * returns. Every step goes through the inner Handler, which parses the common response envelope
 * and calls ok only when it reports success. Any failure hides the wait dialog, stops the resend
 * countdown and shows a message. onClick checks the phone before either button acts, so no request
 * is sent with an invalid number.
 */
package com.dravotor.property.locker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.dravotor.property.locker.bean.result.LoginResult;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.ToolSendSmsTimeCount;
import com.dravotor.property.locker.tools.ToolString;
import com.dravotor.property.locker.tools.UIHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;

/**
 * 修改手机号 (SBP 8): the new phone is verified by SMS code, as on the login screen; the server then
 * binds the user's house to it (doBinding), and the user is saved as the server now has it.
 */
public class ModifyPhoneFragment extends BaseFragment {

	/** Assigned by ModifyPhoneFragment$$ViewBinder. */
	EditText mEtUserPhone;
	EditText mEtCaptcha;
	Button loginButton;
	LinearLayout mRoot;
	Button buttonSend;

	private ToolSendSmsTimeCount mTimeCount;
	/**
	 * Set on every click; the chained callbacks read this field, so they use the number that was
	 * in the box at the last click.
	 */
	private String mPhone;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_modify_phone;
	}

	@Override
	public void initView(View view) {
		buttonSend.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		mTimeCount = ToolSendSmsTimeCount.getTimeCount(2);
		// While the countdown runs, the send button is disabled and shows the seconds left; when
		// it ends, the button is enabled again.
		mTimeCount.setTimeTickListener(new ToolSendSmsTimeCount.OnTimeTick() {
			@Override
			public void onTick(long millisUntilFinished) {
				buttonSend.setEnabled(false);
				buttonSend.setText(getString(R.string.regist_resend_button_count, millisUntilFinished / 1000));
			}

			@Override
			public void onFinish() {
				buttonSend.setEnabled(true);
				buttonSend.setText("获取验证码");
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Read before the branch because both buttons need a valid phone.
		mPhone = mEtUserPhone.getText().toString();
		if (!ToolString.isPhone(mPhone)) {
			UIHelper.ToastMessage(getActivity(), "请输入有效的手机号码");
		} else if (v == buttonSend) {
			// Started before the request, so the button locks at once; the Handler's failure paths
			// call finish to unlock it.
			mTimeCount.start();
			DravotorApi.getvCode(mPhone, new Handler() {
				// Nothing to do once the code is sent; failures are already handled by the
				// Handler.
				@Override
				void ok(NetReqResult res, byte[] body) {
				}
			});
		} else if (!ToolString.isCaptcha(mEtCaptcha.getText().toString())) {
			UIHelper.ToastMessage(getActivity(), "请输入有效的验证码");
		} else {
			showWaitDialog("提交中...");
			// Captured so the same code is sent again with the binding request.
			final String vCode = mEtCaptcha.getText().toString();
			DravotorApi.CheckVerifyCode(mPhone, vCode, new Handler() {
				@Override
				void ok(NetReqResult res, byte[] body) {
					LoginUserBean user = AppContext.getInstance().getLoginUser();
					DravotorApi.doBinding(mPhone, user.getCommunityId(), user.getCommunityUserId(),
							user.getRealName(), vCode, mBindingHandler);
				}
			});
		}
	}

	/**
	 * Used only after the code check succeeds; it reuses the Handler's envelope check before ok
	 * runs.
	 */
	private final Handler mBindingHandler = new Handler() {
		@Override
		void ok(NetReqResult r, byte[] body) {
			hideWaitDialog();
			LoginResult res = ToolJson.toBean(LoginResult.class, new ByteArrayInputStream(body));
			// The stored user is replaced by the user data in the binding answer.
			AppContext.getInstance().saveUserInfo(res.getData());
			UIHelper.ToastMessage(getActivity(), "手机号已修改");
			getActivity().setResult(Activity.RESULT_OK, new Intent());
			getActivity().finish();
		}
	};

	/** Answers whose envelope is OK go to ok; others show their message. */
	private abstract class Handler extends AsyncHttpResponseHandler {
		/**
		 * Receives the envelope that is already parsed plus the raw body, so a subclass can parse
		 * a richer result type from the same bytes.
		 */
		abstract void ok(NetReqResult res, byte[] body);

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			NetReqResult res = ToolJson.toBean(NetReqResult.class, new ByteArrayInputStream(responseBody));
			if (res != null && res.OK()) {
				ok(res, responseBody);
			} else {
				hideWaitDialog();
				mTimeCount.finish();
				// A body that cannot be parsed shows a generic "失败" (failed).
				UIHelper.ToastMessage(getActivity(), res == null ? "失败" : res.getErrorMsg());
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			hideWaitDialog();
			mTimeCount.finish();
			UIHelper.ToastMessage(getActivity(), "失败");
		}
	}
}
