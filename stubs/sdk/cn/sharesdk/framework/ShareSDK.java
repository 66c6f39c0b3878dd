/*
 * Stand-in for ShareSDK (no registry serves it): the member the app calls.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	private static Context context;

	public static void initSDK(Context ctx) {
		context = ctx.getApplicationContext();
	}
}
