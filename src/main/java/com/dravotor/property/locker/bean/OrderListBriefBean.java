/*
 * Holds one row of an order list as parsed from JSON: an int orderId, four texts and three
 * numbers. Strings default to empty and numbers to zero, so rows with missing keys still bind.
 * Unlike the detail bean it has no tid, logo or second price.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 订单列表项
 */
public class OrderListBriefBean extends Entity {

  @JsonProperty("orderId")
  private int orderId;

  @JsonProperty("goodsName")
  private String goodsName = "";

  @JsonProperty("payTypeName")
  private String payTypeName = "";

  @JsonProperty("flowStatusName")
  private String flowStatusName = "";

  /**
   * The timestamp is kept as the raw String from the reply.
   */
  @JsonProperty("createTimestamp")
  private String createTimestamp = "";

  /**
   * flowStatus is an int code stored as received; its text form arrives separately in
   * flowStatusName.
   */
  @JsonProperty("flowStatus")
  private int flowStatus;

  @JsonProperty("goodsNum")
  private int goodsNum;

  /**
   * goodsPrice is a single price; nothing multiplies it by goodsNum here.
   */
  @JsonProperty("goodsPrice")
  private double goodsPrice;

  public int getOrderId() {
    return orderId;
  }

  public void setOrderId(int orderId) {
    this.orderId = orderId;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public String getPayTypeName() {
    return payTypeName;
  }

  public void setPayTypeName(String payTypeName) {
    this.payTypeName = payTypeName;
  }

  public String getFlowStatusName() {
    return flowStatusName;
  }

  public void setFlowStatusName(String flowStatusName) {
    this.flowStatusName = flowStatusName;
  }

  public String getCreateTimestamp() {
    return createTimestamp;
  }

  public void setCreateTimestamp(String createTimestamp) {
    this.createTimestamp = createTimestamp;
  }

  public int getFlowStatus() {
    return flowStatus;
  }

  public void setFlowStatus(int flowStatus) {
    this.flowStatus = flowStatus;
  }

  public int getGoodsNum() {
    return goodsNum;
  }

  public void setGoodsNum(int goodsNum) {
    this.goodsNum = goodsNum;
  }

  public double getGoodsPrice() {
    return goodsPrice;
  }

  public void setGoodsPrice(double goodsPrice) {
    this.goodsPrice = goodsPrice;
  }
}
