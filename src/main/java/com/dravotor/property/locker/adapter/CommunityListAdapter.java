/*
 * Lists CommunityBean rows from the inherited mDatas, drawing each one from
 * list_cell_community_bean with only the community name set.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.ListBaseAdapter;
import com.dravotor.property.locker.bean.CommunityBean;

public class CommunityListAdapter extends ListBaseAdapter<CommunityBean> {

    @Override
    public View getRealView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder vh = null;
        // A view is reused only when its tag holds a holder. Otherwise a row is inflated and
        // tagged with a new holder, so id lookups happen once per row view.
        if (convertView != null && convertView.getTag() != null) {
            vh = (ViewHolder)convertView.getTag();
        } else {
            convertView = View.inflate(parent.getContext(), R.layout.list_cell_community_bean, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        final CommunityBean item = mDatas.get(position);
        // The text is set on every bind, which overwrites whatever a recycled row last showed.
        vh.communityName.setText(item.getName());
        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.iv_coummunity_name)
        TextView communityName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
