/*
 * Holds what a scan returns: the community name and realName as Strings, and the building, unit
 * and room numbers as ints. Strings default to empty and the numbers to 0.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 扫码结果
 */
public class ScanBean extends Entity {

  @JsonProperty("communityName")
  private String communityName = "";

  @JsonProperty("realName")
  private String realName = "";

  /**
   * Because these three default to 0, a missing key and a sent 0 can't be told apart once parsed.
   */
  @JsonProperty("buildingNo")
  private int buildingNo;

  @JsonProperty("unitNo")
  private int unitNo;

  @JsonProperty("roomNo")
  private int roomNo;

  public String getCommunityName() {
    return communityName;
  }

  public void setCommunityName(String communityName) {
    this.communityName = communityName;
  }

  public String getRealName() {
    return realName;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public int getBuildingNo() {
    return buildingNo;
  }

  public void setBuildingNo(int buildingNo) {
    this.buildingNo = buildingNo;
  }

  public int getUnitNo() {
    return unitNo;
  }

  public void setUnitNo(int unitNo) {
    this.unitNo = unitNo;
  }

  public int getRoomNo() {
    return roomNo;
  }

  public void setRoomNo(int roomNo) {
    this.roomNo = roomNo;
  }
}
