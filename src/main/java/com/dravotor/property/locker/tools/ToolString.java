/*
 * Checks text from forms: blank text, phone numbers and numeric codes, plus a lenient integer
 * parse.
 */
package com.dravotor.property.locker.tools;

import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class ToolString {

	/**
	 * A 1, then a digit from 3 to 9, then nine more digits, for 11 in all.
	 */
	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
	private static final Pattern CAPTCHA = Pattern.compile("^\\d{4,6}$");

	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	/** 手机号: 11 digits starting with 1. */
	public static boolean isPhone(String s) {
		return s != null && PHONE.matcher(s).matches();
	}

	/** 验证码: 4 to 6 digits. */
	public static boolean isCaptcha(String s) {
		return s != null && CAPTCHA.matcher(s).matches();
	}

	public static int toInt(Object obj, int defValue) {
		try {
			// Null becomes "null" and fails to parse. Any failure gives defValue, while " 42 "
			// gives 42.
			return Integer.parseInt(String.valueOf(obj).trim());
		} catch (Exception e) {
			return defValue;
		}
	}
}
