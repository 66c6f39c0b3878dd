/*
 * Reads a response whose data object holds an image urlPrefix and an inner data array of
 * LifePhoneBean. getList asks the nested PagaData for its list, and addUrlPrefix turns each
 * relative logo into the prefix followed by the logo.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.Entity;
import com.dravotor.property.locker.bean.LifePhoneBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class LifePhoneBeanListResult extends NetReqResult implements ListEntity<LifePhoneBean> {
	@JsonProperty("data")
	private PagaData data = new PagaData();
 
	public PagaData getData() {
		return data;
	}

	@Override
	public List<LifePhoneBean> getList() {
		return data.getList();
	}

	public static class PagaData extends Entity {
		@JsonProperty("urlPrefix")
		private String urlPrefix;
		@JsonProperty("data")
		private List<LifePhoneBean> list = new ArrayList<LifePhoneBean>();

		/**
		 * Prepends urlPrefix to each non-empty logo in place: for example, prefix img/ and logo
		 * a.png give img/a.png. Null or empty logos are left alone. A second call adds the prefix
		 * again, and a null urlPrefix is joined as the text null, so set the prefix first and call
		 * this once.
		 */
		public void addUrlPrefix() {
			if (list != null) {
				for (LifePhoneBean bean : list) {
					String url = bean.getLogo();
					if (url != null && url.length() > 0) {
						bean.setLogo(urlPrefix + url);
					}
				}
			}
		}

		public List<LifePhoneBean> getList() {
			return list;
		}

		public String getUrlPrefix() {
			return urlPrefix;
		}

		public void setList(List<LifePhoneBean> list) {
			this.list = list;
		}

		public void setUrlPrefix(String urlPrefix) {
			this.urlPrefix = urlPrefix;
		}

	}

}
