/*
 * Application object that, at process start, launches the MyNetworkListener service, prepares the
 * save folders, publishes itself through a static field, restores the login state and starts
 * JPush. Login state is held twice: in the login and loginUser fields, and as nine "user.*"
 * properties. saveUserInfo writes these properties, getSavedLoginUser reads them and
 * cleanLoginInfo removes them, while updateUserInfo rewrites only the properties. Keys are kept as
 * one JSON string under "blue.keys", written by saveKeys and parsed by getKeys.
 */
package com.dravotor.property.locker;

import android.content.Intent;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;

import com.dravotor.property.locker.base.BaseApplication;
import com.dravotor.property.locker.bean.KeyBean;
import com.dravotor.property.locker.bean.LoginUserBean;
import com.dravotor.property.locker.bean.result.KeyBeanListResult;
import com.dravotor.property.locker.config.AppConfig;
import com.dravotor.property.locker.listener.MyNetworkListener;
import com.dravotor.property.locker.tools.ToolFile;
import com.dravotor.property.locker.tools.ToolHTTP;
import com.dravotor.property.locker.tools.ToolJson;
import com.dravotor.property.locker.tools.ToolString;
import com.dravotor.property.locker.tools.UIHelper;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Properties;

/**
 * 全局应用程序类: 用于保存和调用全局应用配置
 */
public class AppContext extends BaseApplication {

	public static final int PAGE_SIZE = 20;// 默认分页大小

	/**
	 * Set in onCreate; until then getInstance, getApplicationInstance and showToast see null.
	 */
	private static AppContext instance;

	/**
	 * Never null once onCreate has run: initLogin either stores the restored bean or
	 * cleanLoginInfo puts an empty one here.
	 */
	private LoginUserBean loginUser;

	private KeyBean keyBean;

	/**
	 * True only after a saved non-empty token is found at start-up or saveUserInfo is called;
	 * cleanLoginInfo resets it.
	 */
	private boolean login;

	/**
	 * Only the presence of postId as a key counts; the stored value is never read.
	 */
	public static boolean isOnReadedPostList(String filename, String postId) {
		SharedPreferences sp = getPreferences(filename);
		return sp.contains(postId);
	}

	/**
	 * 存放已阅读的帖子id，已有100条及以上时先清空
	 */
	public static void putReadedPostList(String filename, String key,
			String value) {
		SharedPreferences sp = getPreferences(filename);
		// Counts the entries before the new one is added, so with 100 ids already stored the file
		// is cleared and ends up holding just the new id.
		int maxCount = sp.getAll().size();
		SharedPreferences.Editor editor = sp.edit();
		if (maxCount >= 100)
			editor.clear();
		editor.putString(key, value);
		apply(editor);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Intent mIntent = new Intent(this, MyNetworkListener.class);
		startService(mIntent);

		initFileSystem();

		instance = this;

		initLogin();

		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
		JPushInterface.resumePush(this);

	}

	/**
	 * 单例模式中获取唯一的AppContext实例
	 */
	public static AppContext getInstance() {
		return instance;
	}

	/**
	 * 获得当前app运行的AppContext
	 */
	public static AppContext getApplicationInstance() {
		return instance;
	}

	/**
	 * 是否登录
	 */
	@Override
	public boolean isLogin() {
		return this.login;
	}

	/**
	 * 清除登录信息
	 */
	public void cleanLoginInfo() {
		// Removes the same nine keys saveUserInfo writes; "blue.keys" is left in place, so stored
		// keys survive a logout.
		this.login = false;
		this.loginUser = new LoginUserBean();
		this.removeProperty("user.communityId", "user.logintype",
				"user.address", "user.communityName", "user.communityUserId",
				"user.status", "user.realName", "user.token", "user.mobile");
	}

	/**
	 * 获取登录用户信息
	 */
	public LoginUserBean getLoginUser() {
		return this.loginUser;
	}

	/**
	 * 读取已保存的登录信息
	 */
	public LoginUserBean getSavedLoginUser() {
		// Always returns a new bean, never null; each numeric field is parsed with 0 passed to
		// ToolString.toInt as its fallback.
		LoginUserBean loginUser = new LoginUserBean();
		loginUser.setCommunityId(ToolString.toInt(
				getProperty("user.communityId"), 0));
		loginUser.setCommunityName(getProperty("user.communityName"));
		loginUser.setToken(getProperty("user.token"));
		loginUser.setStatus(ToolString
				.toInt(getProperty("user.status"), 0));
		loginUser.setLoginType(ToolString.toInt(
				getProperty("user.logintype"), 0));
		loginUser.setPhoneNo(getProperty("user.mobile"));
		loginUser.setRealName(getProperty("user.realName"));
		loginUser.setAddress(getProperty("user.address"));
		loginUser.setCommunityUserId(ToolString.toInt(
				getProperty("user.communityUserId"), 0));

		return loginUser;
	}

