package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Holds two prices read from JSON, newPrice and reducePrice, in package-private double fields;
 * neither setter touches _id or ties one value to the other.
 */
public class CardUseBean extends Entity {

  @JsonProperty("newPrice")
  double newPrice;

  @JsonProperty("reducePrice")
  double reducePrice;

  public double getNewPrice() {
    return newPrice;
  }

  public double getReducePrice() {
    return reducePrice;
  }

  public void setNewPrice(double newPrice) {
    this.newPrice = newPrice;
  }

  public void setReducePrice(double reducePrice) {
    this.reducePrice = reducePrice;
  }
}
