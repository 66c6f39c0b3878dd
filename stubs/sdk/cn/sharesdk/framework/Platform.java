/*
 * Stand-in for ShareSDK's Platform (no registry serves it): the types the app names.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

	public static class ShareParams extends HashMap<String, Object> {
	}
}
