/*
 * Holds one goods item as parsed from JSON: an int id, a name and a price. The name defaults to
 * empty and the numbers to 0.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 商品
 */
public class ShopGoodsBean extends Entity {

  @JsonProperty("goodsId")
  private int goodsId;

  @JsonProperty("goodsName")
  private String goodsName = "";

  /**
   * The price is a double, and no rounding is applied here.
   */
  @JsonProperty("goodsPrice")
  private double goodsPrice;

  public int getGoodsId() {
    return goodsId;
  }

  public void setGoodsId(int goodsId) {
    this.goodsId = goodsId;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public double getGoodsPrice() {
    return goodsPrice;
  }

  public void setGoodsPrice(double goodsPrice) {
    this.goodsPrice = goodsPrice;
  }
}
