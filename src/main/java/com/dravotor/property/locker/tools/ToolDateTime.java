/*
 * Turns times into short display text: a relative phrase in Chinese for recent times, or else the
 * date. String input is first parsed with the yyyy-MM-dd HH:mm:ss pattern.
 */
package com.dravotor.property.locker.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class ToolDateTime {

	private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

	public static String formatTime(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
	}

	/** 友好时间: 刚刚, n分钟前, n小时前, n天前, else the date; unparsable text as given. */
	public static String formatFriendly(String time) {
		if (time == null)
			return "";
		try {
			return formatFriendly(new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time).getTime());
		} catch (ParseException e) {
			return time;
		}
	}

	public static String formatFriendly(long millis) {
		// Seconds elapsed, so a future time gives a negative value and reads as 刚刚. Example: 7,200
		// s gives 2小时前; ten days or more gives the plain date.
		long diff = (System.currentTimeMillis() - millis) / 1000;
		if (diff < 60)
			return "刚刚";
		if (diff < 3600)
			return diff / 60 + "分钟前";
		if (diff < 86400)
			return diff / 3600 + "小时前";
		if (diff < 86400 * 10)
			return diff / 86400 + "天前";
		return formatTime(millis);
	}
}
