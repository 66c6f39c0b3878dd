/*
 * Reads the detail response's data object into a LifePhoneDetailBean, which is pre-created empty
 * so that getData is non-null when data is missing.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.LifePhoneDetailBean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 生活电话详情
 */
public class LifePhoneDetailResult extends NetReqResult {
	@JsonProperty("data")
	private LifePhoneDetailBean data = new LifePhoneDetailBean();

	public LifePhoneDetailBean getData() {
		return data;
	}

	public void setData(LifePhoneDetailBean data) {
		this.data = data;
	}
}
