/*
 * Lists the households to choose from before login and tracks one chosen row. isCheckMap maps each
 * row index to its checked state, and addData adds false entries for new rows. A checkbox turning
 * on calls updateCheckSize, which marks only that index true and refreshes. getRealView colors
 * each row from the map, and getMatchUserBean returns the bean at the checked index, or null.
 */
package com.dravotor.property.locker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.ListBaseAdapter;
import com.dravotor.property.locker.bean.LoginUserBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 用户登录之前，选择住户列表
 */
public class LoginUserAdapter extends ListBaseAdapter<LoginUserBean> {
    /**
     * Keys are row positions, not beans, so each entry refers to whatever row sits at that index.
     */
    private Map<Integer, Boolean> isCheckMap = new HashMap<>();

    @Override
    public void addData(List<LoginUserBean> data) {
        // The loop marks the appended rows' indices unchecked. Every index that getRealView binds
        // must have an entry, or unboxing the null throws.
        super.addData(data);
        for (int i = getData().size() - data.size(); i < getData().size(); i++) {
            isCheckMap.put(i, false);
        }
    }

    public LoginUserBean getMatchUserBean() {
        // Scans every entry and keeps the last true key it meets. HashMap order is unspecified,
        // but a check leaves at most one true entry, since addData only adds false.
        Iterator<Integer> iter = isCheckMap.keySet().iterator();
        int index = -1;
        while (iter.hasNext()) {
            Integer key = iter.next();
            Boolean val = isCheckMap.get(key);
            if (val) {
                index = key;
            }
        }
        // No checked row, or an index beyond the current data, gives null. For example, a checked
        // index of 2 with three rows returns the third bean.
        return (index != -1 && index < getData().size()) ? getData().get(index) : null;
    }

    @Override
    public View getRealView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder vh = null;
        if (convertView != null && convertView.getTag() != null) {
            vh = (ViewHolder)convertView.getTag();
        } else {
            convertView = View.inflate(parent.getContext(), R.layout.list_cell_match_user, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        final LoginUserBean item = mDatas.get(position);
        // The listener is replaced before setChecked, so a recycled checkbox reports changes for
        // this position, not for the row it showed earlier.
        vh.cbCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateCheckSize(position, isChecked);
            }
        });
        // If this turns the box on, the new listener runs updateCheckSize for this position, which
        // rebuilds the map with the same single true entry and refreshes.
        vh.cbCheckBox.setChecked(isCheckMap.get(position));
        vh.textViewName.setText("姓名： " + item.getRealName());
        vh.textViewPhone.setText("手机： " + item.getPhoneNo());
        vh.textViewAddress.setText("地址： " + item.getCommunityName() + item.getAddress());
        // Both branches set all four views, so a recycled row never keeps the other state's colors
        // or icon.
        if (isCheckMap.get(position)) {
            vh.textViewName.setTextColor(parent.getContext().getResources().getColor(R.color.color_title_textview_leftorright));
            vh.textViewPhone.setTextColor(parent.getContext().getResources().getColor(R.color.color_title_textview_leftorright));
            vh.textViewAddress.setTextColor(parent.getContext().getResources().getColor(R.color.color_title_textview_leftorright));
            vh.imageViewFangWu.setImageResource(R.drawable.icon_fangwu_pre);
        } else {
            vh.textViewName.setTextColor(parent.getContext().getResources().getColor(R.color.color_textview_hint));
            vh.textViewPhone.setTextColor(parent.getContext().getResources().getColor(R.color.color_textview_hint));
            vh.textViewAddress.setTextColor(parent.getContext().getResources().getColor(R.color.color_textview_hint));
            vh.imageViewFangWu.setImageResource(R.drawable.icon_fangwu);
        }
        return convertView;
    }

    public static class ViewHolder {

        @Bind(R.id.textViewName)
        public TextView textViewName;

        @Bind(R.id.textViewAddress)
        public TextView textViewAddress;

        @Bind(R.id.textViewPhone)
        public TextView textViewPhone;

        @Bind(R.id.imageViewFangWu)
        public ImageView imageViewFangWu;

        @Bind(R.id.cbCheckBox)
        public CheckBox cbCheckBox;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A check clears the map, refills false for every index in getData() and sets only position to
     * true, then notifyDataSetChanged redraws the rows so the previously checked row turns off. An
     * uncheck leaves the map unchanged, and the method always returns 0.
     */
    public int updateCheckSize(int position, boolean isChecked) {
        if (isChecked) {
            isCheckMap.clear();
            for (int i = 0; i < getData().size(); i++) {
                isCheckMap.put(i, false);
            }
            isCheckMap.put(position, isChecked);
            notifyDataSetChanged();
        }
        return 0;
    }
}
