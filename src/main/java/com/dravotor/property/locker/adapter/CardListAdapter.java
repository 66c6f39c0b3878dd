/*
 * List adapter that renders coupon rows, reusing each row view through a ViewHolder stored as its
 * tag. The offer line is built as HTML so that the offer type shows in a smaller font before the
 * offer text. A colour name picks the background image. The overdue and effective flags decide the
 * status icon and whether the date line shows the end date or the start date.
 */
package com.dravotor.property.locker.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.ListBaseAdapter;
import com.dravotor.property.locker.bean.CardCouponsBean;
import com.dravotor.property.locker.tools.ToolDateTime;

public class CardListAdapter extends ListBaseAdapter<CardCouponsBean> {

	@Override
	public View getRealView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// A row without a tag gets a fresh layout and holder, so the id lookups happen only once
		// for each inflated view.
		if (null == convertView || convertView.getTag() == null) {

			convertView = View.inflate(parent.getContext(),
					R.layout.list_cell_card, null);

			holder = new ViewHolder(convertView);
			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		CardCouponsBean bean = mDatas.get(position);

		// Each small tag shrinks the text one step, so for type A and info B the HTML is
		// "<small><small><small>A</small></small></small> B ".
		String preferType = "<small><small><small>"+bean.getPreferType()+"</small></small></small>";
		String info = preferType +" "+bean.getPreferInfo()+" ";

		holder.textViewPreferInfo.setText(Html.fromHtml(info));

		holder.textViewName.setText(bean.getName());
		holder.textViewDesc.setText("● " + bean.getDesc());
		// Default date line with the end date; only the not-yet-effective branch below replaces it
		// with the start date.
		holder.textViewDate.setText("● 有效期至："
				+ ToolDateTime.formatTime(bean.getEndDateTime()));

		// Calls equals on getColor, so the colour must be non-null; "bohe" uses the grey image,
		// and an unknown name falls back to yellow.
		if(bean.getColor().equals("blue")){
			holder.imageViewPrefer.setImageResource(R.drawable.bg_first_hongbao_blue);
		}else if(bean.getColor().equals("red")){
			holder.imageViewPrefer.setImageResource(R.drawable.bg_first_hongbao_red);
		}else if(bean.getColor().equals("bohe")){
			holder.imageViewPrefer.setImageResource(R.drawable.bg_first_hongbao_grey);
		}else if(bean.getColor().equals("pink")){
			holder.imageViewPrefer.setImageResource(R.drawable.bg_first_hongbao_pink);
		}else if(bean.getColor().equals("yellow")){
			holder.imageViewPrefer.setImageResource(R.drawable.bg_first_hongbao_yellow);
		}else{
			holder.imageViewPrefer.setImageResource(R.drawable.bg_first_hongbao_yellow);
		}

		// 复用的行可能之前被隐藏
		holder.imageViewEffective.setVisibility(View.VISIBLE);
		// Overdue shows the expired icon with the end date; an effective coupon hides the icon;
		// otherwise the not-yet-effective icon shows together with the start date.
		if (bean.isOverdue()) {

			holder.imageViewEffective
					.setImageResource(R.drawable.icon_outtime);
			holder.textViewDate.setText("● 有效期至："
					+ ToolDateTime.formatTime(bean.getEndDateTime()));

		} else {

			if (bean.isEffective()) {

				holder.imageViewEffective.setVisibility(View.GONE);

			} else {
				holder.imageViewEffective
						.setImageResource(R.drawable.icon_weishengxiao);
				holder.textViewDate.setText("● 生效期为："
						+ ToolDateTime.formatTime(bean.getBeginDateTime()));
			}
		}

		return convertView;
	}

	/**
	 * Its fields are assigned by the generated binder, so they must stay non-private.
	 */
	public static class ViewHolder {

		@Bind(R.id.textViewPreferInfo)
		TextView textViewPreferInfo;
		
		@Bind(R.id.imageViewPrefer)
		ImageView imageViewPrefer;

		@Bind(R.id.textViewName)
		TextView textViewName;

		@Bind(R.id.textViewDesc)
		TextView textViewDesc;

		@Bind(R.id.textViewDate)
		TextView textViewDate;

		@Bind(R.id.imageViewEffective)
		ImageView imageViewEffective;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

	}

}
