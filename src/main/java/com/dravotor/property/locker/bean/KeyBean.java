package com.dravotor.property.locker.bean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Describes a lock key read from JSON: lock name, lock id and password, community and
 * community-user ids, and a long key id. Every field starts at "" or 0, so each getter returns a
 * non-null default until JSON or a setter replaces it. None of the setters assigns _id, so getId
 * returns only what set_id stored.
 */
public class KeyBean extends Entity {

  @JsonProperty("lockName")
  public String lockName = "";

  @JsonProperty("lockId")
  public String lockId = "";

  @JsonProperty("communityUserId")
  public int communityUserId = 0;

  @JsonProperty("keyId")
  public long keyId = 0;

  @JsonProperty("lockPassword")
  public String lockPassword = "";

  @JsonProperty("communityId")
  public int communityId = 0;

  public long getKeyId() {
    return keyId;
  }

  public String getLockName() {
    return lockName;
  }

  public String getLockId() {
    return lockId;
  }

  public String getLockPassword() {
    return lockPassword;
  }

  public int getCommunityUserId() {
    return communityUserId;
  }

  public int getCommunityId() {
    return communityId;
  }

  public void setCommunityId(int communityId) {
    this.communityId = communityId;
  }

  public void setKeyId(long keyId) {
    this.keyId = keyId;
  }

  public void setLockId(String lockId) {
    this.lockId = lockId;
  }

  public void setLockName(String lockName) {
    this.lockName = lockName;
  }

  public void setLockPassword(String lockPassword) {
    this.lockPassword = lockPassword;
  }

  public void setCommunityUserId(int communityUserId) {
    this.communityUserId = communityUserId;
  }
}
