package com.dravotor.property.locker.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dravotor.property.locker.Wait;
import com.dravotor.property.locker.bean.KeyBean;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.dravotor.property.locker.bean.result.KeyBeanListResult;
import com.dravotor.property.locker.bean.result.LoginUserBeanListResult;
import com.dravotor.property.locker.bean.result.NetReqResult;
import com.dravotor.property.locker.tools.ToolJson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;

import org.apache.http.Header;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.PropertyServer;

@RunWith(RobolectricTestRunner.class)
public class DravotorApiTest {

	private static final String OWNER = "13800000001";
	private PropertyServer server;

	/** Collects one answer. */
	static class Answer extends AsyncHttpResponseHandler {
		byte[] body;
		boolean done;

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			body = responseBody;
			done = true;
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			done = true;
		}

		<T> T as(Class<T> type) {
			Wait.until(() -> done);
			return ToolJson.toBean(type, new ByteArrayInputStream(body));
		}
	}

	@Before
	public void startServer() throws Exception {
		server = PropertyServer.start();
	}

	@Test
	public void codeLoginAndKeys() {
		Answer sent = new Answer();
		DravotorApi.getvCode(OWNER, sent);
		assertTrue(sent.as(NetReqResult.class).OK());

		Answer checked = new Answer();
		DravotorApi.CheckVerifyCode(OWNER, server.lastCode(OWNER), checked);
		assertTrue(checked.as(NetReqResult.class).OK());

		Answer login = new Answer();
		DravotorApi.LoginWithPhone(OWNER, 0, login);
		LoginUserBean user = login.as(LoginUserBeanListResult.class).getList().get(0);
		assertEquals(3, user.getStatus());
		assertFalse(user.getToken().isEmpty());

		Answer keys = new Answer();
		DravotorApi.GetKey(user.getToken(), keys);
		KeyBean key = keys.as(KeyBeanListResult.class).getList().get(0);
		assertEquals("A1B2C3D4", key.getLockId());
	}

	@Test
	public void wrongCodeAndUnknownTokenAreRefused() {
		Answer sent = new Answer();
		DravotorApi.getvCode(OWNER, sent);
		sent.as(NetReqResult.class);
		String wrong = server.lastCode(OWNER).equals("000000") ? "111111" : "000000";

		Answer checked = new Answer();
		DravotorApi.CheckVerifyCode(OWNER, wrong, checked);
		NetReqResult result = checked.as(NetReqResult.class);
		assertFalse(result.OK());
		assertEquals("验证码错误", result.getErrorMsg());

		Answer keys = new Answer();
		DravotorApi.GetKey("no-such-token", keys);
		assertTrue(keys.as(KeyBeanListResult.class).TokenInvalid());
	}
}
