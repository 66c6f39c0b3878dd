package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Holds a record read from JSON with a name, address, phone number, logo, remark, lifeId and bad,
 * good and hot counters. Setting lifeId also sets the entity key, so beans filled through
 * setLifeId can be told apart by getId.
 */
public class LifePhoneBean extends Entity {

  @JsonProperty("badNum")
  private int badNum;

  @JsonProperty("goodNum")
  private int goodNum;

  @JsonProperty("hotNum")
  private int hotNum;

  @JsonProperty("name")
  private String name;

  @JsonProperty("lifeId")
  private int lifeId = 0;

  @JsonProperty("address")
  private String address = "";

  @JsonProperty("phoneNo")
  private String phoneNo = "";

  @JsonProperty("logo")
  private String logo = "";
  @JsonProperty("remark")
  private String remark = "";

  public String getAddress() {
    return address;
  }

  public int getBadNum() {
    return badNum;
  }

  public int getGoodNum() {
    return goodNum;
  }

  public int getHotNum() {
    return hotNum;
  }

  public int getLifeId() {
    return lifeId;
  }

  public String getLogo() {
    return logo;
  }

  public String getName() {
    return name;
  }

  public String getPhoneNo() {
    return phoneNo;
  }

  /**
   * Overrides the inherited remark accessor so that the value comes from this class's own field,
   * which is filled from the JSON "remark" key.
   */
  @Override
  public String getRemark() {
    return remark;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setBadNum(int badNum) {
    this.badNum = badNum;
  }

  public void setGoodNum(int goodNum) {
    this.goodNum = goodNum;
  }

  public void setHotNum(int hotNum) {
    this.hotNum = hotNum;
  }

  /**
   * Stores the id as decimal text in _id before setting the int field, so setLifeId(305) makes
   * getId() return "305".
   */
  public void setLifeId(int lifeId) {
    this._id = String.valueOf(lifeId);
    this.lifeId = lifeId;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPhoneNo(String phoneNo) {
    this.phoneNo = phoneNo;
  }

  @Override
  public void setRemark(String remark) {
    this.remark = remark;
  }

}
