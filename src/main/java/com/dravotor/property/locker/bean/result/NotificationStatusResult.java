/*
 * Reads the data object into a NotificationStatusBean, which starts as an empty bean so that
 * getData is non-null when the response leaves out data.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.NotificationStatusBean;

import org.codehaus.jackson.annotate.JsonProperty;

public class NotificationStatusResult extends NetReqResult {
		@JsonProperty("data")
		private NotificationStatusBean data = new NotificationStatusBean();

		public NotificationStatusBean getData() {
			return data;
		}

		public void setData(NotificationStatusBean data) {
			this.data = data;
		}

}
