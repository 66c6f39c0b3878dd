/*
 * Carries the full detail of one order as parsed from JSON: identifiers and texts as Strings, and
 * status, count and two prices as numbers. Every String starts empty and every number at zero, so
 * a reply that omits a key still leaves a usable value. Nothing here computes or checks one field
 * against another.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 订单详情
 */
public class OrderDetailBean2 extends Entity {

  /**
   * tid is a String id, unlike the int orderId used by the order list bean.
   */
  @JsonProperty("tid")
  private String tid = "";

  @JsonProperty("goodsName")
  private String goodsName = "";

  @JsonProperty("description")
  private String description = "";

  @JsonProperty("logo")
  private String logo = "";

  /**
   * urlPrefix is kept beside logo but not joined to it here.
   */
  @JsonProperty("urlPrefix")
  private String urlPrefix = "";

  @JsonProperty("payTypeName")
  private String payTypeName = "";

  /**
   * flowStatusName arrives beside the numeric flowStatus, and the two are stored independently.
   */
  @JsonProperty("flowStatusName")
  private String flowStatusName = "";

  /**
   * createTimestamp is text as sent.
   */
  @JsonProperty("createTimestamp")
  private String createTimestamp = "";

  @JsonProperty("flowStatus")
  private int flowStatus;

  @JsonProperty("goodsNum")
  private int goodsNum;

  /**
   * goodsPrice and goodsRealPrice are separate doubles; no total, discount or rounding is derived
   * from them or from goodsNum.
   */
  @JsonProperty("goodsPrice")
  private double goodsPrice;

  @JsonProperty("goodsRealPrice")
  private double goodsRealPrice;

  public String getTid() {
    return tid;
  }

  public void setTid(String tid) {
    this.tid = tid;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public String getUrlPrefix() {
    return urlPrefix;
  }

  public void setUrlPrefix(String urlPrefix) {
    this.urlPrefix = urlPrefix;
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

  public double getGoodsRealPrice() {
    return goodsRealPrice;
  }

  public void setGoodsRealPrice(double goodsRealPrice) {
    this.goodsRealPrice = goodsRealPrice;
  }
}
