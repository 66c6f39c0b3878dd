package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Carries the same JSON keys and defaults as LifePhoneBean: name, address, phone number, logo,
 * remark, lifeId and bad, good and hot counters, with plain accessors. Only name and the three
 * counters start at Java defaults; the other fields start at 0 or "", so their getters return
 * non-null values until overwritten.
 */
public class LifePhoneDetailBean extends Entity {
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
   * Overrides the inherited remark accessor with this class's own field; setRemark writes the same
   * field, so the two stay paired.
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
   * Leaves _id unchanged, so getId does not follow lifeId here.
   */
  public void setLifeId(int lifeId) {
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
