/*
 * Wraps a response whose data object is read into a BankInfoBean.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.BankInfoBean;

import org.codehaus.jackson.annotate.JsonProperty;

public class BankInfoResult extends NetReqResult {
	public static BankInfoResult parseTest() {
		return null;
	}

	/**
	 * This field has no default, so data stays null until the JSON supplies it or setData is
	 * called.
	 */
	@JsonProperty("data")
	public BankInfoBean data;

	public BankInfoBean getData() {
		return data;
	}

	public void setData(BankInfoBean data) {
		this.data = data;
	}


}
