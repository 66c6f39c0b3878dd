/*
 * Stand-in for OnekeyShare (no registry serves it): the members the app calls. It holds the
 * share's content; show() offers it to the phone's own share sheet, since no share service
 * is reached here.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;

public class OnekeyShare {

	private final Platform.ShareParams params = new Platform.ShareParams();
	private ShareContentCustomizeCallback callback;

	public void setTitle(String v) { params.put("title", v); }
	public void setTitleUrl(String v) { params.put("titleUrl", v); }
	public void setText(String v) { params.put("text", v); }
	public void setImagePath(String v) { params.put("imagePath", v); }
	public void setImageUrl(String v) { params.put("imageUrl", v); }
	public void setFilePath(String v) { params.put("filePath", v); }
	public void setUrl(String v) { params.put("url", v); }
	public void setComment(String v) { params.put("comment", v); }
	public void setSite(String v) { params.put("site", v); }
	public void setSiteUrl(String v) { params.put("siteUrl", v); }
	public void setVenueName(String v) { params.put("venueName", v); }
	public void setVenueDescription(String v) { params.put("venueDescription", v); }
	public void setLatitude(float v) { params.put("latitude", v); }
	public void setLongitude(float v) { params.put("longitude", v); }
	public void disableSSOWhenAuthorize() { }

	public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
		this.callback = callback;
	}

	/**
	 * Unlike ShareSDK's OnekeyShare, which shows its own grid of platforms and shares through the
	 * one picked, this passes a blank Platform to the callback and opens Android's share chooser.
	 */
	public void show(Context context) {
		if (callback != null)
			callback.onShare(new Platform(), params);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, (String) params.get("title"));
		intent.putExtra(Intent.EXTRA_TEXT, params.get("text") + " " + params.get("url"));
		context.startActivity(Intent.createChooser(intent, (String) params.get("title")));
	}
}
