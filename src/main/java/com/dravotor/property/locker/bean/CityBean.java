package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Represents a city from JSON whose "id" key lands in cityId; setCityId also stores that id as
 * decimal text in _id, so setCityId(42) makes getId() return "42".
 */
public class CityBean extends Entity {

  @JsonProperty("id")
  public int cityId;

  @JsonProperty("firstLetter")
  public String firstLetter;

  @JsonProperty("name")
  public String name;

  @JsonProperty("pinyin")
  public String pinyin;

  /**
   * A public field with its own setter, so callers can toggle it without changing the key or any
   * other field.
   */
  @JsonProperty("selected")
  public boolean selected;

  public int getCityId() {
    return cityId;
  }

  public String getFirstLetter() {
    return firstLetter;
  }

  public String getName() {
    return name;
  }

  public String getPinyin() {
    return pinyin;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setCityId(int cityId) {
    _id = String.valueOf(cityId);
    this.cityId = cityId;
  }

  public void setFirstLetter(String firstLetter) {
    this.firstLetter = firstLetter;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPinyin(String pinyin) {
    this.pinyin = pinyin;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
