/*
 * Exposes the data array of a guide list reply as a ListEntity. The list starts empty, and getList
 * returns that same list rather than a copy.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.QuestionBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class QuestionListResult extends NetReqResult implements ListEntity<QuestionBean> {
	@JsonProperty("data")
	private List<QuestionBean> data = new ArrayList<QuestionBean>();

	@Override
	public List<QuestionBean> getList() {
		return data;
	}
}
