/*
 * Fills one list row per ShopBriefBean in mDatas with the name, the hot count, the good and bad
 * counts, a status or address line, a logo and a call button. Rows are reused through a ViewHolder
 * kept as the view's tag, and ButterKnife binds that holder only when a row is first inflated.
 * Because rows are recycled, each call sets again every view it touches, including the address
 * color and the click listener, before it returns the row.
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
import com.dravotor.property.locker.bean.ShopBriefBean;
import com.dravotor.property.locker.tools.ToolImage;
import com.dravotor.property.locker.tools.ToolPhone;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ShopListAdapter extends ListBaseAdapter<ShopBriefBean>{

    @Override
    public View getRealView(int position, View convertView, final ViewGroup parent) {
        final ViewHolder vh;

        // Only a recycled view that carries a holder tag is reused; any other case inflates
        // list_cell_life_phone and stores the new holder as its tag for later calls.
        if(convertView != null && convertView.getTag() != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(parent.getContext(), R.layout.list_cell_life_phone, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }

        // position indexes the mDatas list held by ListBaseAdapter, so it must be below that
        // list's size.
        final ShopBriefBean item = mDatas.get(position);

        vh.textViewName.setText(item.getName());

        // 热度
        vh.textViewLiuLanShu.setText(String.valueOf(item.getHotNum()));

        // Restores the name's text color first, because a recycled row may still carry the
        // highlight color set by one of the status branches below.
        vh.textViewAddress.setTextColor(vh.textViewName.getTextColors());
        // Flow status 2, 3, 4 and 7 each replace the address with fixed status text in the
        // primarybar_txt color; -1 and every other value show the address in the normal color, so
        // for example status 5 falls through to the final branch.
        if(item.getFlowStatus() == -1){
            vh.textViewAddress.setText(item.getAddress());
        }else if(item.getFlowStatus() == 2){
            vh.textViewAddress.setText("派单中...");
            vh.textViewAddress.setTextColor(parent.getContext().getResources().getColor(R.color.primarybar_txt));

        }else if(item.getFlowStatus() == 3){
            vh.textViewAddress.setText("配送中...");
            vh.textViewAddress.setTextColor(parent.getContext().getResources().getColor(R.color.primarybar_txt));

        }else if(item.getFlowStatus() == 4){
            vh.textViewAddress.setText("再来一单");
            vh.textViewAddress.setTextColor(parent.getContext().getResources().getColor(R.color.primarybar_txt));

        }else if(item.getFlowStatus() == 7){
            vh.textViewAddress.setText("无法接单，请重新下单");
            vh.textViewAddress.setTextColor(parent.getContext().getResources().getColor(R.color.primarybar_txt));

        }else{
            vh.textViewAddress.setText(item.getAddress());
        }


        int defaultPicId = R.drawable.pic_qita;

        String imageUrl = item.getLogo();
        // A logo string containing http, such as one starting with https, is loaded by ImageLoader
        // with options built from the default picture id; any other string shows pic_qita straight
        // away.
        if(imageUrl.contains("http")){
            ImageLoader.getInstance().displayImage(imageUrl, vh.imageViewLogo,
                    ToolImage.getDisplayImageOptionsHomeBrief(defaultPicId));
        }else {
            vh.imageViewLogo.setImageResource(defaultPicId);
        }

        vh.textViewBad.setText(String.valueOf(item.getBadNum()));
        vh.textViewGood.setText(String.valueOf(item.getGoodNum()));

        // A new listener is set on every bind, so a recycled button dials the phone number of the
        // item shown now, which the listener captures as the final item.
        vh.imageButtonCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToolPhone.toCallPhoneActivity(parent.getContext(), item.getPhoneNo());

            }
        });



        return convertView;
    }

    /**
     * Its fields are filled by ShopListAdapter$ViewHolder$$ViewBinder when the constructor calls
     * ButterKnife.bind, and are read only after that.
     */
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
