package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Holds a news summary record read from JSON: title, logo, content, creation time and several
 * integer counters and flags. The entity key combines type and newsId. setNewsId, setNoticeType
 * and setType each rebuild both _id and the inherited id field by joining the decimal text of type
 * and then newsId.
 */
public class NewsBriefBean extends Entity {

  @JsonProperty("logo")
  private String logo;
  @JsonProperty("title")
  private String title;
  @JsonProperty("id")
  private int newsId = 0;
  @JsonProperty("type")
  private int type = 0;
  @JsonProperty("readCount")
  private int readCount = 0;
  @JsonProperty("noticeType")
  private int noticeType = 0;
  @JsonProperty("isUserRead")
  private int isUserRead = 0;
  @JsonProperty("goodCount")
  private int goodCount = 0;
  @JsonProperty("content")
  private String content = "";
  @JsonProperty("createTime")
  private String createTime = "";
  @JsonProperty("level")
  private int level = 0;

  public String getContent() {
    return content;
  }

  public String getCreateTime() {
    return createTime;
  }

  public int getGoodCount() {
    return goodCount;
  }

  public int getIsUserRead() {
    return isUserRead;
  }

  public int getLevel() {
    return level;
  }

  public String getLogo() {
    return logo;
  }

  public int getNewsId() {
    return newsId;
  }

  public int getNoticeType() {
    return noticeType;
  }

  public int getReadCount() {
    return readCount;
  }

  public String getTitle() {
    return title;
  }

  public int getType() {
    return type;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public void setGoodCount(int goodCount) {
    this.goodCount = goodCount;
  }

  public void setIsUserRead(int isUserRead) {
    this.isUserRead = isUserRead;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  /**
   * Like setType, this builds the key from the fields before it stores its own argument. With type
   * 2 and newsId 0, setNewsId(15) sets the key to "20", and the key reaches "215" only after a
   * later call to setType or setNoticeType.
   */
  public void setNewsId(int newsId) {
    this._id = String.valueOf(type) + String.valueOf(newsId);
    this.id = String.valueOf(type) + String.valueOf(newsId);
    this.newsId = newsId;
  }

  /**
   * noticeType itself is not part of the key; this call only refreshes the key from the current
   * type and newsId, so type 2 and newsId 15 give "215".
   */
  public void setNoticeType(int noticeType) {
    this._id = String.valueOf(type) + String.valueOf(newsId);
    this.id = String.valueOf(type) + String.valueOf(newsId);
    this.noticeType = noticeType;
  }

  public void setReadCount(int readCount) {
    this.readCount = readCount;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(int type) {
    this._id = String.valueOf(type) + String.valueOf(newsId);
    this.id = String.valueOf(type) + String.valueOf(newsId);
    this.type = type;
  }
}
