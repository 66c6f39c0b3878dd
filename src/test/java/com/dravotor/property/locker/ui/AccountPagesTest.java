package com.dravotor.property.locker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.Pages;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.Session;
import com.dravotor.property.locker.Wait;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.PropertyServer;

@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {

	private PropertyServer server;

	@Before
	public void logIn() throws Exception {
		server = PropertyServer.start();
		Session.logIn("13800000001", 0);
	}

	@Test
	public void phoneIsChangedAfterItsCode() {
		SimpleBackActivity page = Pages.open(SimpleBackPage.ModifyPhoneFragment, new Bundle());
		((EditText) page.findViewById(R.id.login_phone)).setText("13900000066");
		page.findViewById(R.id.buttonSend).performClick();
		Wait.until(() -> server.lastCode("13900000066") != null);
		((EditText) page.findViewById(R.id.login_password)).setText("000000".equals(server.lastCode("13900000066")) ? "111111" : "000000");
		page.findViewById(R.id.login_button).performClick();
		Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		((EditText) page.findViewById(R.id.login_password)).setText(server.lastCode("13900000066"));
		page.findViewById(R.id.login_button).performClick();
		Wait.until(page::isFinishing);
		assertEquals("13900000066", AppContext.getInstance().getSavedLoginUser().getPhoneNo());
		assertEquals(103, AppContext.getInstance().getSavedLoginUser().getCommunityId());
	}

	@Test
	public void qrCodeIsDrawn() {
		SimpleBackActivity page = Pages.open(SimpleBackPage.MyQrFragment, new Bundle());
		Bitmap qr = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
		assertNotNull(qr);
		assertEquals(400, qr.getWidth());
	}

	@Test
	public void finishedEventIsRated() {
		Bundle args = new Bundle();
		args.putInt("BUNDLE_VALUE_2", 77);
		SimpleBackActivity page = Pages.open(SimpleBackPage.RateFragment, args);
		page.findViewById(R.id.rate_bad).performClick();
		((EditText) page.findViewById(R.id.rate_comment)).setText("来得太晚");
		page.findViewById(R.id.rate_submit).performClick();
		Wait.until(page::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
		Map<String, Object> rate = server.feedback().get(server.feedback().size() - 1);
		assertEquals("77", rate.get("id"));
		assertEquals("2", rate.get("commentType"));
	}
}
