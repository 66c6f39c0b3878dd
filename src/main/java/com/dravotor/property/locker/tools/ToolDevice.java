package com.dravotor.property.locker.tools;

import android.content.Context;
import android.provider.Settings;

import com.dravotor.property.locker.AppContext;

/**
 * 设备工具
 */
public class ToolDevice {

	/** The device's id as the server knows it: the Android id (no phone permission needed). */
	public static String getIMEI() {
		String id = Settings.Secure.getString(AppContext.getInstance().getContentResolver(),
				Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	public static String getVersionName() {
		Context context = AppContext.getInstance();
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	public static boolean hasInternet() {
		return ToolNetwork.isNetworkConnected(AppContext.getInstance());
	}
}
