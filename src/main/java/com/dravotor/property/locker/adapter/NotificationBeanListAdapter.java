/*
 * Builds one list row for each NotificationBean in the inherited mDatas list, using the same reuse
 * pattern as the other adapters: a tagged view is reused, or else list_cell_notification_bean is
 * inflated and a ViewHolder is stored as its tag. The notice type picks the placeholder logo, the
 * level toggles imageViewBidu, and the read status toggles imageViewNew. The creation timestamp is
 * shown through ToolDateTime.formatFriendly. A lookup in AppContext's read list then greys the
 * title and hides imageViewNew for notifications already read.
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
import com.dravotor.property.locker.bean.NotificationBean;
import com.dravotor.property.locker.tools.ToolDateTime;
import com.dravotor.property.locker.tools.ToolImage;
import com.nostra13.universalimageloader.core.ImageLoader;

public class NotificationBeanListAdapter extends ListBaseAdapter<NotificationBean> {

	@Override
	public View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A view with no tag is inflated afresh, so holder is non-null past this point.
		if (convertView == null || convertView.getTag() == null) {
			convertView = View
					.inflate(parent.getContext(), R.layout.list_cell_notification_bean, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		NotificationBean notification = mDatas.get(position);
		
		holder.title.setText(notification.getTitle());
		// The placeholder is set before any remote load so the row does not keep a previous row's
		// image; notice type 5 uses icon_gerentongzhi, and every other type uses
		// icon_putongtongzhi_bg.
		if (notification.getNoticeType() == 5) {
			String url = notification.getLogo();
			holder.imageView.setImageResource(R.drawable.icon_gerentongzhi);
			// A null logo skips the loader; a logo counts as remote only if it contains "http",
			// and the same placeholder is passed to the loader options.
			if (url != null && url.contains("http")) {
				ImageLoader.getInstance().displayImage(url,
						holder.imageView, ToolImage.getDisplayImageOptionsHomeBrief(R.drawable.icon_gerentongzhi));
			} 
		} else {
			holder.imageView.setImageResource(R.drawable.icon_putongtongzhi_bg);
			String url = notification.getLogo();
			if (url != null && url.contains("http")) {
				ImageLoader.getInstance().displayImage(url,
						holder.imageView, ToolImage.getDisplayImageOptionsHomeBrief(R.drawable.icon_putongtongzhi_bg));
			} 						
		}
		
		
		// Level 1 shows imageViewBidu, while level 2 and any other value hide it, which also
		// resets a reused row.
		if (notification.getLevel() == 1) {
			holder.imageViewBidu.setVisibility(View.VISIBLE);
		} else if (notification.getLevel() == 2) {
			holder.imageViewBidu.setVisibility(View.GONE);
		} else {
			holder.imageViewBidu.setVisibility(View.GONE);
		}
		
		// Read status 0 shows imageViewNew; 1 and any other value hide it.
		if (notification.getReadStatus() == 0) {
			holder.imageViewNew.setVisibility(View.VISIBLE);
		} else if (notification.getReadStatus() == 1) {
			holder.imageViewNew.setVisibility(View.GONE);
		} else {
			holder.imageViewNew.setVisibility(View.GONE);
		}
		
		holder.brief.setText(notification.getContent());
		holder.timeDescription.setText(ToolDateTime.formatFriendly(notification.getCreateTimestamp()));
   
		// 判断是否为已读
		// 已读，且颜色调整为灰色
		// 未读，颜色默认
		if (AppContext.isOnReadedPostList("new_list.pref",
				AppContext.getInstance().getLoginUser().getToken() + "_"
						+ "1" + "_" + notification.getNotificationId())) {
			// The type segment of the key is always "1", so token abc with notification id 42 is
			// looked up as "abc_1_42" in "new_list.pref", the same key NewsListAdapter builds for
			// a type 1 news item with that id; a match hides imageViewNew whatever getReadStatus
			// says.
			holder.title
					.setTextColor(parent
							.getContext()
							.getResources()
							.getColor(
									R.color.color_textview_hint));
			holder.imageViewNew.setVisibility(View.GONE);
		} else {
			// Unread rows get the normal title colour; setting it here undoes any grey left on a
			// reused row.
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
	 * Caches one row's views; the imageView field is bound to R.id.imageViewLogo.
	 */
	public static class ViewHolder {

		@Bind(R.id.imageViewNew)
		ImageView imageViewNew;
		@Bind(R.id.imageViewLogo)
		ImageView imageView;
		@Bind(R.id.iv_title)
		TextView title;
		@Bind(R.id.iv_brief)
		TextView brief;
		@Bind(R.id.iv_timeDescription)
		TextView timeDescription;
		@Bind(R.id.imageViewBidu)
		ImageView imageViewBidu;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