	public List<KeyBean> getKeys() {

		String keysJson = getProperty("blue.keys");
		KeyBeanListResult result = null;
		List<KeyBean> list = null;
		// Returns null when nothing is stored or the stored string is empty; otherwise the
		// string's bytes are parsed as a KeyBeanListResult.
		if (keysJson != null && !keysJson.isEmpty()) {
			result = ToolJson.toBean(KeyBeanListResult.class,
					new ByteArrayInputStream(keysJson.getBytes()));
			list = result.getList();
		}
		return list;

	}

	public void saveKeys(final String keys) {
		// A null or empty argument is ignored, so this method cannot clear the stored keys; the
		// earlier value stays.
		if (keys != null && !keys.isEmpty()) {

			setProperties(new Properties() {
				{
					setProperty("blue.keys", keys);
				}
			});

		}
	}

	/**
	 * 注销
	 */
	public void Logout() {
		cleanLoginInfo();
		this.cleanCookie();
		this.login = false;

	}

	/**
	 * 清除cookie
	 */
	private void cleanCookie() {

	}

	/**
	 * 初始化文件目录
	 */
	private void initFileSystem() {
		ToolFile.isFolderExists(AppConfig.DEFAULT_SAVE_IMAGE_PATH);
		ToolFile.isFolderExists(AppConfig.DEFAULT_SAVE_VOICE_PATH);
		ToolFile.isFolderExists(AppConfig.DEFAULT_SAVE_FILE_PATH);
		ToolFile.isFolderExists(AppConfig.Temp_IMAGE_PATH);
		ToolFile.isFolderExists(AppConfig.Temp_VOICE_PATH);
	}

	/**
	 * 初始化登录信息
	 */
	private void initLogin() {
		LoginUserBean user = getSavedLoginUser();
		// The token alone decides the state: with a saved status or name but an empty token, every
		// stored user field is removed and login stays false.
		if (user != null && user.getToken() != null
				&& user.getToken().length() != 0) {
			login = true;
			loginUser = user;
		} else {
			cleanLoginInfo();
		}
	}

	@Override
	public void exit() {
		try {

			Intent mIntent = new Intent(this, MyNetworkListener.class);
			stopService(mIntent);

			// The steps run in this order: the service, then pending HTTP requests, removeAll, and
			// finally process exit. An exception at any step skips the rest, including
			// System.exit, and is swallowed.
			ToolHTTP.stopAllRequest();
			removeAll();
			System.exit(0);

		} catch (Exception e) {
		}
	}

	public static void showToast(String message) {
		UIHelper.ToastMessage(instance, message);
	}

	public void saveUserInfo(final LoginUserBean user) {
		// Updates the in-memory state first, then persists the same values so initLogin can
		// restore them after a restart.
		loginUser = user;
		login = true;
		// Integers are stored as decimal strings and read back by getSavedLoginUser through
		// ToolString.toInt.
		setProperties(new Properties() {
			{
				// 用户信息
				setProperty("user.communityId",
						String.valueOf(user.getCommunityId()));
				setProperty("user.communityName", orEmpty(user.getCommunityName()));
				setProperty("user.token", orEmpty(user.getToken()));
				setProperty("user.status", String.valueOf(user.getStatus()));
				setProperty("user.address", orEmpty(user.getAddress()));
				setProperty("user.logintype",
						String.valueOf(user.getLoginType()));
				setProperty("user.realName", orEmpty(user.getRealName()));
				setProperty("user.communityUserId",
						String.valueOf(user.getCommunityUserId()));
				setProperty("user.mobile", orEmpty(user.getPhoneNo()));
			}
		});
	}

	/**
	 * Writes the same nine properties as saveUserInfo but leaves loginUser and login unchanged, so
	 * getLoginUser keeps returning the old bean until saveUserInfo or the next start.
	 */
	public void updateUserInfo(final LoginUserBean user) {

		setProperties(new Properties() {
			{
				// 用户信息
				setProperty("user.communityId",
						String.valueOf(user.getCommunityId()));
				setProperty("user.communityName", orEmpty(user.getCommunityName()));
				setProperty("user.token", orEmpty(user.getToken()));
				setProperty("user.status", String.valueOf(user.getStatus()));
				setProperty("user.logintype",
						String.valueOf(user.getLoginType()));
				setProperty("user.address", orEmpty(user.getAddress()));
				setProperty("user.realName", orEmpty(user.getRealName()));
				setProperty("user.communityUserId",
						String.valueOf(user.getCommunityUserId()));
				setProperty("user.mobile", orEmpty(user.getPhoneNo()));
			}
		});
	}

	/** Properties holds no null, so a missing string is stored empty. */
	private static String orEmpty(String value) {
		// An empty stored token is later read by initLogin as logged out.
		return value == null ? "" : value;
	}

	public static String gainChannelId() {
		return "";
	}

}
