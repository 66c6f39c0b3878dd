package com.dravotor.property.locker.bean;

import java.io.Serializable;

/**
 * One image's id, thumbnail and full paths and a selection flag; Serializable so it can go through
 * Java serialization.
 */
public class ImageItem implements Serializable {

	public String imageId;
	public String thumbnailPath;
	public String imagePath;
	public boolean isSelected = false;
	
}
