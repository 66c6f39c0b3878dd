/*
 * Reads a data object that holds an exist flag and an inner data array of LoginUserBean. getList
 * asks the nested UserBeanData for its list, and getExist reports the flag.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.Entity;
import com.dravotor.property.locker.bean.LoginUserBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class LoginUserBeanListResult extends NetReqResult implements ListEntity<LoginUserBean> {
	@JsonProperty("data")
	private UserBeanData data = new UserBeanData();

	@Override
	public List<LoginUserBean> getList() {
		return data.getList();
	}

	public UserBeanData getData() {
		return data;
	}

	/**
	 * Bound to the outer data object. Its own data key, one level down, is the array that fills
	 * list, and exist is false when that key is absent.
	 */
	public static class UserBeanData extends Entity {
		@JsonProperty("exist")
		private boolean exist;
		@JsonProperty("data")
		private List<LoginUserBean> list = new ArrayList<LoginUserBean>();

		public boolean getExist() {
			return exist;
		}

		public List<LoginUserBean> getList() {
			return list;
		}

		public void setExist(boolean exist) {
			this.exist = exist;
		}

		public void setList(List<LoginUserBean> list) {
			this.list = list;
		}

	}
}
