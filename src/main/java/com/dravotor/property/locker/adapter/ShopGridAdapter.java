/*
 * Builds one grid cell per ShopBriefBean in the inherited mDatas list, reusing a tagged cell or
 * inflating grid_item_shop with a new ViewHolder. The logo is loaded remotely when its string
 * contains "http", and otherwise pic_suishoupai_moren is set. The address line shows either the
 * shop's address or, for flow statuses 2, 3, 4 and 7, a fixed status label in the primarybar_txt
 * colour. The name is forced onto one line that ends in an ellipsis.
 */
package com.dravotor.property.locker.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.ListBaseAdapter;
import com.dravotor.property.locker.bean.ShopBriefBean;
import com.dravotor.property.locker.tools.ToolImage;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ShopGridAdapter extends ListBaseAdapter<ShopBriefBean> {

	@Override
	public View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = View
					.inflate(parent.getContext(), R.layout.grid_item_shop, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ShopBriefBean shop = mDatas.get(position);
		int defaultResId = R.drawable.pic_suishoupai_moren;
		String url = shop.getLogo();
		if (url.contains("http")) {
			ImageLoader.getInstance().displayImage(url,
					holder.imageViewLogo, ToolImage.getDisplayImageOptionsHomeBrief(defaultResId));
		} else {
			holder.imageViewLogo.setImageResource(defaultResId);
		}
		// The address colour is first copied from the name's colour list, so a reused cell that
		// last showed a status label returns to the normal colour; the branches below override it
		// only for labelled statuses.
		holder.textViewAddress.setTextColor(holder.textViewName.getTextColors());
		// Flow status -1 and any status not listed, e.g. 5, show the address in the copied colour;
		// 2, 3, 4 and 7 each replace it with their own label.
		if (shop.getFlowStatus() == -1) {
			holder.textViewAddress.setText(shop.getAddress());
		} else if (shop.getFlowStatus() == 2 ) {
			holder.textViewAddress.setText("派单中...");
			holder.textViewAddress.setTextColor(parent.getContext().getResources().getColor(R.color.primarybar_txt));
		} else  if (shop.getFlowStatus() == 3) {
			holder.textViewAddress.setText("配送中...");
			holder.textViewAddress.setTextColor(parent.getContext().getResources().getColor(R.color.primarybar_txt));
		} else if (shop.getFlowStatus() == 4) {
			holder.textViewAddress.setText("再来一单");
			holder.textViewAddress.setTextColor(parent.getContext().getResources().getColor(R.color.primarybar_txt));
		} else if (shop.getFlowStatus() == 7) {
			holder.textViewAddress.setText("无法接单...");
			holder.textViewAddress.setTextColor(parent.getContext().getResources().getColor(R.color.primarybar_txt));
		} else {
			holder.textViewAddress.setText(shop.getAddress());
		}
		
		holder.textViewName.setText(shop.getName());
		// Long names are cut to one line ending in an ellipsis; because this runs on every call
		// rather than only at inflation, new and reused cells both get it.
		holder.textViewName.setSingleLine(true);  
		holder.textViewName.setEllipsize(TextUtils.TruncateAt.END);  
		return convertView;
	}
	
	public static class ViewHolder {

		@Bind(R.id.textViewName)
		TextView textViewName;
		@Bind(R.id.textViewAddress)
		TextView textViewAddress;
		@Bind(R.id.imageViewLogo)
		ImageView imageViewLogo;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
