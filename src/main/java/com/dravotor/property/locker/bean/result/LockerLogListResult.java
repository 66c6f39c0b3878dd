/*
 * Reads a data array into a list of LockerLogListBean. getData and getList return the same list
 * object, so a change made through one shows in the other.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.LockerLogListBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class LockerLogListResult extends NetReqResult implements ListEntity<LockerLogListBean> {
	@JsonProperty("data")
	private List<LockerLogListBean> data = new ArrayList<LockerLogListBean>();

	public List<LockerLogListBean> getData() {
		return data;
	}

	@Override
	public List<LockerLogListBean> getList() {
		return data;
	}
}
