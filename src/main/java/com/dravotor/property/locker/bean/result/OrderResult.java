/*
 * Reads the data object into an OrderBriefBean, which starts empty so that getData is non-null
 * when data is absent.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.OrderBriefBean;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderResult extends NetReqResult {
	@JsonProperty("data")
	private OrderBriefBean data = new OrderBriefBean();

	public OrderBriefBean getData() {
		return data;
	}

	public void setData(OrderBriefBean data) {
		this.data = data;
	}
}
