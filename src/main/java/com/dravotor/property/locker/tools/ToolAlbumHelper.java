/*
 * Reads every picture from the external media store, groups the pictures into albums by bucket
 * display name, and hands out copies of that grouping. getHelper gives the one shared instance.
 * init must set the content resolver before the first getImagesBucketList call, because building
 * the albums queries through it. The albums are cached and rebuilt only on a refresh or when none
 * have been built.
 */
package com.dravotor.property.locker.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dravotor.property.locker.bean.ImageBucket;
import com.dravotor.property.locker.bean.ImageItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 相册工具: the phone's pictures from the media store, grouped by album.
 */
public class ToolAlbumHelper {

	private static ToolAlbumHelper instance;
	private ContentResolver cr;
	/**
	 * Keyed by bucket display name. The LinkedHashMap keeps albums in the order their first
	 * picture came out of the cursor.
	 */
	private final Map<String, ImageBucket> bucketList = new LinkedHashMap<String, ImageBucket>();
	private boolean hasBuildImagesBucketList = false;

	public static synchronized ToolAlbumHelper getHelper() {
		if (instance == null)
			instance = new ToolAlbumHelper();
		return instance;
	}

	public void init(Context context) {
		cr = context.getContentResolver();
	}

	private void buildImagesBucketList() {
		// Cleared first so that a refresh replaces the old albums instead of adding their pictures
		// twice.
		bucketList.clear();
		Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {
				MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME }, null, null, null);
		if (cur != null) {
			while (cur.moveToNext()) {
				// The column indexes follow the projection order: 0 is _ID, 1 is DATA and 2 is the
				// bucket display name.
				String bucketName = cur.getString(2);
				ImageBucket bucket = bucketList.get(bucketName);
				if (bucket == null) {
					bucket = new ImageBucket();
					bucket.bucketName = bucketName;
					bucket.imageList = new ArrayList<ImageItem>();
					bucketList.put(bucketName, bucket);
				}
				ImageItem item = new ImageItem();
				item.imageId = cur.getString(0);
				item.imagePath = cur.getString(1);
				item.thumbnailPath = item.imagePath;
				bucket.imageList.add(item);
				bucket.count++;
			}
			cur.close();
		}
		// Set even when the query gave no cursor, so an empty result stays cached until a refresh.
		hasBuildImagesBucketList = true;
	}

	/** @param refresh read the media store again even when it was read before */
	public List<ImageBucket> getImagesBucketList(boolean refresh) {
		if (refresh || !hasBuildImagesBucketList)
			buildImagesBucketList();
		// A new list, so callers can reorder or drop albums without touching the cache, though the
		// bucket objects are shared.
		return new ArrayList<ImageBucket>(bucketList.values());
	}
}
