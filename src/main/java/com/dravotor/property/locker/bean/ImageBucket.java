package com.dravotor.property.locker.bean;

import java.util.List;

/**
 * Groups a named list of ImageItem entries with a separate count; imageList starts null.
 */
public class ImageBucket {

	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
	
}
