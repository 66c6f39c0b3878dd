/*
 * Reads a data array of cities into a list of CityBean for ListEntity callers. The list starts
 * empty and has no setter.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class CityListResult extends NetReqResult implements ListEntity<CityBean> {
	@JsonProperty("data")
	private List<CityBean> list = new ArrayList<CityBean>();
	public List<CityBean> getList() {
		return list;
	}
}
