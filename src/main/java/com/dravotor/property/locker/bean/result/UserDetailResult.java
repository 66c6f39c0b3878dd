/*
 * Unlike most result classes here, data starts null, so getData returns null when the reply has no
 * data.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.UserDetail;

import org.codehaus.jackson.annotate.JsonProperty;

/** The answer of DravotorApi.userdetail. */
public class UserDetailResult extends NetReqResult {

	@JsonProperty("data")
	private UserDetail data;

	public UserDetail getData() {
		return data;
	}
}
