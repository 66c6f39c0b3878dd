package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Describes a coupon card read from JSON: code, name, colour, description, offer details, a
 * validity window held as two longs, and two boolean status flags. The card code doubles as the
 * entity key, because setCardCode copies it into the inherited _id that getId returns. The fields
 * are public as well as exposed through setters, so code that writes cardCode directly leaves the
 * key unchanged.
 */
public class CardCouponsBean extends Entity {

  /**
   * beginDateTime and endDateTime are stored as raw longs and are never compared or converted in
   * this class.
   */
  @JsonProperty("beginDateTime")
  public long beginDateTime;

  @JsonProperty("cardCode")
  public String cardCode;

  @JsonProperty("color")
  public String color;

  @JsonProperty("desc")
  public String desc;

  @JsonProperty("effective")
  public boolean effective;

  @JsonProperty("endDateTime")
  public long endDateTime;

  @JsonProperty("name")
  public String name;

  @JsonProperty("overdue")
  public boolean overdue;

  @JsonProperty("preferInfo")
  public String preferInfo;

  @JsonProperty("preferType")
  public String preferType;

  @JsonProperty("type")
  public String type;

  public long getBeginDateTime() {
    return beginDateTime;
  }

  public String getCardCode() {
    return cardCode;
  }

  public String getColor() {
    return color;
  }

  public String getDesc() {
    return desc;
  }

  public long getEndDateTime() {
    return endDateTime;
  }

  public String getName() {
    return name;
  }

  public String getPreferInfo() {
    return preferInfo;
  }

  public String getPreferType() {
    return preferType;
  }

  public String getType() {
    return type;
  }

  public boolean isEffective() {
    return effective;
  }

  public boolean isOverdue() {
    return overdue;
  }

  public void setBeginDateTime(long beginDateTime) {
    this.beginDateTime = beginDateTime;
  }

  /**
   * Assigns _id before the field, so after setCardCode("A1") both getId() and getCardCode() return
   * "A1"; a null argument clears the key as well.
   */
  public void setCardCode(String cardCode) {
    _id = cardCode;
    this.cardCode = cardCode;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setEffective(boolean effective) {
    this.effective = effective;
  }

  public void setEndDateTime(long endDateTime) {
    this.endDateTime = endDateTime;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOverdue(boolean overdue) {
    this.overdue = overdue;
  }

  public void setPreferInfo(String preferInfo) {
    this.preferInfo = preferInfo;
  }

  public void setPreferType(String preferType) {
    this.preferType = preferType;
  }

  public void setType(String type) {
    this.type = type;
  }
}
