/*
 * Base of the result classes in this package. It reads errorNo and errorInfo from every response,
 * and callers test the outcome with OK or TokenInvalid.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.Entity;

import org.codehaus.jackson.annotate.JsonProperty;

public class NetReqResult extends Entity {
	public static NetReqResult parseTest() {
		return null;
	}

	@JsonProperty("errorNo")
	private String errorCode = "-1";// 错误码 0：正常 -1：服务器未初始化的错误
	@JsonProperty("errorInfo")
	private String errorMsg = "服务器未初始化的错误";// 错误信息

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * Returns true only when errorCode equals 0. Because the code starts at -1, a response without
	 * errorNo counts as failed, and errorCode must be non-null or this call throws.
	 */
	public boolean OK() {
		return errorCode.equalsIgnoreCase("0");
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public boolean TokenInvalid() {
		return errorCode.equalsIgnoreCase("-101");
	}

}
