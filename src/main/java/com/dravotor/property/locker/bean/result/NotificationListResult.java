/*
 * Reads a paged notification response whose data object holds page fields, urlPrefix and a
 * pageData array of NotificationBean. getList returns that array through the nested PagaData.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.Entity;
import com.dravotor.property.locker.bean.NotificationBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class NotificationListResult extends NetReqResult implements ListEntity<NotificationBean> {
	@JsonProperty("data")
	private PagaData data = new PagaData();

	public PagaData getData() {
		return data;
	}

	@Override
	public List<NotificationBean> getList() {
		return data.getList();
	}

	public void setData(PagaData data) {
		this.data = data;
	}

	public static class PagaData extends Entity {
		@JsonProperty("pageNo")
		private int pageNo;
		@JsonProperty("pageSize")
		private int pageSize;
		@JsonProperty("total")
		private int total;
		@JsonProperty("urlPrefix")
		private String urlPrefix;
		@JsonProperty("pageData")
		private List<NotificationBean> list = new ArrayList<NotificationBean>();

		/**
		 * Sets each non-empty logo to urlPrefix followed by the logo: for example, img/ and b.png
		 * give img/b.png. Null or empty logos stay as they are. The loop reads list directly, so
		 * list must be non-null here, and a repeat call adds the prefix again.
		 */
		public void addUrlPrefix() {
			for (NotificationBean bean : list) {
				String url = bean.getLogo();
				if (url != null && url.length() > 0) {
					bean.setLogo(urlPrefix + url);
				}
			}
		}

		public List<NotificationBean> getList() {
			return list;
		}

		public String getUrlPrefix() {
			return urlPrefix;
		}

		public void setList(List<NotificationBean> list) {
			this.list = list;
		}

		public void setUrlPrefix(String urlPrefix) {
			this.urlPrefix = urlPrefix;
		}

	}
}
