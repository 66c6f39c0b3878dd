/*
 * Carries what a card share needs (title, text, link and logo) plus a flag. The strings start
 * empty and the flag false, so a reply that omits a key still yields those values.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 红包分享内容
 */
public class CardShareBean extends Entity {

  @JsonProperty("title")
  private String title = "";

  @JsonProperty("text")
  private String text = "";

  @JsonProperty("url")
  private String url = "";

  @JsonProperty("logo")
  private String logo = "";

  /**
   * Primitive boolean: an absent key reads as false, never null.
   */
  @JsonProperty("canShare")
  private boolean canShare;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public boolean isCanShare() {
    return canShare;
  }

  public void setCanShare(boolean canShare) {
    this.canShare = canShare;
  }
}
