/*
 * Gathers the app's toasts and the intents that open screens. Generic back pages carry a page
 * value and an optional argument bundle under SimpleBackActivity's keys. The ForResult variants
 * start the same intent from an activity, so the result reaches its onActivityResult with the
 * given request code.
 */
package com.dravotor.property.locker.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dravotor.property.locker.base.BaseApplication;
import com.dravotor.property.locker.ui.CaptureActivity;
import com.dravotor.property.locker.ui.GuideActivity;
import com.dravotor.property.locker.ui.MainActivity;
import com.dravotor.property.locker.ui.NewReportActivity;
import com.dravotor.property.locker.ui.SimpleBackActivity;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;

/**
 * 界面跳转: the toasts, and how one screen opens another.
 */
public class UIHelper {

	public static void ToastMessage(Context context, String msg) {
		// A null context or message is ignored instead of failing.
		if (context == null || msg == null)
			return;
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/** 主界面 on tab index; on the first start the guide comes first. */
	public static void showMainActivity(Context context, int index) {
		Intent intent;
		// On the first start the guide opens instead, and the tab index is not passed on.
		if (BaseApplication.isFirstStart()) {
			intent = new Intent(context, GuideActivity.class);
		} else {
			intent = new Intent(context, MainActivity.class);
			intent.putExtra(MainActivity.BUNDLE_KEY_INDEX, index);
		}
		context.startActivity(intent);
	}

	private static Intent simpleBackIntent(Context context, SimpleBackPage page, Bundle args) {
		Intent intent = new Intent(context, SimpleBackActivity.class);
		// The page travels as its int value, which SimpleBackActivity turns back into the page
		// with getPageByValue. args may be null.
		intent.putExtra(SimpleBackActivity.BUNDLE_KEY_PAGE, page.getValue());
		intent.putExtra(SimpleBackActivity.BUNDLE_KEY_ARGS, args);
		return intent;
	}

	public static void showSimpleBack(Context context, SimpleBackPage page) {
		showSimpleBack(context, page, null);
	}

	public static void showSimpleBack(Context context, SimpleBackPage page, Bundle args) {
		context.startActivity(simpleBackIntent(context, page, args));
	}

	public static void showSimpleBackForResult(Activity activity, int requestCode, SimpleBackPage page) {
		showSimpleBackForResult(activity, requestCode, page, null);
	}

	public static void showSimpleBackForResult(Activity activity, int requestCode,
			SimpleBackPage page, Bundle args) {
		activity.startActivityForResult(simpleBackIntent(activity, page, args), requestCode);
	}

	/** 扫一扫: the code read comes back as the result's "result". */
	public static void showCaptureActivity(Activity activity, int requestCode) {
		// The code that was read comes back in the result extras for this request code.
		activity.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode);
	}

	public static void showNewReportActivity(Activity activity, int requestCode, Bundle args) {
		Intent intent = new Intent(activity, NewReportActivity.class);
		// putExtras copies the entries of args to the top level of the extras, so
		// NewReportActivity reads keys such as BUNDLE_VALUE_5 directly. The simple back screens
		// instead nest their arguments under BUNDLE_KEY_ARGS.
		intent.putExtras(args);
		activity.startActivityForResult(intent, requestCode);
	}
}
