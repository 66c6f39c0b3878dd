/*
 * Reads a paged order response whose data object holds total and a pageData array of
 * OrderListBriefBean. getList asks the nested PagaData for its list, and PagaData also exposes
 * total through getTotal.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.Entity;
import com.dravotor.property.locker.bean.OrderListBriefBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderListResult extends NetReqResult implements ListEntity<OrderListBriefBean> {
	@JsonProperty("data")
	private PagaData data = new PagaData();

	@Override
	public List<OrderListBriefBean> getList() {
		return data.getList();
	}

	/**
	 * Bound to the data object. total defaults to 0 and list to an empty list when their keys are
	 * absent.
	 */
	public static class PagaData extends Entity {
		@JsonProperty("total")
		private int total;
		@JsonProperty("pageData")
		private List<OrderListBriefBean> list = new ArrayList<OrderListBriefBean>();

		public List<OrderListBriefBean> getList() {
			return list;
		}

		public int getTotal() {
			return total;
		}

		public void setList(List<OrderListBriefBean> list) {
			this.list = list;
		}

		public void setTotal(int total) {
			this.total = total;
		}
	}
}
