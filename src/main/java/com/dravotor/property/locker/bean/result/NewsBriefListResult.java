/*
 * Reads a paged news response whose data object carries pageNo, pageSize, total, an image
 * urlPrefix and a pageData array of NewsBriefBean. getList asks the nested PagaData for its list,
 * and addUrlPrefix rewrites each logo into a full address.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.Entity;
import com.dravotor.property.locker.bean.NewsBriefBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class NewsBriefListResult extends NetReqResult implements ListEntity<NewsBriefBean> {
	@JsonProperty("data")
	private PagaData data = new PagaData();

	public PagaData getData() {
		return data;
	}

	@Override
	public List<NewsBriefBean> getList() {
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
		private List<NewsBriefBean> list = new ArrayList<NewsBriefBean>();

		/**
		 * Rewrites logos in place as urlPrefix followed by the logo: for example, img/ and n1.png
		 * give img/n1.png. It skips null or empty logos and does nothing when list is null.
		 * Calling it twice adds the prefix twice.
		 */
		public void addUrlPrefix() {
			if (list != null) {
				for (NewsBriefBean bean : list) {
					String url = bean.getLogo();
					if (url != null && url.length() > 0) {
						bean.setLogo(urlPrefix + url);
					}
				}
			}
		}

		public List<NewsBriefBean> getList() {
			return list;
		}

		public String getUrlPrefix() {
			return urlPrefix;
		}

		public void setList(List<NewsBriefBean> list) {
			this.list = list;
		}

		public void setUrlPrefix(String urlPrefix) {
			this.urlPrefix = urlPrefix;
		}

	}
}
