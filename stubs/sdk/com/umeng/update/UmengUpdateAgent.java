/*
 * Stand-in for the Umeng update SDK (no registry serves it): the member the app calls.
 * There is no update service here, so the check finds no newer version.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	public static void update(Context context) {
	}
}
