/*
 * Holds one notification parsed from JSON: an id, three texts, a timestamp kept as text and three
 * int codes. Strings default to empty and ints to 0, so an omitted key never yields null here.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 通知
 */
public class NotificationBean extends Entity {

  @JsonProperty("notificationId")
  private int notificationId;

  @JsonProperty("title")
  private String title = "";

  @JsonProperty("content")
  private String content = "";

  @JsonProperty("logo")
  private String logo = "";

  /**
   * The timestamp stays the String exactly as sent; no parsing or time zone handling happens in
   * this class.
   */
  @JsonProperty("createTimestamp")
  private String createTimestamp = "";

  /**
   * level, noticeType and readStatus are plain ints passed through as received; this class gives
   * their values no meaning and checks no range.
   */
  @JsonProperty("level")
  private int level;

  @JsonProperty("noticeType")
  private int noticeType;

  @JsonProperty("readStatus")
  private int readStatus;

  public int getNotificationId() {
    return notificationId;
  }

  public void setNotificationId(int notificationId) {
    this.notificationId = notificationId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public String getCreateTimestamp() {
    return createTimestamp;
  }

  public void setCreateTimestamp(String createTimestamp) {
    this.createTimestamp = createTimestamp;
  }

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public int getNoticeType() {
    return noticeType;
  }

  public void setNoticeType(int noticeType) {
    this.noticeType = noticeType;
  }

  public int getReadStatus() {
    return readStatus;
  }

  public void setReadStatus(int readStatus) {
    this.readStatus = readStatus;
  }
}
