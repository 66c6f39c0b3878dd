/*
 * Lists CommunityLayoutBean rows held in the inherited mDatas, drawing each one from
 * list_cell_community_layout as a single name TextView.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.ListBaseAdapter;
import com.dravotor.property.locker.bean.CommunityLayoutBean;

public class CommunityLayoutAdapter extends ListBaseAdapter<CommunityLayoutBean> {
    @Override
    public View getRealView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder vh = null;
        // A view is reused only if its tag holds a holder. Otherwise a new row is inflated and
        // tagged with its holder, so the ids are looked up once per row view.
        if (convertView != null && convertView.getTag() != null) {
            vh = (ViewHolder)convertView.getTag();
        } else {
            convertView = View.inflate(parent.getContext(), R.layout.list_cell_community_layout, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        // position must lie within mDatas, or get throws.
        final CommunityLayoutBean item = mDatas.get(position);
        vh.communityLayoutName.setText(item.getName());
        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.iv_coummunity_layout_name)
        TextView communityLayoutName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
