/*
 * Wraps a response whose data object is read into an ActivityStatusBean, next to the error fields
 * from NetReqResult.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.ActivityStatusBean;

import org.codehaus.jackson.annotate.JsonProperty;

public class ActivityStatusResult extends NetReqResult {
	/**
	 * Starts as an empty bean so that a missing data key still leaves a non-null value.
	 */
	@JsonProperty("data")
	private ActivityStatusBean data = new ActivityStatusBean();

	public ActivityStatusBean getData() {
		return data;
	}

	public void setData(ActivityStatusBean data) {
		this.data = data;
	}
}
