package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Adds one integer flag, isGood, read from JSON and defaulting to 0, to NewsTotalStatusBean's
 * fields.
 */
public class NewsStatusBean extends NewsTotalStatusBean {

  @JsonProperty("isGood")
  private int isGood = 0;
  
  public int getIsGood() {
    return isGood;
  }
  
  public void setIsGood(int isGood) {
    this.isGood = isGood;
  }
}
