/*
 * Reads the data object into a CommunityPhoneNoBean, created empty up front so that getData
 * returns a bean even when data is absent.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.CommunityPhoneNoBean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 获得小区电话
 */
public class CommunityPhoneNoResult extends NetReqResult {
	@JsonProperty("data")
	private CommunityPhoneNoBean data = new CommunityPhoneNoBean();

	public CommunityPhoneNoBean getData() {
		return data;
	}

	public void setData(CommunityPhoneNoBean data) {
		this.data = data;
	}

}
