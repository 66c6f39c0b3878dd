/*
 * Reads a search response whose data key is a flat array into a list of CommunityBean, whereas
 * CommunityListResult nests its communities inside a city object.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.CommunityBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class CommunitySearchListResult extends NetReqResult implements ListEntity<CommunityBean> {
	@JsonProperty("data")
	private List<CommunityBean> list = new ArrayList<CommunityBean>();

	@Override
	public List<CommunityBean> getList() {
		return list;
	}
}
