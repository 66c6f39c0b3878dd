/*
 * Fills one list row per LockerLogListBean in mDatas with the lock name, the creation time
 * formatted as year-month-day and hours:minutes:seconds, and a green or red icon chosen by
 * isSuccess. Rows are recycled through the ViewHolder stored as the view's tag, so each call sets
 * all three views again.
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
import com.dravotor.property.locker.bean.LockerLogListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UnLockerListAdapter extends ListBaseAdapter<LockerLogListBean>{

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 有tag则复用item
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(parent.getContext(), R.layout.list_openrecord_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        final  LockerLogListBean lockerLog= mDatas.get(position);

        holder.text_doorWhich.setText(lockerLog.getLockName());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The timestamp is read as milliseconds since the epoch and formatted in the device's
        // default time zone; for example 1000 gives 1970-01-01 00:00:01 when that zone is UTC.
        Date curdate = new Date(Long.valueOf(lockerLog.getCreateTimestamp()));
        String date = formatter.format(curdate);
        holder.text_doortime.setText(date);
        // Both branches set an icon, so a recycled row never keeps the result icon of the record
        // it showed before.
        if(lockerLog.isSuccess()){
            holder.image_open_orno.setImageResource(R.drawable.icon_yes_green_xiangqing);
        }
        else {
            holder.image_open_orno.setImageResource(R.drawable.icon_no_red_xiangqing);
        }

        return convertView;
    }

    public static class ViewHolder{
                @Bind(R.id.text_doorWhich)
        TextView text_doorWhich;
        @Bind(R.id.text_doortime)
        TextView text_doortime;
        @Bind(R.id.image_open_orno)
        ImageView image_open_orno;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
