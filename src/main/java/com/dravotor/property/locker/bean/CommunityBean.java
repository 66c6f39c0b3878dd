/*
 * Pairs a community's numeric id with its name as parsed from JSON; the id defaults to 0 and the
 * name to an empty string when the reply omits them.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 小区
 */
public class CommunityBean extends Entity {

  @JsonProperty("communityId")
  private int communityId;

  @JsonProperty("name")
  private String name = "";

  public int getCommunityId() {
    return communityId;
  }

  public void setCommunityId(int communityId) {
    this.communityId = communityId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
