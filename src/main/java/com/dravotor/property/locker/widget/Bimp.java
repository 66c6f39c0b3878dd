package com.dravotor.property.locker.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片: the pictures chosen for a post, shared by the album, the grid and the publish screen.
 * drr holds the chosen files' paths, bmp their thumbnails, max how many thumbnails are made.
 */
public class Bimp {

	public static final int MAX_COUNT = 9;
	public static int max = 0;
	/** Set when the grid has added pictures that the publish screen has not shown yet. */
	public static boolean act_bool = true;
	public static List<Bitmap> bmp = new ArrayList<Bitmap>();
	public static List<String> drr = new ArrayList<String>();

	/** Adds the file and its thumbnail to the choice; a file that is no picture is left out. */
	public static void choose(String path) {
		try {
			bmp.add(revitionImageSize(path));
			drr.add(path);
			max++;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** A thumbnail of the file, at most about 400 pixels on its longer side. */
	public static Bitmap revitionImageSize(String path) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int scale = 1;
		while (options.outWidth / scale > 400 || options.outHeight / scale > 400)
			scale *= 2;
		options.inJustDecodeBounds = false;
		options.inSampleSize = scale;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null)
			throw new IOException("not a picture: " + path);
		return bitmap;
	}
}
