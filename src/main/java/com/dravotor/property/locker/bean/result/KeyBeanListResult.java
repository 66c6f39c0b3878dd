/*
 * Reads a data array into a list of KeyBean, which getList returns as it is. The list starts empty
 * and has no setter.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.KeyBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class KeyBeanListResult extends NetReqResult implements ListEntity<KeyBean> {
	@JsonProperty("data")
	private List<KeyBean> data = new ArrayList<KeyBean>();

	@Override
	public List<KeyBean> getList() {
		return data;
	}
}
