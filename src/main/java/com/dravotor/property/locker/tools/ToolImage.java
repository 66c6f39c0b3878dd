package com.dravotor.property.locker.tools;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 图片工具
 */
public class ToolImage {

	/** Options for list pictures: the given picture while loading, when empty and on failure. */
	public static DisplayImageOptions getDisplayImageOptionsHomeBrief(int defaultResId) {
		return new DisplayImageOptions.Builder().showImageOnLoading(defaultResId)
				.showImageForEmptyUri(defaultResId).showImageOnFail(defaultResId)
				.cacheInMemory(true).cacheOnDisk(true).build();
	}
}
