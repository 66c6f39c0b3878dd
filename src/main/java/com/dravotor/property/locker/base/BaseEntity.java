package com.dravotor.property.locker.base;

import java.io.Serializable;

/**
 * 实体基类: beans travel in bundles and the list cache, so they are serializable. id is the key a
 * bean is known by; remark is a free note that any bean may carry.
 */
public abstract class BaseEntity implements Serializable {

	protected String id;

	protected String remark;

	public String getId() {
		return id;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
