/*
 * Maps a shop list reply whose data object holds a urlPrefix and a list of shops. getList reaches
 * through data so the reply can serve as a ListEntity.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.Entity;
import com.dravotor.property.locker.bean.ShopBriefBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class ShopBriefListResult extends NetReqResult implements ListEntity<ShopBriefBean> {
	@JsonProperty("data")
	private ListData data = new ListData();

	public ListData getData() {
		return data;
	}

	@Override
	public List<ShopBriefBean> getList() {
		return data.getList();
	}

	public static class ListData extends Entity {
		@JsonProperty("urlPrefix")
		private String urlPrefix = "";
		@JsonProperty("list")
		private List<ShopBriefBean> list = new ArrayList<ShopBriefBean>();

		/**
		 * Prepends urlPrefix to each non-empty logo.
		 */
		public void addUrlPrefix() {
			// Works in place: with urlPrefix "img/", a logo "a.png" becomes "img/a.png". Null or
			// empty logos are left alone, and a second call adds the prefix again.
			for (ShopBriefBean bean : list) {
				String url = bean.getLogo();
				if (url != null && url.length() > 0)
					bean.setLogo(urlPrefix + url);
			}
		}

		public List<ShopBriefBean> getList() {
			return list;
		}

		public String getUrlPrefix() {
			return urlPrefix;
		}
	}
}
