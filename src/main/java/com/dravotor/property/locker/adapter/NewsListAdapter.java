/*
 * Builds one list row for each NewsBriefBean in the inherited mDatas list. getRealView reuses a
 * tagged row view, or else inflates list_cell_event_bean and binds a ViewHolder to it. It then
 * fills the texts and, from the item's type, notice type, read flag and level, chooses the
 * placeholder image, the visibility of the good count, imageViewReadStatus and imageViewBidu. The
 * logo is loaded remotely when its string contains "http", and otherwise the placeholder is shown.
 * Last, a read-list lookup in AppContext turns the title grey for items already read.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.ListBaseAdapter;
import com.dravotor.property.locker.bean.NewsBriefBean;
import com.dravotor.property.locker.tools.ToolImage;
import com.nostra13.universalimageloader.core.ImageLoader;

public class NewsListAdapter extends ListBaseAdapter<NewsBriefBean> {

	@Override
	public View getRealView(int position, View convertView, ViewGroup parent) {
		// A row without a tag is treated like no row at all and inflated fresh, so a holder exists
		// after this block; the tag is how a reused view carries its holder.
		ViewHolder holder = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = View
					.inflate(parent.getContext(), R.layout.list_cell_event_bean, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		NewsBriefBean newsBriefBean = mDatas.get(position);
		
		holder.title.setText(newsBriefBean.getTitle());
		int defaultResId = -1;
		String url = newsBriefBean.getLogo();
		holder.brief.setText(newsBriefBean.getContent());
		holder.timeDescription.setText(newsBriefBean.getCreateTime());
		holder.number.setText(String.valueOf(newsBriefBean.getReadCount()));
		holder.good.setText(String.valueOf(newsBriefBean.getGoodCount()));
		// Both flag images start hidden because rows are reused: a view last used for a type 1
		// item may still show them, and only the type 1 branch below can turn them back on.
		holder.imageViewReadStatus.setVisibility(View.GONE);
		holder.imageViewBidu.setVisibility(View.GONE);
		// Type 3 and any type other than 1 both use pic_suishoupai_liebiao_moren; type 3 makes the
		// good count INVISIBLE, keeping its space, while the last branch shows it, e.g. type 2
		// keeps good visible.
		if (newsBriefBean.getType() == 3) {
			defaultResId = R.drawable.pic_suishoupai_liebiao_moren;
			holder.good.setVisibility(View.INVISIBLE);
		} else if (newsBriefBean.getType() == 1) {
			// Notice type 5 picks icon_gerentongzhi as the placeholder; every other notice type
			// picks icon_putongtongzhi_bg.
			if (newsBriefBean.getNoticeType() == 5) {
				defaultResId = R.drawable.icon_gerentongzhi;
			} else {
				defaultResId = R.drawable.icon_putongtongzhi_bg;
			}
			
			// An isUserRead of 0 shows imageViewReadStatus; any other value hides it.
			if (newsBriefBean.getIsUserRead() == 0) {
				holder.imageViewReadStatus.setVisibility(View.VISIBLE);
			} else {
				holder.imageViewReadStatus.setVisibility(View.GONE);
			}
			
			holder.good.setVisibility(View.INVISIBLE);
			
			// Only level 1 shows imageViewBidu; level 2 and any other level hide it.
			if (newsBriefBean.getLevel() == 1) {
				holder.imageViewBidu.setVisibility(View.VISIBLE);
			} else if (newsBriefBean.getLevel() == 2) {
				holder.imageViewBidu.setVisibility(View.GONE);
			} else {
				holder.imageViewBidu.setVisibility(View.GONE);
			}
		} else {
			defaultResId = R.drawable.pic_suishoupai_liebiao_moren;
			holder.good.setVisibility(View.VISIBLE);
		}
		// A logo counts as remote if "http" appears anywhere in it; the loader gets defaultResId
		// through ToolImage's options, and otherwise the placeholder resource is set directly.
		if (url.contains("http")) {
			ImageLoader.getInstance().displayImage(url,
					  holder.imageView, ToolImage.getDisplayImageOptionsHomeBrief(defaultResId));
		} else {
			holder.imageView.setImageResource(defaultResId);
		}
		
		// 判断是否为已读
		// 已读，且颜色调整为灰色
		// 未读，颜色默认
		if (AppContext.isOnReadedPostList("new_list.pref",
				AppContext.getInstance().getLoginUser().getToken() + "_"
						+ newsBriefBean.getType() + "_" + newsBriefBean.getNewsId())) {
			// The read-list key in "new_list.pref" is the login token, the type and the news id
			// joined with underscores, e.g. token abc, type 1, id 42 gives "abc_1_42"; a match
			// greys the title and hides imageViewReadStatus even when isUserRead is 0.
			holder.title
					.setTextColor(parent
							.getContext()
							.getResources()
							.getColor(
									R.color.color_textview_hint));
			holder.imageViewReadStatus.setVisibility(View.GONE);
		} else {
			// Unread items get color_title_textview_leftorright; the colour is set in both
			// branches so a reused row does not keep the grey.
			holder.title
					.setTextColor(parent
							.getContext()
							.getResources()
							.getColor(
									R.color.color_title_textview_leftorright));
		}
				
		
		return convertView;
	}
	
	/**
	 * Caches one row's views so getRealView does not look them up again on reuse; the constructor
	 * fills the fields through ButterKnife, so every bound id must exist in list_cell_event_bean.
	 */
	public static class ViewHolder {

		@Bind(R.id.imageViewReadStatus)
		ImageView imageViewReadStatus;
		@Bind(R.id.imageView)
		ImageView imageView;
		@Bind(R.id.iv_title)
		TextView title;
		@Bind(R.id.iv_brief)
		TextView brief;
		@Bind(R.id.iv_timeDescription)
		TextView timeDescription;
		@Bind(R.id.iv_number)
		TextView number;
		@Bind(R.id.iv_good)
		TextView good;
		@Bind(R.id.imageViewBidu)
		ImageView imageViewBidu;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
