package com.dravotor.property.locker.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 电话工具
 */
public class ToolPhone {

	/** Opens the dialer with the number filled in. */
	public static void toCallPhoneActivity(Context context, String phoneNo) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
