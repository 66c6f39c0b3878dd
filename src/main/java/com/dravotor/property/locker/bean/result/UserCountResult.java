/*
 * Wraps a reply whose data object carries two ints. data starts as an empty UserCount, so both
 * read 0 until parsing fills them.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.bean.Entity;

import org.codehaus.jackson.annotate.JsonProperty;

public class UserCountResult extends NetReqResult {
	@JsonProperty("data")
	private UserCount data = new UserCount();

	public UserCount getData() {
		return data;
	}

	/**
	 * num: users waiting for review; hasPersonalNotice: unread personal notices.
	 */
	public static class UserCount extends Entity {
		@JsonProperty("num")
		private int num;
		/**
		 * hasPersonalNotice is an int, not a boolean, and is returned as received.
		 */
		@JsonProperty("hasPersonalNotice")
		private int hasPersonalNotice;

		public int getNum() {
			return num;
		}

		public int getHasPersonalNotice() {
			return hasPersonalNotice;
		}
	}
}
