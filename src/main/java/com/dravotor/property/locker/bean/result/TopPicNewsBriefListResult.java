/*
 * Maps a headline picture list reply whose data object holds a urlPrefix and the entries. getList
 * reaches through data so the reply works as a ListEntity.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.Entity;
import com.dravotor.property.locker.bean.TopPicNewsBriefBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class TopPicNewsBriefListResult extends NetReqResult implements ListEntity<TopPicNewsBriefBean> {
	@JsonProperty("data")
	private ListData data = new ListData();

	public ListData getData() {
		return data;
	}

	@Override
	public List<TopPicNewsBriefBean> getList() {
		return data.getList();
	}

	/**
	 * Unlike the shop list version, this ListData has no addUrlPrefix. Entries stay as received,
	 * and the prefix is read separately through getUrlPrefix.
	 */
	public static class ListData extends Entity {
		@JsonProperty("urlPrefix")
		private String urlPrefix = "";
		@JsonProperty("list")
		private List<TopPicNewsBriefBean> list = new ArrayList<TopPicNewsBriefBean>();

		public List<TopPicNewsBriefBean> getList() {
			return list;
		}

		public String getUrlPrefix() {
			return urlPrefix;
		}
	}
}
