/*
 * Holds an order's name and payment amount from JSON; the name defaults to empty and the double
 * payment to 0.0 when omitted.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 订单摘要
 */
public class OrderDetailBean extends Entity {

  @JsonProperty("name")
  private String name = "";

  @JsonProperty("payment")
  private double payment;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public double getPayment() {
    return payment;
  }

  public void setPayment(double payment) {
    this.payment = payment;
  }
}
