package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Holds one log record read from JSON: key id, lock name and id, phone number, a success flag, and
 * creation and last-change timestamps kept as unparsed strings. The fields are public and have
 * setters; none of those setters assigns _id, so getId does not follow the record id.
 */
public class LockerLogListBean extends Entity {

  @JsonProperty("createTimestamp")
  public String createTimestamp;

  @JsonProperty("keyId")
  public long keyId;

  @JsonProperty("lastChangeTimestamp")
  public String lastChangeTimestamp;

  @JsonProperty("lockName")
  public String lockName = "";

  @JsonProperty("lockId")
  public String lockId = "";

  @JsonProperty("phoneNo")
  public String phoneNo = "";

  /**
   * Starts true, so a record whose JSON omits "success" reads as successful after deserialization.
   */
  @JsonProperty("success")
  public boolean success = true;

  /**
   * The JSON key "id" lands in recordid, a long kept apart from the inherited _id.
   */
  @JsonProperty("id")
  public long recordid = 0;

  public String getLastChangeTimestamp() {
    return lastChangeTimestamp;
  }

  public void setLastChangeTimestamp(String lastChangeTimestamp) {
    this.lastChangeTimestamp = lastChangeTimestamp;
  }

  public String getCreateTimestamp() {
    return createTimestamp;
  }

  public void setCreateTimestamp(String createTimestamp) {
    this.createTimestamp = createTimestamp;
  }

  public long getRecordid() {
    return recordid;
  }

  public void setRecordid(long recordid) {
    this.recordid = recordid;
  }

  public long getKeyId() {
    return keyId;
  }

  public void setKeyId(long keyId) {
    this.keyId = keyId;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public String getPhoneNo() {
    return phoneNo;
  }

  public void setPhoneNo(String phoneNo) {
    this.phoneNo = phoneNo;
  }

  public String getLockId() {
    return lockId;
  }

  public void setLockId(String lockId) {
    this.lockId = lockId;
  }

  public String getLockName() {
    return lockName;
  }

  public void setLockName(String lockName) {
    this.lockName = lockName;
  }

}
