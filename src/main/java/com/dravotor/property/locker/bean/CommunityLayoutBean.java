package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Holds a layout id and name; JSON "id" maps to layoutId, and setLayoutId copies the id into _id
 * as text, so setLayoutId(7) makes getId() return "7".
 */
public class CommunityLayoutBean extends Entity {

  @JsonProperty("id")
  public int layoutId;

  @JsonProperty("name")
  public String name;

  public int getLayoutId() {
    return layoutId;
  }

  public String getName() {
    return name;
  }

  public void setLayoutId(int layoutId) {
    _id = String.valueOf(layoutId);
    this.layoutId = layoutId;
  }

  public void setName(String name) {
    this.name = name;
  }
}
