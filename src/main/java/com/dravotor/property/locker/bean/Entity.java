package com.dravotor.property.locker.bean;

import com.dravotor.property.locker.base.BaseEntity;

/**
 * Base for these beans: keeps the _id string that getId returns and a separate cacheKey, both null
 * until a setter assigns them.
 */
public abstract class Entity extends BaseEntity {

  protected String _id;

  protected String cacheKey;

  public String getCacheKey() {
    return cacheKey;
  }

  @Override
  public String getId() {
    return _id;
  }

  public void set_id(String _id) {
    this._id = _id;
  }

  public void setCacheKey(String cacheKey) {
    this.cacheKey = cacheKey;
  }
}
