/*
 * List adapter that renders bill rows, reusing each row view through a ViewHolder stored as its
 * tag. A numeric type code from 1 to 6 selects both a fee name and an icon. The amount and a
 * friendly modification time are written as text. The bill status code picks a status label or
 * hides the label.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.ListBaseAdapter;
import com.dravotor.property.locker.bean.BillBean;
import com.dravotor.property.locker.tools.ToolDateTime;

public class BillListAdapter extends ListBaseAdapter<BillBean> {

	@Override
	public View getRealView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// A row without a tag gets a fresh layout and holder, so the id lookups happen only once
		// for each inflated view.
		if (null == convertView || convertView.getTag() == null) {

			convertView = View.inflate(parent.getContext(),
					R.layout.list_cell_bill, null);

			holder = new ViewHolder(convertView);
			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		// mDatas comes from ListBaseAdapter and is indexed directly by the list position.
		BillBean bean = mDatas.get(position);

		// For a type outside 1 to 6 the name stays empty and no logo is set, so a reused row keeps
		// its earlier image.
		String typeName = "";
		if (bean.getType() == 1) {
			typeName = "水费";
			holder.imageViewLogo.setImageResource(R.drawable.icon_shuifei);
		} else if (bean.getType() == 2) {
			typeName = "电费";
			holder.imageViewLogo.setImageResource(R.drawable.icon_dianfei);
		} else if (bean.getType() == 3) {
			typeName = "燃气费";
			holder.imageViewLogo.setImageResource(R.drawable.icon_yanqifei);
		} else if (bean.getType() == 4) {
			typeName = "物业费";
			holder.imageViewLogo.setImageResource(R.drawable.icon_wuyefei);
		} else if (bean.getType() == 5) {
			typeName = "停车费";
			holder.imageViewLogo.setImageResource(R.drawable.icon_tingchefei);
		} else if (bean.getType() == 6) {
			holder.imageViewLogo.setImageResource(R.drawable.icon_nenghaofei);
			typeName = "能耗费";
		}

		holder.textViewMoney.setText(String.valueOf(bean.getDebatAmount()));
		holder.textViewName.setText(typeName);
		holder.textViewTime.setText(ToolDateTime.formatFriendly(bean
				.getGmtModify()));

		// 复用的行可能之前被隐藏
		holder.textViewStatu.setVisibility(View.VISIBLE);
		// Status 0, 1 and 2 each get a label; any other value, such as 3, hides the label.
		if (bean.getBillStatus() == 0) {
			holder.textViewStatu.setText("暂无账单");
		} else if (bean.getBillStatus() == 1) {
			holder.textViewStatu.setText("未缴费");
		} else if (bean.getBillStatus() == 2) {
			holder.textViewStatu.setText("上门收费中");
		} else {
			holder.textViewStatu.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Its fields are filled by the generated binder and must stay non-private so that binder can
	 * assign them.
	 */
	public static class ViewHolder {

		@Bind(R.id.textViewName)
		TextView textViewName;

		@Bind(R.id.textViewMoney)
		TextView textViewMoney;

		@Bind(R.id.textViewTime)
		TextView textViewTime;

		@Bind(R.id.textViewStatu)
		TextView textViewStatu;

		@Bind(R.id.imageViewLogo)
		ImageView imageViewLogo;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}

}
