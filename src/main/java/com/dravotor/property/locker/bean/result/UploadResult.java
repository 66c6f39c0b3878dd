package com.dravotor.property.locker.bean.result;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * An uploaded file: data is where the server keeps it.
 */
public class UploadResult extends NetReqResult {
	@JsonProperty("data")
	private String data = "";

	public String getData() {
		return data;
	}
}
