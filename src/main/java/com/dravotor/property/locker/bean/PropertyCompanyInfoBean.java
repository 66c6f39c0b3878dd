/*
 * Holds a property company's name, description and logo address, plus a separate urlPrefix. All
 * are Strings that start empty when the reply leaves them out.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 物业公司信息
 */
public class PropertyCompanyInfoBean extends Entity {

  @JsonProperty("name")
  private String name = "";

  @JsonProperty("description")
  private String description = "";

  @JsonProperty("logoUrl")
  private String logoUrl = "";

  /**
   * urlPrefix and logoUrl are stored apart, and this class never joins them.
   */
  @JsonProperty("urlPrefix")
  private String urlPrefix = "";

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getLogoUrl() {
    return logoUrl;
  }

  public void setLogoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
  }

  public String getUrlPrefix() {
    return urlPrefix;
  }

  public void setUrlPrefix(String urlPrefix) {
    this.urlPrefix = urlPrefix;
  }
}
