package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Holds login data read from JSON: community name and id, user name and id, status, token, phone
 * number, real name and address, plus a loginType that only code sets. The token is the entity
 * key, because setToken copies it into _id. The setters for the other five text fields turn null
 * into "", so values passed through them never read back as null; direct writes to the public
 * fields skip that step.
 */
public class LoginUserBean extends Entity {

  /**
   * communityName and communityUserName have no initializer and stay null until their setters run
   * or the public fields are written directly.
   */
  @JsonProperty("communityName")
  public String communityName;
  @JsonProperty("communityUserName")
  public String communityUserName;
  @JsonProperty("communityUserId")
  public int communityUserId;
  @JsonProperty("communityId")
  public int communityId = 0;
  @JsonProperty("status")
  public int status = 0;
  @JsonProperty("token")
  public String token = "";
  @JsonProperty("phoneNo")
  public String phoneNo = "";
  @JsonProperty("realName")
  public String realName = "";
  @JsonProperty("address")
  public String address = "";

  public int loginType = 0;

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

  public String getCommunityUserName() {
    return communityUserName;
  }

  public int getLoginType() {
    return loginType;
  }

  public String getPhoneNo() {
    return phoneNo;
  }

  public String getRealName() {
    return realName;
  }

  public int getStatus() {
    return status;
  }

  public String getToken() {
    return token;
  }

  public void setAddress(String address) {
    if (address == null) {
      this.address = "";
    } else {
      this.address = address;
    }
  }

  public void setCommunityId(int communityId) {
    this.communityId = communityId;
  }

  public void setCommunityName(String communityName) {
    if (communityName == null) {
      this.communityName = "";
    } else {
      this.communityName = communityName;
    }
  }

  public void setCommunityUserId(int communityUserId) {
    this.communityUserId = communityUserId;
  }

  public void setCommunityUserName(String communityUserName) {
    if (communityUserName == null) {
      this.communityUserName = "";
    } else {
      this.communityUserName = communityUserName;
    }
  }

  public void setLoginType(int loginType) {
    this.loginType = loginType;
  }

  public void setPhoneNo(String phoneNo) {
    if (phoneNo == null) {
      this.phoneNo = "";
    } else {
      this.phoneNo = phoneNo;
    }
  }

  public void setRealName(String realName) {
    this.realName = realName == null ? "" : realName;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  /**
   * Assigns _id before the field and does no null check, so setToken(null) clears the key as well.
   */
  public void setToken(String token) {
    this._id = token;
    this.token = token;
  }

}
