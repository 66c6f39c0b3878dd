/*
 * Carries phone number, real name and building, unit and room number fields through plain getters
 * and setters, with no JSON annotations and no setter that touches _id.
 */
package com.dravotor.property.locker.bean;

public class AuthBean extends Entity {

  /**
   * Every field starts at -1 or the string "-1" rather than null or 0, so each getter returns that
   * value until its setter runs; no setter checks its argument.
   */
  protected String mobile = "-1";
  protected String realName = "-1";
  protected int buildingNo = -1;
  protected int unitNo = -1;
  protected int roomNo = -1;
  protected String mobileSelf = "-1";

  public int getBuildingNo() {
    return buildingNo;
  }

  public String getMobile() {
    return mobile;
  }

  public String getMobileSelf() {
    return mobileSelf;
  }

  public String getRealName() {
    return realName;
  }

  public int getRoomNo() {
    return roomNo;
  }

  public int getUnitNo() {
    return unitNo;
  }

  public void setBuildingNo(int buildingNo) {
    this.buildingNo = buildingNo;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public void setMobileSelf(String mobileSelf) {
    this.mobileSelf = mobileSelf;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public void setRoomNo(int roomNo) {
    this.roomNo = roomNo;
  }

  public void setUnitNo(int unitNo) {
    this.unitNo = unitNo;
  }
}
