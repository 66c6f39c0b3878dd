/*
 * Adds a news id, a name and an int type to what HeadPicBean holds, for one headline picture entry
 * parsed from JSON. Missing keys leave 0 and an empty name.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 头条图片新闻
 */
public class TopPicNewsBriefBean extends HeadPicBean {

  @JsonProperty("newsId")
  private int newsId;

  @JsonProperty("name")
  private String name = "";

  @JsonProperty("type")
  private int type;

  public int getNewsId() {
    return newsId;
  }

  public void setNewsId(int newsId) {
    this.newsId = newsId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }
}
