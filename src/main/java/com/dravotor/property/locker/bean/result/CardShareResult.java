/*
 * Reads the data object into a CardShareBean, which starts empty so that getData is non-null when
 * data is absent.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.CardShareBean;

import org.codehaus.jackson.annotate.JsonProperty;

public class CardShareResult extends NetReqResult {
	@JsonProperty("data")
	private CardShareBean data = new CardShareBean();

	public CardShareBean getData() {
		return data;
	}

	public void setData(CardShareBean data) {
		this.data = data;
	}
}
