/*
 * Reads a response whose data object groups communities under one city, with cityId, cityName, an
 * isDefault flag and a communities array. getList asks the nested CommunityData for its list, so
 * ListEntity callers see only the communities.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.CommunityBean;
import com.dravotor.property.locker.bean.Entity;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class CommunityListResult extends NetReqResult  implements ListEntity<CommunityBean>{
	@JsonProperty("data")
	private CommunityData data = new CommunityData();

	public CommunityData getData() {
		return data;
	}

	@Override
	public List<CommunityBean> getList() {
		return data.getList();
	}

	/**
	 * Bound to the data object. The array under the JSON key communities fills list, which starts
	 * empty.
	 */
	public static class CommunityData  extends Entity {
		@JsonProperty("cityId")
		private int cityId;
		@JsonProperty("cityName")
		private String cityName;
		@JsonProperty("isDefault")
		private boolean isDefault;
		@JsonProperty("communities")
		private List<CommunityBean> list = new ArrayList<CommunityBean>();

		public int getCityId() {
			return cityId;
		}

		public String getCityName() {
			return cityName;
		}

		public List<CommunityBean> getList() {
			return list;
		}

		/**
		 * Reports the isDefault flag read from JSON, which is false when the key is absent.
		 */
		public boolean isDefault() {
			return isDefault;
		}

		public void setCityId(int cityId) {
			this.cityId = cityId;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}


		public void setDefault(boolean isDefault) {
			this.isDefault = isDefault;
		}

		public void setList(List<CommunityBean> list) {
			this.list = list;
		}
	}
}
