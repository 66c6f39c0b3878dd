/*
 * Reads the data object into a PayAlipayBean, which is created empty so that getData returns a
 * bean even when data is missing.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.PayAlipayBean;

import org.codehaus.jackson.annotate.JsonProperty;

public class PayAlipayResult extends NetReqResult {
	@JsonProperty("data")
	private PayAlipayBean data = new PayAlipayBean();

	public PayAlipayBean getData() {
		return data;
	}

	public void setData(PayAlipayBean data) {
		this.data = data;
	}
}
