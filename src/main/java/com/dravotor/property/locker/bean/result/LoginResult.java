/*
 * Reads the data object into a LoginUserBean.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.LoginUserBean;

import org.codehaus.jackson.annotate.JsonProperty;

public class LoginResult extends NetReqResult {
	/**
	 * This field has no default, so getData returns null until the JSON or setData provides a
	 * bean.
	 */
	@JsonProperty("data")
	public LoginUserBean data;

	public LoginUserBean getData() {
		return data;
	}

	public void setData(LoginUserBean data) {
		this.data = data;
	}
}
