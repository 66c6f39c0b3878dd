/*
 * Reads a response whose data key is a JSON array straight into a list of BillBean, which is
 * exposed through ListEntity.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.BillBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class BillBeanListResult extends NetReqResult implements ListEntity<BillBean> {
	/**
	 * Starts empty, so getList returns an empty list rather than null when data is missing.
	 */
	@JsonProperty("data")
	private List<BillBean> list=new ArrayList<BillBean>();

	@Override
	public List<BillBean> getList() {
		return list;
	}
}
