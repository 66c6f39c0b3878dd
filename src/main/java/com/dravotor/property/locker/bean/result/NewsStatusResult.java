/*
 * Reads the data object into a NewsStatusBean, which is pre-filled empty so that getData returns a
 * bean even if data is absent.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.NewsStatusBean;

import org.codehaus.jackson.annotate.JsonProperty;

public class NewsStatusResult extends NetReqResult {
		@JsonProperty("data")
		private NewsStatusBean data = new NewsStatusBean();

		public NewsStatusBean getData() {
			return data;
		}

		public void setData(NewsStatusBean data) {
			this.data = data;
		}

}
