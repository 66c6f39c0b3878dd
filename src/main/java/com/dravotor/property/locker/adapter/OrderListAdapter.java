/*
 * Builds one list row per OrderListBriefBean in the inherited mDatas list, reusing a tagged row
 * view or inflating list_cell_order with a new ViewHolder. Each row shows the creation time
 * formatted by ToolDateTime.formatFriendly, the status name, the goods name, the quantity and a
 * payment line. The status is coloured by its flow status.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.ListBaseAdapter;
import com.dravotor.property.locker.bean.OrderListBriefBean;
import com.dravotor.property.locker.tools.ToolDateTime;

public class OrderListAdapter extends ListBaseAdapter<OrderListBriefBean> {

	@Override
	public View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = View
					.inflate(parent.getContext(), R.layout.list_cell_order, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		OrderListBriefBean order = mDatas.get(position);
		
		holder.textViewTime.setText(ToolDateTime.formatFriendly(order.getCreateTimestamp()));
		holder.textViewStatus.setText(order.getFlowStatusName());
		holder.textViewName.setText(order.getGoodsName());
		// A goods number of -1 leaves the quantity empty; any other number gets an x prefix, e.g.
		// 3 becomes "x3".
		holder.textViewNumber.setText(order.getGoodsNum() == -1 ? "" : "x" + String.valueOf(order.getGoodsNum()));
		// The payment line joins the pay type name, a space and the price prefixed with ￥, e.g.
		// pay type "Cash" with price 12 gives "Cash ￥12".
		holder.textViewPayDesc.setText(order.getPayTypeName() + " " + "￥" + String.valueOf(order.getGoodsPrice()));
		// Flow status 7 colours the status with money_txt, and every other status uses
		// primarybar_txt; both branches set a colour, so a reused row does not keep the previous
		// one.
		if (order.getFlowStatus() == 7) {
			holder.textViewStatus.setTextColor(parent.getContext().getResources().getColor(R.color.money_txt));
		} else {
			holder.textViewStatus.setTextColor(parent.getContext().getResources().getColor(R.color.primarybar_txt));
		}

		
		return convertView;
	}
	
	public static class ViewHolder {

		@Bind(R.id.textViewName)
		TextView textViewName;
		@Bind(R.id.textViewTime)
		TextView textViewTime;
		@Bind(R.id.textViewStatus)
		TextView textViewStatus;
		@Bind(R.id.textViewNumber)
		TextView textViewNumber;
		@Bind(R.id.textViewPayDesc)
		TextView textViewPayDesc;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
