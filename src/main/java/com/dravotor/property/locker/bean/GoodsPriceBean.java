package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Holds a listed goods price and a real price as doubles read from JSON; goodsRealPrice has an
 * explicit 0.00 default, which equals Java's own zero for goodsPrice.
 */
public class GoodsPriceBean extends Entity {

  @JsonProperty("goodsPrice")
  private double goodsPrice;
  @JsonProperty("goodsRealPrice")
  private double goodsRealPrice = 0.00;

  public double getGoodsPrice() {
    return goodsPrice;
  }

  public double getGoodsRealPrice() {
    return goodsRealPrice;
  }

  public void setGoodsPrice(double goodsPrice) {
    this.goodsPrice = goodsPrice;
  }

  public void setGoodsRealPrice(double goodsRealPrice) {
    this.goodsRealPrice = goodsRealPrice;
  }

}
