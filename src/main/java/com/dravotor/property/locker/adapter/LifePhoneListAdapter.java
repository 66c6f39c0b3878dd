/*
 * Fills a list of LifePhoneBean entries, using a ViewHolder kept in each view's tag to recycle
 * rows. Each row from list_cell_life_phone shows the name, the hot, good and bad counts, the
 * address and a logo. Its call button hands the entry's phone number to
 * ToolPhone.toCallPhoneActivity.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.ListBaseAdapter;
import com.dravotor.property.locker.bean.LifePhoneBean;
import com.dravotor.property.locker.tools.ToolImage;
import com.dravotor.property.locker.tools.ToolPhone;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 生活电话列表
 */
public class LifePhoneListAdapter extends ListBaseAdapter<LifePhoneBean>{


    @Override
    public View getRealView(int position, View convertView, final ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView != null && convertView.getTag() != null) {
            vh = (ViewHolder)convertView.getTag();
        } else {
            convertView = View.inflate(parent.getContext(), R.layout.list_cell_life_phone, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        final LifePhoneBean item = mDatas.get(position);
        vh.textViewName.setText(item.getName());
        // String.valueOf turns the counts into text. If they are ints, passing them straight to
        // setText would pick the overload that reads a resource id.
        vh.textViewLiuLanShu.setText(String.valueOf(item.getHotNum()));
        vh.textViewAddress.setText(item.getAddress());
        vh.textViewBad.setText(String.valueOf(item.getBadNum()));
        vh.textViewGood.setText(String.valueOf(item.getGoodNum()));
        // A fresh listener on every bind captures this row's item, so a recycled button calls the
        // current entry, not the one it showed before.
        vh.imageButtonCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolPhone.toCallPhoneActivity(parent.getContext(), item.getPhoneNo());
            }
        });
        final int defaultPicId = R.drawable.pic_qita;
        String imageUrl = item.getLogo();
        // Set before any load, so a recycled row drops the previous entry's logo at once.
        vh.imageViewLogo.setImageResource(defaultPicId);
        // Only a logo string containing "http" goes through ImageLoader, with the default picture
        // passed into the display options. getLogo must not return null, because contains would
        // throw.
        if (imageUrl.contains("http")) {
            ImageLoader.getInstance().displayImage(imageUrl, vh.imageViewLogo, ToolImage.getDisplayImageOptionsHomeBrief(defaultPicId));
        } else {
            vh.imageViewLogo.setImageResource(defaultPicId);
        }
        return convertView;
    }


    public static class ViewHolder {
        @Bind(R.id.textViewName)
        TextView textViewName;

        @Bind(R.id.textViewLiuLanShu)
        TextView textViewLiuLanShu;

        @Bind(R.id.textViewAddress)
        TextView textViewAddress;

        @Bind(R.id.textViewBad)
        TextView textViewBad;

        @Bind(R.id.textViewGood)
        TextView textViewGood;

        @Bind(R.id.imageButtonCall)
        ImageButton imageButtonCall;

        @Bind(R.id.imageViewLogo)
        ImageView imageViewLogo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
