/*
 * Reads the data object into an OrderDetailBean2, which is created empty up front so that getData
 * returns a bean even without a data key.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.OrderDetailBean2;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderDetailResult2 extends NetReqResult {
	@JsonProperty("data")
	private OrderDetailBean2 data = new OrderDetailBean2();

	public OrderDetailBean2 getData() {
		return data;
	}

	public void setData(OrderDetailBean2 data) {
		this.data = data;
	}
}
