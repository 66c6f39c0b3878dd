/*
 * Stand-in for Mob's UIHandler (no registry serves it): the member the app calls. It delivers
 * the message to the callback on the main thread after the delay.
 */
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	public static boolean sendEmptyMessageDelayed(final int what, long delayMillis,
			final Handler.Callback callback) {
		return MAIN.postDelayed(new Runnable() {
			@Override
			public void run() {
				Message msg = Message.obtain();
				msg.what = what;
				callback.handleMessage(msg);
			}
		}, delayMillis);
	}
}
