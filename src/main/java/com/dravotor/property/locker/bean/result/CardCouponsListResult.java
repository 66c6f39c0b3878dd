/*
 * Reads a paged response whose data object carries the page number, page size, total and a
 * pageData array. getList hands out that array through ListEntity by asking the nested PagaData
 * for it.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.CardCouponsBean;
import com.dravotor.property.locker.bean.Entity;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class CardCouponsListResult extends NetReqResult implements ListEntity<CardCouponsBean> {
	@JsonProperty("data")
	private PagaData data = new PagaData();

	public PagaData getData() {
		return data;
	}

	@Override
	public List<CardCouponsBean> getList() {
		return data.getList();
	}

	public void setData(PagaData data) {
		this.data = data;
	}

	/**
	 * Bound to the data object. pageNo, pageSize and total are read from JSON but have no
	 * accessors, so only the list can be reached from outside.
	 */
	public static class PagaData extends Entity {
		@JsonProperty("pageNo")
		private int pageNo;
		@JsonProperty("pageSize")
		private int pageSize;
		@JsonProperty("total")
		private int total;
		/**
		 * The JSON key here is pageData, not data, and the list starts empty.
		 */
		@JsonProperty("pageData")
		private List<CardCouponsBean> list = new ArrayList<CardCouponsBean>();

		public List<CardCouponsBean> getList() {
			return list;
		}

		public void setList(List<CardCouponsBean> list) {
			this.list = list;
		}

	}
}
