/*
 * Feeds a city list in which mDatas holds CityBean rows and getView draws each one from
 * list_cell_city, with a ViewHolder cached in the view's tag. Row 0 is the located city: its
 * header shows a fixed label when its first letter is "#" and shows that letter otherwise. Each
 * later row shows its first letter as a section header only when it differs from the letter of the
 * row above, so rows are expected in first-letter order. addData appends and refreshes, while
 * clear empties the list without refreshing.
 */
package com.dravotor.property.locker.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.bean.CityBean;

import java.util.ArrayList;

public class CityBeanListAdapter extends BaseAdapter {

    /**
     * Row 0 holds the located city. Every entry's firstLetter must be non-empty, because
     * substring(0, 1) throws on an empty string.
     */
    protected ArrayList<CityBean> mDatas = new ArrayList<CityBean>();

    public CityBeanListAdapter() {
    }

    public void addData(ArrayList<CityBean> listCityBean) {
        mDatas.addAll(listCityBean);
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the list shows the change only after a later refresh,
     * such as the one in addData.
     */
    public void clear() {
        mDatas.clear();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    public ArrayList<CityBean> getData() {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public Object getItem(int position) {
        // Past the end this yields null instead of throwing, but a negative position still throws.
        return (mDatas.size() > position) ? mDatas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {// 根据位置判断类型
        return (position == 0) ? 1 : 0;
    }

    /**
     * Binds rows the same way as getView, except that row 0's header always reads the fixed label,
     * whatever its first letter is.
     */
    public View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.list_cell_city, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        if (position >= 1) {
            CityBean cityBean = mDatas.get(position);
            if (cityBean != null) {
                viewHolder.name.setText(cityBean.getName());
                String currentStr = cityBean.firstLetter.substring(0, 1);
                String previousStr = (position - 1) >= 0 ? mDatas.get(position - 1).firstLetter.substring(0, 1) : " ";
                Log.i("currentStr previousStr position ", currentStr + "_" + previousStr + "_ " + position);
                if (!previousStr.equals(currentStr)) {
                    viewHolder.alpha.setVisibility(View.VISIBLE);
                    viewHolder.alpha.setText(currentStr);
                } else {
                    viewHolder.alpha.setVisibility(View.GONE);
                }
            }
        } else {
            // 显示定位信息
            CityBean cityBean = mDatas.get(position);
            viewHolder.name.setText(cityBean.getName());
            viewHolder.alpha.setVisibility(View.VISIBLE);
            viewHolder.alpha.setText("定位城市");
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates only when there is no view to recycle and stores the holder in the tag, so
        // later calls skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.list_cell_city, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        // Example: if rows 1 and 2 both have firstLetter "B", row 1 compares B with row 0's letter
        // and shows B when they differ, while row 2 finds B above it and hides its header with
        // GONE.
        if (position >= 1) {
            CityBean cityBean = mDatas.get(position);
            if (cityBean != null) {
                viewHolder.name.setText(cityBean.getName());
                String currentStr = cityBean.firstLetter.substring(0, 1);
                String previousStr = (position - 1) >= 0 ? mDatas.get(position - 1).firstLetter.substring(0, 1) : " ";
                Log.i("currentStr previousStr position ", currentStr + "_" + previousStr + "_ " + position);
                if (!previousStr.equals(currentStr)) {
                    viewHolder.alpha.setVisibility(View.VISIBLE);
                    viewHolder.alpha.setText(currentStr);
                } else {
                    viewHolder.alpha.setVisibility(View.GONE);
                }
            }
        } else {
            // 显示定位信息
            CityBean cityBean = mDatas.get(position);
            viewHolder.name.setText(cityBean.getName());
            viewHolder.alpha.setVisibility(View.VISIBLE);
            String currentStr = cityBean.firstLetter.substring(0, 1);
            // A located city filed under "#" gets the fixed label in place of the symbol. For
            // example, a firstLetter of "S" shows S.
            if (currentStr.equals("#")) {
                viewHolder.alpha.setText("定位城市");
            } else {
                viewHolder.alpha.setText(currentStr);
            }
        }
        return convertView;
    }

    /**
     * The fields stay non-private so that the ButterKnife binder in this package can assign them
     * directly.
     */
    public static class ViewHolder {

        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        @Bind(R.id.alpha)
        TextView alpha;

        @Bind(R.id.name)
        TextView name;

        public ViewHolder(View convertView) {
            // Fills alpha and name from convertView through the matching ViewBinder, which throws
            // here if an id is missing.
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Uses the same ids and fields as ViewHolder. In the shown code, getView and getRealView
     * create only ViewHolder.
     */
    public static class TopViewHolder {

        // Your holder should contain a member variable
        // for any view that will be set as you render a row
        @Bind(R.id.alpha)
        TextView alpha;

        @Bind(R.id.name)
        TextView name;

        public TopViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }

    }
}
