/*
 * Builds one grid cell per QuestionBean in the inherited mDatas list, reusing a tagged cell or
 * inflating grid_item_question_type with a new ViewHolder. Each cell shows the item's name and a
 * logo whose address is built from the item's URL prefix and logo.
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
import com.dravotor.property.locker.bean.QuestionBean;
import com.dravotor.property.locker.tools.ToolImage;
import com.nostra13.universalimageloader.core.ImageLoader;

public class QuestionGridAdapter extends ListBaseAdapter<QuestionBean> {

	@Override
	public View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = View
					.inflate(parent.getContext(), R.layout.grid_item_question_type, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		QuestionBean question = mDatas.get(position);
		String name = question.getName();
		holder.question_type_name.setText(name);
		// Concatenation turns a null part into "null", so the check below tests getLogo itself as
		// well as the joined string; the cell loads remotely only if the join contains "http" and
		// the logo is non-null and non-empty, e.g. a prefix containing "http" with an empty logo
		// falls back to pic_suishoupai_moren.
		String url = question.getUrlPrefix() + question.getLogo();
		if (url.contains("http") && question.getLogo() != null && question.getLogo().length() > 0) {
			ImageLoader.getInstance().displayImage(url,
					holder.imageViewLogo, ToolImage.getDisplayImageOptionsHomeBrief(R.drawable.pic_suishoupai_moren));
		} else {
			holder.imageViewLogo.setImageResource(R.drawable.pic_suishoupai_moren);
		}
		
		return convertView;
	}
	
	public static class ViewHolder {

		@Bind(R.id.question_type_name)
		TextView question_type_name;
		@Bind(R.id.imageViewLogo)
		ImageView imageViewLogo;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
