/*
 * Tests BlueLockPub under Robolectric by recording each callback it makes as a short string in
 * calls, then checking those strings in order. Answer frames are built with Utils and fed to
 * onDataArrived directly. Other tests call commands with no connection, run scans against the
 * clock through Wait, or connect to a lock built at a known address. Each test gets a fresh
 * BlueLockPub, because init clears the singleton before bleLockInit.
 */
package com.dh.bluelock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dh.bluelock.callback.BlueLockPubCallBack;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;
import com.dh.bluelock.util.Constants;
import com.dh.bluelock.util.Utils;
import com.dravotor.property.locker.Wait;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInLock;

@RunWith(RobolectricTestRunner.class)
public class BlueLockPubTest {

	private final List<String> calls = new ArrayList<String>();
	private BlueLockPub pub;

	@Before
	public void init() throws Exception {
		// bluelockInstance is cleared through reflection so that bleLockInit makes a new object
		// with this test's callback instead of returning the previous one.
		Field instance = BlueLockPub.class.getDeclaredField("bluelockInstance");
		instance.setAccessible(true);
		instance.set(null, null);
		pub = BlueLockPub.bleLockInit(RuntimeEnvironment.getApplication());
		pub.setResultCallBack(new BlueLockPubCallBack() {
			public void onBleInit(int s) { }
			public void scanDeviceCallBack(LEDevice d, int i) { }
			public void scanDeviceEndCallBack(int s) { calls.add("scanEnd " + s); }
			public void connectDeviceCallBack(int s, int c) { calls.add("connect " + s + " " + c); }
			public void registeDeviceCallBack(int s) { calls.add("register " + s); }
			public void disconnectDeviceCallBack(int c, int d) { calls.add("disconnect " + c + " " + d); }
			public void connectingDeviceCallBack(int s) { calls.add("connecting " + s); }
			public void openCloseDeviceCallBack(int s) { calls.add("open " + s); }
			public void resetDeviceCallBack(int s) { calls.add("reset " + s); }
			public void modifyDevicePasswordCallBack(int s) { calls.add("password " + s); }
			public void modifyDeviceNamCallBack(int s) { calls.add("name " + s); }
			public void readDeviceInfoCallBack(int s, String d, int f) { calls.add("info " + s + " " + d + " " + f); }
			public void setDeviceConfigCallBack(int s) { calls.add("config " + s); }
			public void readDeviceConfigCallBack(int a, int b, int c, int d, int e) { calls.add("readConfig " + a + " " + b + " " + c + " " + d + " " + e); }
			public void readInputStatusCallBack(int s, int a) { calls.add("input " + s + " " + a); }
		});
	}

	/**
	 * Builds an answer frame as the lock would send it: the id A1B2C3D4 comes first in the
	 * payload, then the given values.
	 */
	private static String answer(String cmd, String values) {
		return Utils.buildFrame(Constants.CMD_HEADER_SERVER_CLIENT, cmd, "A1B2C3D4" + values);
	}

	@Test
	public void answersReachTheirCallbacks() {
		// After status 00, the 07 comes back as the info callback's last number, with the
		// payload's id as the device string.
		pub.onDataArrived("15", answer("15", "00" + "07"));
		pub.onDataArrived("17", answer("17", "00" + "00A0" + "0010" + "04" + "3190"));
		pub.onDataArrived("18", answer("18", "04"));
		pub.onDataArrived("19", answer("19", "00"));
		pub.onDataArrived("1A", answer("1A", "00" + "01"));
		pub.onDataArrived("1C", answer("1C", "00"));
		pub.onDataArrived("7F", answer("7F", "02"));
		assertEquals("info 0 A1B2C3D4 7", calls.get(0));
		// The config values are read as hex fields of 2, 2, 1 and 2 bytes: 00A0 is 160, 0010 is
		// 16, 04 is 4 and 3190 is 12688.
		assertEquals("readConfig 0 160 16 4 12688", calls.get(1));
		assertEquals("password 4", calls.get(2));
		assertEquals("name 0", calls.get(3));
		assertEquals("input 0 1", calls.get(4));
		assertEquals("open 0", calls.get(5));
		assertEquals("reset 2", calls.get(6));
	}

	@Test
	public void brokenAnswerIsReportedAsDeviceError() {
		String frame = answer("15", "00" + "07");
		// Replacing the last byte, the checksum, with 00 must give status -3 with an empty id and
		// 0 instead of the parsed answer.
		pub.onDataArrived("15", frame.substring(0, frame.length() - 2) + "00");
		assertEquals("info -3  0", calls.get(0));
	}

	@Test
	public void commandsWithoutAConnectionFail() {
		LEDevice lock = new LEDevice("AA:BB:CC:00:00:09", "01A1B2C3D4Gate");
		// Neither command finds a connection, so each reports -1 at once, with no waiting.
		pub.openDevice(lock, "A1B2C3D4", "12345678");
		pub.setDeviceConfig(lock, "A1B2C3D4", "12345678", 160, 16, 4, 1);
		assertEquals("open -1", calls.get(0));
		assertEquals("config -1", calls.get(1));
	}

	@Test
	public void aNewScanRunsItsWholePeriod() {
		// The first scan is stopped well before its 5000 ms run ends, and stopping reports no
		// scanEnd.
		pub.scanDevice(5000);
		pub.stopScanDevice();
		Wait.idle(3000);
		pub.scanDevice(5000);
		Wait.idle(3000);
		// The first scan's 5000 ms period is over by now, yet the second one, begun 3000 ms after
		// it, is still running.
		assertTrue(pub.ismScanning());
		Wait.idle(2500);
		// The second scan has ended 5000 ms after its start, and exactly one scanEnd with status 0
		// was reported for both scans.
		assertEquals(Arrays.asList("scanEnd 0"), calls);
	}

	@Test
	public void openCarriesTheGivenLockId() {
		new StandInLock("AA:BB:CC:00:00:01", "A1B2C3D4", "Gate", "12345678");
		LEDevice lock = new LEDevice("AA:BB:CC:00:00:01", "Gate");
		pub.connectDevice(lock);
		// The open is sent only after the connect callback has reported 0 and 2.
		Wait.until(() -> calls.contains("connect 0 2"));
		pub.openDevice(lock, "A1B2C3D4", "12345678");
		// Waits for either result, so a rejected open fails the assertion below instead of timing
		// out.
		Wait.until(() -> calls.contains("open 0") || calls.contains("open 4"));
		assertTrue(calls.contains("open 0"));
	}

	@Test
	public void framesCarryLengthCommandPayloadAndChecksum() {
		String frame = Utils.buildSetDeviceConfigO2O("A1B2C3D4", "12345678", 160, 16, 4, 12688);
		String body = Constants.CMD_CONFIG_DEVICE + "A1B2C3D4" + "12345678" + "00A0" + "0010" + "04" + "3190";
		// Header, then the body length in bytes as two hex digits, then the body, then a checksum
		// over everything before it.
		assertEquals(Constants.CMD_HEADER_CLIENT_SERVER + Utils.Int2HexStr(body.length() / 2, 2) + body
				+ Utils.checkSum(frame.substring(0, frame.length() - 2)), frame);
		// 0x0F plus 0x0F is 0x1E, so here the checksum equals the sum of the two bytes.
		assertEquals("1E", Utils.checkSum("0F0F"));
		// Writing 12688 as four hex digits and reading it back gives the same number.
		assertEquals(0x3190, Utils.hexStr2Int(Utils.Int2HexStr(0x3190, 4)));
	}
}
