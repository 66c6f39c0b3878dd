/*
 * Saves and loads single Serializable objects as private files in the app's files folder, one file
 * per name. A read that fails deletes its file, so the next read returns null at once instead of
 * failing again.
 */
package com.dravotor.property.locker.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 数据缓存: serialized objects in the app's files, one per key.
 */
public class CacheManager {

	public static boolean isExistDataCache(Context context, String cachefile) {
		// A null context counts as no cache, which also makes readObject return null.
		return context != null && context.getFileStreamPath(cachefile).exists();
	}

	public static boolean saveObject(Context context, Serializable ser, String file) {
		if (context == null)
			return false;
		// MODE_PRIVATE replaces any earlier file of that name. Any exception, such as a member
		// that can't be serialized, is printed and turns into false.
		try (ObjectOutputStream oos = new ObjectOutputStream(
				context.openFileOutput(file, Context.MODE_PRIVATE))) {
			oos.writeObject(ser);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public static Serializable readObject(Context context, String file) {
		if (!isExistDataCache(context, file))
			return null;
		try (ObjectInputStream ois = new ObjectInputStream(context.openFileInput(file))) {
			return (Serializable) ois.readObject();
		} catch (Exception e) {
			// 反序列化失败: the cache is dropped
			File data = context.getFileStreamPath(file);
			data.delete();
			return null;
		}
	}
}
