/*
 * Holds one guide entry as parsed from JSON: an int id, a name, a logo and a urlPrefix. Strings
 * default to empty and the id to 0.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 办事指南条目
 */
public class QuestionBean extends Entity {

  @JsonProperty("questionId")
  private int questionId;

  @JsonProperty("name")
  private String name = "";

  @JsonProperty("logo")
  private String logo = "";

  /**
   * urlPrefix arrives with each entry and is kept apart from logo; nothing in this class combines
   * them.
   */
  @JsonProperty("urlPrefix")
  private String urlPrefix = "";

  public int getQuestionId() {
    return questionId;
  }

  public void setQuestionId(int questionId) {
    this.questionId = questionId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getLogo() {
    return logo;
  }

  public void setLogo(String logo) {
    this.logo = logo;
  }

  public String getUrlPrefix() {
    return urlPrefix;
  }

  public void setUrlPrefix(String urlPrefix) {
    this.urlPrefix = urlPrefix;
  }
}
