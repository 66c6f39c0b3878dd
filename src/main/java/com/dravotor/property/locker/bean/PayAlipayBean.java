/*
 * Wraps the single payInfo String of a payment reply, passed on as received; it defaults to empty.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 支付宝支付参数
 */
public class PayAlipayBean extends Entity {

  @JsonProperty("payInfo")
  private String payInfo = "";

  public String getPayInfo() {
    return payInfo;
  }

  public void setPayInfo(String payInfo) {
    this.payInfo = payInfo;
  }
}
