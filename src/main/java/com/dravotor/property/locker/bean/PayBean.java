/*
 * Describes one item awaiting payment, as parsed from JSON. It holds two int codes, an int order
 * id, a String tid, a name and an amount. Strings start empty and numbers at zero.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 待支付项
 */
public class PayBean extends Entity {

  /**
   * billType and eventType are codes kept as received; this class attaches no meaning to them.
   */
  @JsonProperty("billType")
  private int billType;

  @JsonProperty("tid")
  private String tid = "";

  @JsonProperty("eventType")
  private int eventType;

  @JsonProperty("orderId")
  private int orderId;

  @JsonProperty("payName")
  private String payName = "";

  /**
   * The JSON key is paymoney in lower case, so a reply that spells it differently leaves this at
   * 0.0.
   */
  @JsonProperty("paymoney")
  private double paymoney;

  public int getBillType() {
    return billType;
  }

  public void setBillType(int billType) {
    this.billType = billType;
  }

  public String getTid() {
    return tid;
  }

  public void setTid(String tid) {
    this.tid = tid;
  }

  public int getEventType() {
    return eventType;
  }

  public void setEventType(int eventType) {
    this.eventType = eventType;
  }

  public int getOrderId() {
    return orderId;
  }

  public void setOrderId(int orderId) {
    this.orderId = orderId;
  }

  public String getPayName() {
    return payName;
  }

  public void setPayName(String payName) {
    this.payName = payName;
  }

  public double getPaymoney() {
    return paymoney;
  }

  public void setPaymoney(double paymoney) {
    this.paymoney = paymoney;
  }
}
