package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Adds a community phone number and a community id to NewsTotalStatusBean's fields; they start at
 * "" and 0, so the getters return those values until JSON or a setter supplies others.
 */
public class CommunityPhoneNoBean extends NewsTotalStatusBean {

  @JsonProperty("communityPhoneNo")
  private String communityPhoneNo = "";
  @JsonProperty("communityId")
  private int communityId = 0;

  public String getCommunityPhoneNo() {
    return communityPhoneNo;
  }

  public void setCommunityPhoneNo(String communityPhoneNo) {
    this.communityPhoneNo = communityPhoneNo;
  }

  public int getCommunityId() {
    return communityId;
  }

  public void setCommunityId(int communityId) {
    this.communityId = communityId;
  }

}
