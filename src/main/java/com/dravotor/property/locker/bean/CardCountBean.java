/*
 * Wraps one int read from the JSON key count; a missing key leaves it at 0.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 可用红包数
 */
public class CardCountBean extends Entity {

  @JsonProperty("count")
  private int count;

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }
}
