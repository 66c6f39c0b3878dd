/*
 * Presents the data array of a goods list reply as a ListEntity. The array starts empty, and
 * getList hands back that same list.
 */
package com.dravotor.property.locker.bean.result;

import com.dravotor.property.locker.base.ListEntity;
import com.dravotor.property.locker.bean.ShopGoodsBean;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class ShopGoodsBeanListResult extends NetReqResult implements ListEntity<ShopGoodsBean> {
	@JsonProperty("data")
	private List<ShopGoodsBean> data = new ArrayList<ShopGoodsBean>();

	@Override
	public List<ShopGoodsBean> getList() {
		return data;
	}
}
