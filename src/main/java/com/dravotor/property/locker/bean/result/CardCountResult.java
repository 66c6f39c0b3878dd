/*
 * Reads the data object into a CardCountBean, which starts empty so that getData is non-null when
 * the key is absent.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.CardCountBean;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 卡券数量
 */
public class CardCountResult extends NetReqResult {
	@JsonProperty("data")
	private CardCountBean data = new CardCountBean();

	public CardCountBean getData() {
		return data;
	}

	public void setData(CardCountBean data) {
		this.data = data;
	}

}
