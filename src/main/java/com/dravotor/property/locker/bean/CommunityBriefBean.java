package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Pairs a community id with its name; getName and setName read and write communityName, which JSON
 * fills from the "communityName" key, and no setter assigns _id.
 */
public class CommunityBriefBean extends Entity {

  @JsonProperty("communityId")
  public int communityId;

  @JsonProperty("communityName")
  public String communityName;

  public int getCommunityId() {
    return communityId;
  }

  public String getName() {
    return communityName;
  }

  public void setCommunityId(int communityId) {
    this.communityId = communityId;
  }

  public void setName(String name) {
    this.communityName = name;
  }
}
