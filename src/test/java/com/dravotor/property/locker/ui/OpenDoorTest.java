/*
 * Tests opening a door through the lock SDK with StandInLock devices and a PropertyServer. Before
 * each test the SDK's singleton is cleared and the owner of one phone is logged in. openDoor
 * builds the door screen, waits for the notice, presses the door button and waits until the state
 * text reports success or failure. records counts this phone's unlock logs on the server, so each
 * test can check that its attempt was logged.
 */
package com.dravotor.property.locker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dh.bluelock.pub.BlueLockPub;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.Session;
import com.dravotor.property.locker.Wait;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.PropertyServer;
import standin.StandInLock;

@RunWith(RobolectricTestRunner.class)
public class OpenDoorTest {

	private PropertyServer server;

	@Before
	public void logInOwner() throws Exception {
		// The SDK keeps one instance per process; each test has a new application.
		Field instance = BlueLockPub.class.getDeclaredField("bluelockInstance");
		// The field is private and static, so setAccessible is needed, and set(null, null) clears
		// the static value.
		instance.setAccessible(true);
		instance.set(null, null);
		server = PropertyServer.start();
		Session.logIn("13800000004", 0);
	}

	private static void press(View button) {
		long t = SystemClock.uptimeMillis();
		// A down and an up touch event 50 ms apart are dispatched, so the button's touch handling
		// sees a whole press.
		button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	private String openDoor() {
		LockerActivity locker = Robolectric.buildActivity(LockerActivity.class).setup().get();
		TextView notice = (TextView) locker.findViewById(R.id.text_commuinfo);
		Wait.until(() -> notice.getText().toString().startsWith("小区通知："));
		Wait.idle(500);
		press(locker.findViewById(R.id.imagebtn_locker));
		TextView state = (TextView) locker.findViewById(R.id.text_locker);
		Wait.until(() -> state.getText().toString().startsWith("开门成功") || state.getText().toString().startsWith("开门失败"));
		return state.getText().toString();
	}

	private int records() {
		int n = 0;
		for (Map<String, Object> log : server.list("unlockLogs"))
			if ("13800000004".equals(log.get("phoneNo")))
				n++;
		return n;
	}

	@Test
	public void ownerOpensTheDoorAndItIsRecorded() {
		StandInLock lock = new StandInLock("AA:BB:CC:00:00:01", "A1B2C3D4", "Gate", "12345678");
		int before = records();
		assertEquals("开门成功", openDoor());
		assertFalse(lock.frames().isEmpty());
		Wait.until(() -> records() == before + 1);
	}

	@Test
	public void wrongPasswordShowsFailure() {
		// This lock has the same id but a different password: frames still reach it, the failure
		// text is shown and the attempt is logged too.
		StandInLock lock = new StandInLock("AA:BB:CC:00:00:02", "A1B2C3D4", "Gate", "99999999");
		int before = records();
		assertEquals("开门失败，请稍后重试", openDoor());
		assertFalse(lock.frames().isEmpty());
		Wait.until(() -> records() == before + 1);
	}

	@Test
	public void aLockWithoutAKeyNearbyIsLeftAlone() {
		new StandInLock("AA:BB:CC:00:00:01", "A1B2C3D4", "Gate", "12345678");
		StandInLock other = new StandInLock("AA:BB:CC:00:00:03", "E5F6A7B8", "Other", "12345678");
		assertEquals("开门成功", openDoor());
		// A lock whose id matches no key receives no frames at all.
		assertTrue(other.frames().isEmpty());
	}

	@Test
	public void aSlowOpenIsNotTakenForAFailedConnect() {
		new StandInLock("AA:BB:CC:00:00:01", "A1B2C3D4", "Gate", "12345678").answerAfter(2000);
		assertEquals("开门成功", openDoor());
		// Idling past the two-second answer delay checks that no connect-failure toast turns up
		// afterwards.
		Wait.idle(3000);
		assertNotEquals("连接失败，请重试...", ShadowToast.getTextOfLatestToast());
	}
}
