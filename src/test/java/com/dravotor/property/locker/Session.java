package com.dravotor.property.locker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.dravotor.property.locker.api.DravotorApi;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.dravotor.property.locker.bean.result.LoginUserBeanListResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.util.function.Consumer;

import org.apache.http.Header;
import org.robolectric.RuntimeEnvironment;

/** Calls the stand-in server through the app's own DravotorApi, and logs a user in as the app does. */
public final class Session {

	private Session() {
	}

	public static <T> T call(Class<T> type, Consumer<AsyncHttpResponseHandler> request) {
		final byte[][] body = new byte[1][];
		final boolean[] done = new boolean[1];
		request.accept(new AsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				body[0] = responseBody;
				done[0] = true;
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				done[0] = true;
			}
		});
		Wait.until(() -> done[0]);
		return ToolJson.toBean(type, new ByteArrayInputStream(body[0]));
	}

	/** The phone's house number index, saved as the logged-in user. */
	public static LoginUserBean logIn(String phone, int index) {
		LoginUserBean user = call(LoginUserBeanListResult.class, h -> DravotorApi.LoginWithPhone(phone, 0, h))
				.getList().get(index);
		AppContext.getInstance().saveUserInfo(user);
		return user;
	}

	/** The phone loses its network; lists then come from their cache. */
	public static void goOffline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
	}
}
