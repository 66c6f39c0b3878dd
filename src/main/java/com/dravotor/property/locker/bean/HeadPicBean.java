package com.dravotor.property.locker.bean;

/**
 * Holds a picture's id, type, URL and brief text, with no JSON annotations; the picture id also
 * serves as the entity key.
 */
public class HeadPicBean extends Entity {

  protected String headPicBrief;
  protected String headPicUrl;
  protected int headPicId = 0;
  protected int headPicType = 0;

  public String getHeadPicBrief() {
    return headPicBrief;
  }

  public int getHeadPicId() {
    return headPicId;
  }

  public int getHeadPicType() {
    return headPicType;
  }

  public String getHeadPicUrl() {
    return headPicUrl;
  }

  public void setHeadPicBrief(String headPicBrief) {
    this.headPicBrief = headPicBrief;
  }

  /**
   * Writes the id into _id as decimal text first, so setHeadPicId(12) makes getId() return "12";
   * although headPicId starts at 0, _id stays unset until this runs.
   */
  public void setHeadPicId(int headPicId) {
    this._id = String.valueOf(headPicId);
    this.headPicId = headPicId;
  }

  public void setHeadPicType(int headPicType) {
    this.headPicType = headPicType;
  }

  public void setHeadPicUrl(String headPicUrl) {
    this.headPicUrl = headPicUrl;
  }
}
