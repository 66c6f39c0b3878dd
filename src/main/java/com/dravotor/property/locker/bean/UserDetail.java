/*
 * Holds one user's profile as read from JSON, with each field bound to its key by the JsonProperty
 * annotation and read or changed through plain getters and setters.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 用户详细信息
 *
 */
public class UserDetail extends Entity {
	/**
	 * This is the only field without a default, so it stays null when the JSON has no urlPrefix
	 * key.
	 */
	@JsonProperty("urlPrefix")
	private String urlPrefix;// 图片公共前缀地址
	/**
	 * The other String fields start as the empty string and the int fields as 0, so a response
	 * that leaves out a key gives an empty or zero value rather than null.
	 */
	@JsonProperty("communityName")
	private String communityName="";//小区名称
	@JsonProperty("communityId")
	private int communityId=0;//小区编号
	@JsonProperty("communityUserId")
	private int communityUserId=0;//小区用户ID
	@JsonProperty("realName")
	private String realName="";//真实姓名
	@JsonProperty("status")
	private int status=0; //真实姓名提交状态
	@JsonProperty("address")
	private String address="";//用户住址
	@JsonProperty("hasPersonalNotice")
	private int hasPersonalNotice=0;//0：无  1：有
	@JsonProperty("mobile")
	private String mobile="";//手机号码
	/**
	 * The value is stored exactly as given, and nothing in this class joins it with urlPrefix, so
	 * a caller that needs the full address must combine the two.
	 */
	@JsonProperty("qrCode")
	private String qrCode="";//二维码图片地址(添加图片URL前缀)
	
	public String getAddress() {
		return address;
	}
	public int getCommunityId() {
		return communityId;
	}
	public String getCommunityName() {
		return communityName;
	}
	public int getCommunityUserId() {
		return communityUserId;
	}
	public int getHasPersonalNotice() {
		return hasPersonalNotice;
	}
	public String getMobile() {
		return mobile;
	}
	public String getQrCode() {
		return qrCode;
	}
	public String getRealName() {
		return realName;
	}
	public int getStatus() {
		return status;
	}

	public String getUrlPrefix() {
		return urlPrefix;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setCommunityId(int communityId) {
		this.communityId = communityId;
	}
	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}
	public void setCommunityUserId(int communityUserId) {
		this.communityUserId = communityUserId;
	}
	public void setHasPersonalNotice(int hasPersonalNotice) {
		this.hasPersonalNotice = hasPersonalNotice;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}
	public void setRealName(String realName) {
		this.realName = realName;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
	}

}
