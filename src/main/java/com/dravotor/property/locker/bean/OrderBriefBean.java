/*
 * Holds what a placed order returns: the order id as an int and the payment amount as a double,
 * both 0 when the JSON leaves them out.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 下单结果
 */
public class OrderBriefBean extends Entity {

  @JsonProperty("orderId")
  private int orderId;

  @JsonProperty("payment")
  private double payment;

  public int getOrderId() {
    return orderId;
  }

  public void setOrderId(int orderId) {
    this.orderId = orderId;
  }

  public double getPayment() {
    return payment;
  }

  public void setPayment(double payment) {
    this.payment = payment;
  }
}
