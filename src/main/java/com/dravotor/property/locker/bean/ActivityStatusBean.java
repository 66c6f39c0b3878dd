/*
 * Holds three integer flags read from JSON under the keys isExpired, isSignUp and isGood, on top
 * of whatever NewsTotalStatusBean carries; each flag starts at 0 until deserialization or a setter
 * stores a value.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

public class ActivityStatusBean extends NewsTotalStatusBean {

  @JsonProperty("isExpired")
  private int isExpired = 0;
  @JsonProperty("isSignUp")
  private int isSignUp = 0;
  @JsonProperty("isGood")
  private int isGood = 0;

  public int getIsExpired() {
    return isExpired;
  }

  public int getIsGood() {
    return isGood;
  }

  public int getIsSignUp() {
    return isSignUp;
  }

  public void setIsExpired(int isExpired) {
    this.isExpired = isExpired;
  }

  public void setIsGood(int isGood) {
    this.isGood = isGood;
  }

  public void setIsSignUp(int isSignUp) {
    this.isSignUp = isSignUp;
  }
}
