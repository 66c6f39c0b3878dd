/*
 * Application base that keeps a static application context for preference access, stores key-value
 * properties in a private file, and tracks live activities so that removeAll can finish them.
 * onCreate must run before any static preference method, since they all read _context; it also
 * starts the image loader with default settings.
 */
package com.dravotor.property.locker.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 应用程序基类: preferences, the stored properties, the activity stack and the first-start flag.
 */
public abstract class BaseApplication extends Application {

	private static final String PREF_NAME = "creativelocker.pref";
	private static final String KEY_FIRST_START = "KEY_FRIST_START";
	private static final String APP_CONFIG = "config";

	private static Context _context;

	private final List<Activity> activityStack = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		_context = getApplicationContext();
		ImageLoader.getInstance().init(
				ImageLoaderConfiguration.createDefault(this));
	}

	public static SharedPreferences getPreferences() {
		return getPreferences(PREF_NAME);
	}

	public static SharedPreferences getPreferences(String prefName) {
		return _context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
	}

	public static void apply(SharedPreferences.Editor editor) {
		editor.apply();
	}

	public static boolean isFirstStart() {
		// A missing key means no start has been recorded yet, so it counts as the first.
		return getPreferences().getBoolean(KEY_FIRST_START, true);
	}

	public static void setFirstStart(boolean first) {
		apply(getPreferences().edit().putBoolean(KEY_FIRST_START, first));
	}

	public abstract boolean isLogin();

	public abstract void exit();

	// 存储的属性
	private File configFile() {
		// getDir creates a private directory, which holds a file with the same name.
		return new File(getDir(APP_CONFIG, Context.MODE_PRIVATE), APP_CONFIG);
	}

	public Properties getProperties() {
		Properties props = new Properties();
		File file = configFile();
		if (file.exists()) {
			// A missing or unreadable file yields empty or partly loaded properties rather than an
			// error.
			try (InputStream in = new FileInputStream(file)) {
				props.load(in);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return props;
	}

	private void saveProperties(Properties props) {
		try (OutputStream out = new FileOutputStream(configFile())) {
			props.store(out, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getProperty(String key) {
		return getProperties().getProperty(key);
	}

	/**
	 * Null values are skipped, since Properties holds none.
	 */
	public void setProperties(Properties ps) {
		// Merges into the whole stored set and writes it back, so keys not in ps are kept and keys
		// in ps overwrite the stored ones.
		Properties props = getProperties();
		for (String key : ps.stringPropertyNames())
			props.setProperty(key, ps.getProperty(key));
		saveProperties(props);
	}

	public void removeProperty(String... keys) {
		Properties props = getProperties();
		// Absent keys are ignored, and the file is rewritten either way.
		for (String key : keys)
			props.remove(key);
		saveProperties(props);
	}

	// 活动栈
	public void addActivity(Activity activity) {
		activityStack.add(activity);
	}

	public void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}

	public void removeAll() {
		// Loops over a copy so that any change to the stack while the loop runs cannot disturb it;
		// when finished activities later call removeActivity, they are already gone from the
		// cleared list.
		for (Activity activity : new ArrayList<Activity>(activityStack)) {
			if (!activity.isFinishing())
				activity.finish();
		}
		activityStack.clear();
	}
}
