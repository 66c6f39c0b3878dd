/*
 * Reads a data array into a list of CommunityLayoutBean for ListEntity callers. Because the list
 * starts empty, getList is non-null when data is missing.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.CommunityLayoutBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class CommunityLayoutListResult extends NetReqResult  implements ListEntity<CommunityLayoutBean> {
	@JsonProperty("data")
	private List<CommunityLayoutBean> list = new ArrayList<CommunityLayoutBean>();

	@Override
	public List<CommunityLayoutBean> getList() {
		return list;
	}
}
