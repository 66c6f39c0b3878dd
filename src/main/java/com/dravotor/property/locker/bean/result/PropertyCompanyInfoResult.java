/*
 * Wraps the data object of a company info reply. It starts as an empty bean, so getData is
 * non-null unless the JSON or setData puts null there.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.PropertyCompanyInfoBean;

import org.codehaus.jackson.annotate.JsonProperty;

public class PropertyCompanyInfoResult extends NetReqResult {
	@JsonProperty("data")
	private PropertyCompanyInfoBean data = new PropertyCompanyInfoBean();

	public PropertyCompanyInfoBean getData() {
		return data;
	}

	public void setData(PropertyCompanyInfoBean data) {
		this.data = data;
	}
}
