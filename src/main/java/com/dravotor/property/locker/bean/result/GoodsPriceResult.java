/*
 * Reads the data object into a GoodsPriceBean, which is pre-filled with an empty bean so that
 * getData is non-null if data is absent.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.GoodsPriceBean;

import org.codehaus.jackson.annotate.JsonProperty;

public class GoodsPriceResult extends NetReqResult {
	@JsonProperty("data")
	private GoodsPriceBean data = new GoodsPriceBean();

	public GoodsPriceBean getData() {
		return data;
	}

	public void setData(GoodsPriceBean data) {
		this.data = data;
	}
}
