package com.dh.bluelock.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 帧工具: builds the command frames the SDK sends to the lock and parses the lock's answers.
 * A frame is, in hex text: the header, the length of what follows up to the checksum (one byte),
 * the command code, the payload, and a one-byte checksum (the sum of all bytes before it).
 * An answer's payload is the lock's id, the status byte and the command's values.
 */
public class Utils {

	public static int hexStr2Int(String hex) {
		return Integer.parseInt(hex, 16);
	}

	public static String Int2HexStr(int value, int length) {
		StringBuilder sb = new StringBuilder(Integer.toHexString(value).toUpperCase());
		while (sb.length() < length)
			sb.insert(0, '0');
		return sb.substring(sb.length() - length);
	}

	private static String str2HexStr(String s) {
		StringBuilder sb = new StringBuilder();
		for (byte b : s.getBytes())
			sb.append(Int2HexStr(b & 0xff, Constants.BYTE_LENGTH));
		return sb.toString();
	}

	public static String checkSum(String hex) {
		int sum = 0;
		for (int i = 0; i + 1 < hex.length(); i += 2)
			sum += hexStr2Int(hex.substring(i, i + 2));
		return Int2HexStr(sum & 0xff, Constants.CHECK_SUM_LENGTH);
	}

	/** header + length + cmd + payload + checksum */
	public static String buildFrame(String header, String cmd, String payload) {
		String body = cmd + payload;
		String frame = header + Int2HexStr(body.length() / 2, Constants.BYTE_LENGTH) + body;
		return frame + checkSum(frame);
	}

	private static String build(String cmd, String deviceId, String password, String values) {
		return buildFrame(Constants.CMD_HEADER_CLIENT_SERVER, cmd, deviceId + password + values);
	}

	public static String buildReadLockInfoO2O(String password) {
		return build(Constants.CMD_READ_LOCK_INFO, "", password, "");
	}

	public static String buildReadDeviceConfigO2O(String deviceId, String password) {
		return build(Constants.CMD_READ_CONFIG, deviceId, password, "");
	}

	public static String buildSetDeviceConfigO2O(String deviceId, String password, int advInt,
			int connectInt, int txPower, int activeTime) {
		return build(Constants.CMD_CONFIG_DEVICE, deviceId, password,
				Int2HexStr(advInt, Constants.HEX_BYTE_LENGTH) + Int2HexStr(connectInt, Constants.HEX_BYTE_LENGTH)
						+ Int2HexStr(txPower, Constants.BYTE_LENGTH)
						+ Int2HexStr(activeTime, Constants.ACTIVE_TIME_LENGTH));
	}

	public static String buildChangePswO2O(String deviceId, String oldPassword, String newPassword) {
		return build(Constants.CMD_CHANGE_LOCK_PSW, deviceId, oldPassword, newPassword);
	}

	public static String buildModifyNameO2O(String deviceId, String password, String name) {
		return build(Constants.CMD_CHANGE_LOCK_NAME, deviceId, password, str2HexStr(name));
	}

	public static String buildOpenDeviceO2O(String deviceId, String password) {
		return build(Constants.CMD_OPEN_LOCK, deviceId, password, "");
	}

	public static String buildCloseDeviceO2O(String deviceId, String password) {
		return build(Constants.CMD_CLOSE_LOCK, deviceId, password, "");
	}

	public static String buildReadInputO2O(String deviceId, String password) {
		return build(Constants.CMD_READ_INPUT, deviceId, password, "");
	}

	public static String buildResetDevice(String deviceId, String password) {
		return build(Constants.CMD_RESET_DEVICE, deviceId, password, "");
	}

	public static String buildRegistDevice(String deviceId, String password, String registerData) {
		return build(Constants.CMD_REGISTE_DEVICE, deviceId, password, registerData);
	}

	/** The command code of an answer frame: the byte after the header and the length. */
	public static String getCmd(String frame) {
		int pos = Constants.CMD_HEADER_SERVER_CLIENT.length() + Constants.BYTE_LENGTH;
		return frame.substring(pos, pos + Constants.CMD_LENGTH);
	}

	/** Whole frames only: the length and the checksum must agree. */
	public static boolean isFrameComplete(String frame, String header) {
		if (!frame.startsWith(header) || frame.length() < header.length() + Constants.BYTE_LENGTH)
			return false;
		int len = hexStr2Int(frame.substring(header.length(), header.length() + Constants.BYTE_LENGTH));
		int total = header.length() + Constants.BYTE_LENGTH + len * 2 + Constants.CHECK_SUM_LENGTH;
		return frame.length() == total
				&& checkSum(frame.substring(0, total - 2)).equals(frame.substring(total - 2));
	}

	/**
	 * [cmd, lock id, status, values...]; each value is the given number of hex characters.
	 * A frame that is cut short or fails its checksum throws IllegalArgumentException.
	 */
	private static List<String> parse(String frame, int... valueLengths) {
		if (!isFrameComplete(frame, Constants.CMD_HEADER_SERVER_CLIENT))
			throw new IllegalArgumentException("bad frame: " + frame);
		List<String> list = new ArrayList<String>();
		int pos = Constants.CMD_HEADER_SERVER_CLIENT.length() + Constants.BYTE_LENGTH;
		int[] lengths = new int[valueLengths.length + 3];
		lengths[0] = Constants.CMD_LENGTH;
		lengths[1] = 8;
		lengths[2] = Constants.BYTE_LENGTH;
		System.arraycopy(valueLengths, 0, lengths, 3, valueLengths.length);
		for (int length : lengths) {
			list.add(frame.substring(pos, pos + length));
			pos += length;
		}
		return list;
	}

	public static List<String> parseReadLockInfoO2O(String data) {
		return parse(data, Constants.BYTE_LENGTH);
	}

	public static List<String> parseSetDeviceConfigO2O(String data) {
		return parse(data);
	}

	public static List<String> parseReadDeviceConfigO2O(String data) {
		return parse(data, Constants.HEX_BYTE_LENGTH, Constants.HEX_BYTE_LENGTH,
				Constants.BYTE_LENGTH, Constants.ACTIVE_TIME_LENGTH);
	}

	public static List<String> parseChangePswO2O(String data) {
		return parse(data);
	}

	public static List<String> parseModifyNameO2O(String data) {
		return parse(data);
	}

	public static List<String> parseReadInputO2O(String data) {
		return parse(data, Constants.BYTE_LENGTH);
	}

	public static List<String> parseOpenDeviceO2O(String data) {
		return parse(data);
	}

	public static List<String> parseCloseDeviceO2O(String data) {
		return parse(data);
	}

	public static List<String> parseResetDevice(String data) {
		return parse(data);
	}

	public static List<String> parseRegistDevice(String data) {
		return parse(data);
	}
}
