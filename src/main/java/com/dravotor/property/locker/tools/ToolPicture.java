/*
 * Decodes a drawable resource into a bitmap using RGB_565, which takes two bytes per pixel instead
 * of four and has no alpha.
 */
package com.dravotor.property.locker.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片读取
 */
public class ToolPicture {

	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeResource(context.getResources(), resId, opt);
	}
}
