/*
 * Builds the app's folder paths once, when the class loads, under the external storage root plus
 * DravotorLocker. Every path ends in a separator, so a file name can be appended directly.
 */
package com.dravotor.property.locker.config;

import android.os.Environment;

import java.io.File;

/**
 * 应用配置: the folders the app keeps its pictures, voices and files in.
 */
public class AppConfig {

	private static final String ROOT = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + File.separator + "DravotorLocker" + File.separator;

	/**
	 * These are only strings; nothing here creates the folders.
	 */
	public static final String DEFAULT_SAVE_IMAGE_PATH = ROOT + "image" + File.separator;
	public static final String DEFAULT_SAVE_VOICE_PATH = ROOT + "voice" + File.separator;
	public static final String DEFAULT_SAVE_FILE_PATH = ROOT + "file" + File.separator;
	public static final String Temp_IMAGE_PATH = ROOT + "temp" + File.separator + "image" + File.separator;
	public static final String Temp_VOICE_PATH = ROOT + "temp" + File.separator + "voice" + File.separator;
}
