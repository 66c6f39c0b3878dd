/*
 * Holds one shop entry from a shop list reply: an int shopId, a long orderId, four Strings and
 * four more ints. ShopBriefListResult.ListData.addUrlPrefix rewrites the logo in place through
 * setLogo. After that call, getLogo returns the prefixed address.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 商家
 */
public class ShopBriefBean extends Entity {

  @JsonProperty("shopId")
  private int shopId;

  /**
   * orderId is a long here, while shopId and the order ids of the other beans are ints, so values
   * past the int range still fit.
   */
  @JsonProperty("orderId")
  private long orderId;

  @JsonProperty("name")
  private String name = "";

  @JsonProperty("address")
  private String address = "";

  /**
   * logo starts as received and may be prefixed later; each addUrlPrefix call prefixes it again.
   */
  @JsonProperty("logo")
  private String logo = "";

  @JsonProperty("phoneNo")
  private String phoneNo = "";

  /**
   * goodNum, badNum and hotNum are stored as sent; no total or ratio is derived from them here.
   */
  @JsonProperty("goodNum")
  private int goodNum;

  @JsonProperty("badNum")
  private int badNum;

  @JsonProperty("hotNum")
  private int hotNum;

  @JsonProperty("flowStatus")
  private int flowStatus;

  public int getShopId() {
    return shopId;
  }

  public void setShopId(int shopId) {
    this.shopId = shopId;
  }

  public long getOrderId() {
    return orderId;
  }

  public void setOrderId(long orderId) {
    this.orderId = orderId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public String getPhoneNo() {
    return phoneNo;
  }

  public void setPhoneNo(String phoneNo) {
    this.phoneNo = phoneNo;
  }

  public int getGoodNum() {
    return goodNum;
  }

  public void setGoodNum(int goodNum) {
    this.goodNum = goodNum;
  }

  public int getBadNum() {
    return badNum;
  }

  public void setBadNum(int badNum) {
    this.badNum = badNum;
  }

  public int getHotNum() {
    return hotNum;
  }

  public void setHotNum(int hotNum) {
    this.hotNum = hotNum;
  }

  public int getFlowStatus() {
    return flowStatus;
  }

  public void setFlowStatus(int flowStatus) {
    this.flowStatus = flowStatus;
  }
}
