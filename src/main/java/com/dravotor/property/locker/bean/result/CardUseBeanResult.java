/*
 * Reads the data object into a CardUseBean, which is created up front so that getData returns a
 * bean even when data is missing.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.CardUseBean;

import org.codehaus.jackson.annotate.JsonProperty;

public class CardUseBeanResult extends NetReqResult {
	@JsonProperty("data")
	private CardUseBean data = new CardUseBean();

	public CardUseBean getData() {
		return data;
	}

	public void setData(CardUseBean data) {
		this.data = data;
	}
}
