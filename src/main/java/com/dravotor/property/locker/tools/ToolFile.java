package com.dravotor.property.locker.tools;

import java.io.File;

/**
 * 文件工具
 */
public class ToolFile {

	/** Makes the folder when it is missing; true when it is there afterwards. */
	public static boolean isFolderExists(String path) {
		File file = new File(path);
		return file.isDirectory() || file.mkdirs();
	}

	public static boolean deleteDir(String path) {
		File dir = new File(path);
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory())
					deleteDir(file.getPath());
				else
					file.delete();
			}
		}
		return dir.delete();
	}
}
