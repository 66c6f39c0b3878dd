/*
 * Maps a JSON bill record (status, amount, modification time, type and user id) onto private
 * fields with plain accessors; no setter assigns _id, so the key comes only from set_id.
 */
package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

public class BillBean extends Entity {

  @JsonProperty("billStatus")
  private int billStatus;
  @JsonProperty("debatAmount")
  private double debatAmount;
  @JsonProperty("gmtModify")
  private long gmtModify;
  @JsonProperty("type")
  private int type;
  /**
   * Only userId has an explicit default; the other four fields start at Java's zero values.
   */
  @JsonProperty("userId")
  private int userId = 0;

  public int getBillStatus() {
    return billStatus;
  }

  public double getDebatAmount() {
    return debatAmount;
  }

  public long getGmtModify() {
    return gmtModify;
  }

  public int getType() {
    return type;
  }

  public int getUserId() {
    return userId;
  }

  public void setBillStatus(int billStatus) {
    this.billStatus = billStatus;
  }

  public void setDebatAmount(double debatAmount) {
    this.debatAmount = debatAmount;
  }

  public void setGmtModify(long gmtModify) {
    this.gmtModify = gmtModify;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }
}
