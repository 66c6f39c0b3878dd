/*
 * Logs a user in by phone number and SMS code, then routes them to an account through community
 * binding. A send-code tap checks the phone, starts a resend countdown and requests a code. A
 * login tap checks both fields, has the server verify the code, and then requests the accounts
 * that match the phone. With no matches AuthCommunityFragment opens as request 1000, otherwise
 * SelectHouseFragment opens as request 1001, and onActivityResult either saves the returned
 * account or binds the phone to a community. mPhone carries the submitted number between the
 * chained requests, and a wait dialog stays up until the last handler in a chain hides it.
 */
package com.dravotor.property.locker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.dravotor.property.locker.bean.result.LoginResult;
import com.dravotor.property.locker.bean.result.LoginUserBeanListResult;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.ToolNetwork;
import com.dravotor.property.locker.tools.ToolSendSmsTimeCount;
import com.dravotor.property.locker.tools.ToolString;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.apache.http.Header;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.login_phone)
	EditText mEtUserPhone;
	@Bind(R.id.login_password)
	EditText mEtCaptcha;

	@Bind(R.id.login_button)
	Button loginButton;
	
	@Bind(R.id.buttonSend)
	Button buttonSend;
	
	
	/**
	 * Number captured when a request is sent; mCheckCodeHandler reads it for the account request,
	 * so edits to the field after submitting do not change which phone logs in.
	 */
	private String mPhone;

	private String mCaptcha;

	/**
	 * Shared countdown set up in initView; the handlers that call finish on it rely on initView
	 * having run first.
	 */
	private ToolSendSmsTimeCount mTimeCount = null;

	/**
	 * Drives the send button from the countdown: while it runs the button is disabled and shows
	 * the whole seconds left (42800 ms left shows 42, since integer division truncates), and when
	 * it ends the button is enabled again with the send-code label.
	 */
	ToolSendSmsTimeCount.OnTimeTick mTimeTick = new ToolSendSmsTimeCount.OnTimeTick() {

		@Override
		public void onTick(long millisUntilFinished) {
			buttonSend.setEnabled(false);
			buttonSend.setText(getString(R.string.regist_resend_button_count,
					millisUntilFinished / 1000));
		}

		@Override
		public void onFinish() {
			buttonSend.setEnabled(true);
			buttonSend.setText("发送验证码");
		}
	};

	/**
	 * 手机号登录
	 */
	private final AsyncHttpResponseHandler mLoginHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onSuccess(int i, Header[] headers, byte[] bytes) {
			try {
				LoginUserBeanListResult res = ToolJson
						.toBean(LoginUserBeanListResult.class , new ByteArrayInputStream(
								bytes));

				// An OK reply carries the phone's account list, which handleMatchSuccess turns
				// into the next page; any other reply clears the stored login and shows the
				// server's message.
				if (res.OK()) {
					hideWaitDialog();

					handleMatchSuccess(res);

				} else {
					AppContext.getInstance().cleanLoginInfo();
					hideWaitDialog();
					UIHelper.ToastMessage(getContext(), res.getErrorMsg());
				}
			} catch (Exception e) {
				e.printStackTrace();
				// A reply that fails to parse falls through to onFailure, so it shows the same
				// generic toast as a network error.
				onFailure(i, headers, bytes, e);
			}
		}

		@Override
		public void onFailure(int i, Header[] headers, byte[] bytes,
				Throwable throwable) {
			hideWaitDialog();
			UIHelper.ToastMessage(getContext(), "失败");
		}
	};

	/**
	 * 获取短信验证码
	 */
	private final AsyncHttpResponseHandler mCodeHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int i, Header[] headers, byte[] bytes) {
			try {
				NetReqResult rpt = ToolJson.toBean(
						NetReqResult.class, new ByteArrayInputStream(bytes));

				// On success only the dialog is hidden; the countdown keeps running until it ends
				// on its own.
				if (rpt.OK()) {
					hideWaitDialog();
				} else {
					// A rejected request stops the countdown that handleGetAuthCode started,
					// before its time has run out.
					mTimeCount.finish();
					AppContext.getInstance().cleanLoginInfo();
					hideWaitDialog();
					UIHelper.ToastMessage(getContext(), rpt.getErrorMsg());
				}
			} catch (Exception e) {
				mTimeCount.finish();
				e.printStackTrace();
				onFailure(i, headers, bytes, e);
			}
		}

		@Override
		public void onFailure(int i, Header[] headers, byte[] bytes,
				Throwable throwable) {
			hideWaitDialog();
			mTimeCount.finish();
			UIHelper.ToastMessage(getContext(), "失败");
		}
	};

	/**
	 * Second step of login: the server's check of the code decides whether the account request is
	 * sent.
	 */
	private final AsyncHttpResponseHandler mCheckCodeHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int i, Header[] headers, byte[] bytes) {
			try {
				NetReqResult rpt = ToolJson.toBean(
						NetReqResult.class, new ByteArrayInputStream(bytes));

				if (rpt.OK()) {
					// The wait dialog is left up here on purpose, because mLoginHandler hides it
					// once the account list arrives.
					DravotorApi.LoginWithPhone(mPhone, 0, mLoginHandler);
				} else {
					hideWaitDialog();
					UIHelper.ToastMessage(getContext(), rpt.getErrorMsg());
				}
			} catch (Exception e) {
				hideWaitDialog();
				onFailure(i, headers, bytes, e);
			}
		}

		@Override
		public void onFailure(int i, Header[] headers, byte[] bytes,
				Throwable throwable) {
			hideWaitDialog();
			UIHelper.ToastMessage(getContext(), "失败");
		}
	};

	/**
	 * 绑定小区
	 */
	private final AsyncHttpResponseHandler mBindingHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onSuccess(int i, Header[] headers, byte[] bytes) {
			try {
				LoginResult res = ToolJson
						.toBean(LoginResult.class , new ByteArrayInputStream(
								bytes));

				if (res.OK()) {
					hideWaitDialog();
					// The bound account is marked with login type 1 before handleLoginSuccess
					// stores it.
					res.getData().setLoginType(1);
					handleLoginSuccess(res.getData());

				} else {
					AppContext.getInstance().cleanLoginInfo();
					hideWaitDialog();
					UIHelper.ToastMessage(getContext(), res.getErrorMsg());
				}
			} catch (Exception e) {
				e.printStackTrace();
				onFailure(i, headers, bytes, e);
			}
		}

		@Override
		public void onFailure(int i, Header[] headers, byte[] bytes,
				Throwable throwable) {
			hideWaitDialog();
			UIHelper.ToastMessage(getContext(), "失败");
		}
	};

	@Override
	public int bindLayout() {
		return R.layout.activity_login;
	}

	@Override
	public View bindView() {
		return null;
	}

	@Override
	public void initParms(Bundle parms) {

	}

	@Override
	public void initView(View view) {

		// GONE is passed as the back control's visibility, and the listener closes the screen if
		// the control is used.
		setBackClickListener(View.GONE,
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						getActivity().finish();
					}
				});

		loginButton.setOnClickListener(this);

		buttonSend.setOnClickListener(this);
		mTimeCount = ToolSendSmsTimeCount.getTimeCount(1);
		mTimeCount.setTimeTickListener(mTimeTick);
		// A countdown that is not finished when the screen opens is ended here, so sending starts
		// from a stopped timer.
		if (!mTimeCount.isFinish()) {
			mTimeCount.finish();
		}

		mEtUserPhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		mEtUserPhone.setSingleLine(true);

		mEtCaptcha.setImeOptions(EditorInfo.IME_ACTION_DONE);
		mEtCaptcha.setSingleLine(true);

		// Next or Enter on the phone field moves focus to the captcha field; returning true marks
		// the action as handled.
		mEtUserPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView textView, int actionId,
					KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_NEXT
						|| (null != event && KeyEvent.KEYCODE_ENTER == event
								.getKeyCode())) {
					mEtCaptcha.requestFocus();
					return true;
				}
				return false;
			}
		});

		// Done or Enter on the captcha field submits exactly as the login button does.
		mEtCaptcha.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView textView, int actionId,
					KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE
						|| (null != event && KeyEvent.KEYCODE_ENTER == event
								.getKeyCode())) {
					handleLogin();
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public void restart() {

	}

	@Override
	public void destroy() {

	}

	@Override
	public void resume() {

	}

	@Override
	protected void onActivityResult(final int requestCode, int resultCode,
			Intent data) {
		// Result from AuthCommunityFragment, opened when the phone matched no accounts: the
		// community id under BUNDLE_VALUE_1 is bound with -1 as the community user id. Results
		// other than RESULT_OK leave the user on this screen.
		if (requestCode == 1000) {
			switch (resultCode) {
			case Activity.RESULT_OK:
				Bundle bundle = data.getExtras();
				final int communityId = bundle
						.getInt("BUNDLE_VALUE_1");
				bundle.getString("BUNDLE_VALUE_2");
				doBinding(communityId,-1);
				break;
			}
		}
		
		// Result from SelectHouseFragment: the chosen house is saved; "add new" brings a community
		// id under BUNDLE_VALUE_1 instead, which is bound as request 1000 does.
		if(requestCode == 1001){
			switch (resultCode) {
			case Activity.RESULT_OK:
				Bundle bundle = data.getExtras();
				
				LoginUserBean matchUserBean = (LoginUserBean) bundle.getSerializable("BUNDLE_VALUE_6");

				if (matchUserBean != null) {
					// the result is set before handleLoginSuccess finishes this screen
					Intent intent = new Intent();
					getActivity().setResult(Activity.RESULT_OK, intent);
					handleLoginSuccess(matchUserBean);
				} else {
					doBinding(bundle.getInt("BUNDLE_VALUE_1"), -1);
					break;
				}
				
				getActivity().finish();

				break;
			}
		}
		
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id; only the two buttons registered in initView are routed to a
		// handler.
		int id = v.getId();
		switch (id) {
		case R.id.buttonSend:
			handleGetAuthCode();
			break;

		case R.id.login_button:
			handleLogin();
			break;

		default:
			break;
		}
	}

	@Override
	public void doBusiness(Context mContext) {
	}

	/**
	 * 准备发送验证码，检查有效性
	 */
	private boolean prepareForGetCode() {
		// Only network and phone are checked here, because no code has been sent yet; the first
		// failing check shows a toast and returns false.
		boolean ret = false;
		if (!ToolNetwork.isNetworkConnected(this)) {
			UIHelper.ToastMessage(this, "请开启网络连接");
		} else {
			// 用户名
			final String uName = mEtUserPhone.getText().toString();
			if (!ToolString.isPhone(uName)) {
				UIHelper.ToastMessage(this, "请输入有效的手机号码");
				mEtUserPhone.requestFocus();
			} else {
				ret = true;
			}
		}
		return ret;
	}

	private void handleGetAuthCode() {

		if (prepareForGetCode()) {

			mPhone = mEtUserPhone.getText().toString();

			showWaitDialog("请稍后");
			// The countdown starts before the request goes out, so the button is disabled at once;
			// mCodeHandler stops it if the request fails or is rejected.
			mTimeCount.start();

			DravotorApi.getvCode(mPhone, mCodeHandler);
		}
	}
	
	
	
	private void doBinding(int communityId, int communityUserId) {

		// Binding reuses prepareForLogin, so the phone and captcha fields must still pass
		// validation; the phone is read again from the field and sent with empty strings as the
		// last two text arguments.
		if (prepareForLogin()) {
			
			mPhone = mEtUserPhone.getText().toString();

			showWaitDialog("绑定中, 请稍后");

			DravotorApi.doBinding(mPhone, communityId, communityUserId,"", "", mBindingHandler);
		}
	}

	/**
	 * First step of login: both fields are checked, the submitted phone is kept in mPhone for
	 * mCheckCodeHandler, and the server is asked to verify the code.
	 */
	private void handleLogin() {
		if (prepareForLogin()) {

			mPhone = mEtUserPhone.getText().toString();
			mCaptcha = mEtCaptcha.getText().toString();

			showWaitDialog("登录中, 请稍后");

			DravotorApi.CheckVerifyCode(mPhone, mCaptcha, mCheckCodeHandler);
		}
	}

	/**
	 * Common end of every successful path: the account is saved in AppContext, the main activity
	 * is opened with argument 1, and this screen closes.
	 */
	protected void handleLoginSuccess(LoginUserBean loginUser) {
		AppContext.getInstance().saveUserInfo(loginUser);
		UIHelper.showMainActivity(getActivity(), 1);
		finish();
	}
	
	/**
	 * An empty list sends the user to AuthCommunityFragment as request 1000 with BUNDLE_VALUE_2
	 * set to false. Otherwise the whole result goes under BUNDLE_VALUE_6 to SelectHouseFragment as
	 * request 1001, and onActivityResult reads the chosen account back from that key.
	 */
	private void handleMatchSuccess(LoginUserBeanListResult result) {
		List<LoginUserBean> list = result.getList();
		
		Bundle bundle = new Bundle();
		if( list.size() == 0){
			bundle.putBoolean("BUNDLE_VALUE_2", false);
			
			UIHelper.showSimpleBackForResult(getActivity(),
					1000, SimpleBackPage.AuthCommunityFragment,bundle);
		}else{
			bundle.putSerializable("BUNDLE_VALUE_6",result);
			
			UIHelper.showSimpleBackForResult(getActivity(),
					1001, SimpleBackPage.SelectHouseFragment,bundle);
		}
	}

	/**
	 * 准备登录，检查有效性
	 */
	private boolean prepareForLogin() {
		// Checks run in the order network, phone, captcha; the first failure shows a toast,
		// focuses the failing field where there is one, and returns false.
		boolean ret = false;
		if (!ToolNetwork.isNetworkConnected(this)) {
			UIHelper.ToastMessage(this, "请开启网络连接");
		} else {
			// 用户名
			final String uName = mEtUserPhone.getText().toString();
			if (!ToolString.isPhone(uName)) {
				UIHelper.ToastMessage(this, "输入有效的手机号码");
				mEtUserPhone.requestFocus();
			} else {
				final String pwd = mEtCaptcha.getText().toString();
				if (!ToolString.isCaptcha(pwd)) {
					UIHelper.ToastMessage(this, "请输入有效的验证码");
					mEtCaptcha.requestFocus();
				} else {
					ret = true;
				}
			}
		}
		return ret;
	}

	private void controlKeyboardLayout(final View root, final View scrollToView) {
		root.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						Rect rect = new Rect();
						root.getWindowVisibleDisplayFrame(rect);

						// 计算root view的不可见高度
						int rootInvisibleHeight = root.getRootView().getHeight()
								- rect.bottom;

						// More than 100 px hidden below the visible frame is taken to mean the
						// keyboard is open. Root then scrolls so the bottom of scrollToView meets
						// the bottom of the frame: a view bottom of 1500 with a frame bottom of
						// 1200 scrolls by 300.
						if (rootInvisibleHeight > 100) {
							int[] location = new int[2];
							// 获取scrollToView在窗体的坐标
							scrollToView.getLocationInWindow(location);
							// 计算root滚动高度，使scrollToView在可见区域的可见高度加上root的不可见高度
							int srollHeight = (location[1] + scrollToView
									.getHeight()) - rect.bottom;
							root.scrollTo(0, srollHeight);
						} else {
							// 键盘隐藏
							root.scrollTo(0, 0);
						}
					}
				});
	}
}
