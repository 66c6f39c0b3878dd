/*
 * Reads the data object into an OrderDetailBean, which starts empty so that getData is non-null
 * when data is missing.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.OrderDetailBean;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderDetailResult extends NetReqResult {
	@JsonProperty("data")
	private OrderDetailBean data = new OrderDetailBean();

	public OrderDetailBean getData() {
		return data;
	}

	public void setData(OrderDetailBean data) {
		this.data = data;
	}
}
