/*
 * Drives the API class directly against a PropertyServer that is started before each test.
 * Session.call blocks until each async answer has been parsed into its result bean. One test walks
 * from the code request, through the code check and phone login, to fetching keys with the
 * returned token; the other shows that a wrong code and an unknown token are both refused.
 */
package com.dravotor.property.locker.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static com.dravotor.property.locker.Session.call;

import com.dravotor.property.locker.bean.KeyBean;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.dravotor.property.locker.bean.result.KeyBeanListResult;
import com.dravotor.property.locker.bean.result.LoginUserBeanListResult;
import com.dravotor.property.locker.bean.result.NetReqResult;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.PropertyServer;

@RunWith(RobolectricTestRunner.class)
public class DravotorApiTest {

	private static final String OWNER = "13800000001";
	private PropertyServer server;

	@Before
	public void startServer() throws Exception {
		server = PropertyServer.start();
	}

	@Test
	public void codeLoginAndKeys() {
		assertTrue(call(NetReqResult.class, h -> DravotorApi.getvCode(OWNER, h)).OK());
		// server.lastCode reads back the code the server issued for this phone, so this call only
		// works after getvCode has completed.
		assertTrue(call(NetReqResult.class, h -> DravotorApi.CheckVerifyCode(OWNER, server.lastCode(OWNER), h)).OK());
		LoginUserBean user = call(LoginUserBeanListResult.class, h -> DravotorApi.LoginWithPhone(OWNER, 0, h))
				.getList().get(0);
		assertEquals(3, user.getStatus());
		assertFalse(user.getToken().isEmpty());
		KeyBean key = call(KeyBeanListResult.class, h -> DravotorApi.GetKey(user.getToken(), h)).getList().get(0);
		assertEquals("A1B2C3D4", key.getLockId());
	}

	@Test
	public void wrongCodeAndUnknownTokenAreRefused() {
		call(NetReqResult.class, h -> DravotorApi.getvCode(OWNER, h));
		// Picks a code that surely differs from the issued one: if the issued code is all zeros it
		// sends ones, otherwise it sends zeros.
		String wrong = server.lastCode(OWNER).equals("000000") ? "111111" : "000000";
		NetReqResult result = call(NetReqResult.class, h -> DravotorApi.CheckVerifyCode(OWNER, wrong, h));
		assertFalse(result.OK());
		assertEquals("验证码错误", result.getErrorMsg());
		assertTrue(call(KeyBeanListResult.class, h -> DravotorApi.GetKey("no-such-token", h)).TokenInvalid());
	}
}
