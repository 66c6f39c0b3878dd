/*
 * Lets the user pick pictures from one album, passed in as a serialized ImageItem list. Tapping a
 * cell flips that item's isSelected flag and redraws the grid, with selected cells drawn half
 * transparent. A new selection is refused once the marks here plus Bimp.drr reach Bimp.MAX_COUNT.
 * The done button passes each marked path not yet chosen to Bimp.choose, sets Bimp.act_bool and
 * closes, so the choice lives in Bimp's static state rather than in a result.
 */
package com.dravotor.property.locker.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.bean.ImageItem;
import com.dravotor.property.locker.tools.ToolImage;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.widget.Bimp;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片: the album's pictures; tapped ones are marked, 完成 adds them to Bimp's choice.
 */
public class ImageGridActivity extends BaseActivity {

	/**
	 * Starts empty, so the grid shows nothing when no list was passed. The items come from the
	 * bundle, and their isSelected flags hold the user's marks.
	 */
	private List<ImageItem> dataList = new ArrayList<ImageItem>();
	private BaseAdapter adapter;

	@SuppressWarnings("unchecked")
	@Override
	public void initParms(Bundle parms) {
		if (parms != null && parms.getSerializable(GetPicActivity.EXTRA_IMAGE_LIST) != null)
			dataList = (List<ImageItem>) parms.getSerializable(GetPicActivity.EXTRA_IMAGE_LIST);
	}

	@Override
	public int bindLayout() {
		return R.layout.activity_image_grid;
	}

	@Override
	public View bindView() {
		return null;
	}

	@Override
	public void initView(View view) {
		setTitleBarText(View.VISIBLE, "选择图片");
		setRelativeLayoutScanClickListener(View.GONE, null);
		setBackClickListener(View.VISIBLE, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		GridView gridView = (GridView) findViewById(R.id.gridview);
		adapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return dataList.size();
			}

			@Override
			public Object getItem(int position) {
				return dataList.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Reuses the recycled cell when it is an ImageView. Size, scale and alpha are set
				// every time because a reused cell keeps the values of its last item.
				ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
				ImageItem item = dataList.get(position);
				iv.setLayoutParams(new GridView.LayoutParams(160, 160));
				iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
				ImageLoader.getInstance().displayImage("file://" + item.thumbnailPath, iv,
						ToolImage.getDisplayImageOptionsHomeBrief(R.drawable.empty_photo));
				iv.setAlpha(item.isSelected ? 0.5f : 1f);
				return iv;
			}
		};
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				ImageItem item = dataList.get(position);
				// Checked only when selecting, so deselecting always works. Example: with 3 paths
				// in Bimp.drr and a cap of 9, the seventh mark here is refused because 6 + 3
				// reaches 9.
				if (!item.isSelected && selectedCount() + Bimp.drr.size() >= Bimp.MAX_COUNT) {
					UIHelper.ToastMessage(ImageGridActivity.this, "最多选择" + Bimp.MAX_COUNT + "张图片");
					return;
				}
				item.isSelected = !item.isSelected;
				adapter.notifyDataSetChanged();
			}
		});
		findViewById(R.id.image_grid_done).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The contains check stops a path chosen on an earlier visit from being added
				// twice.
				for (ImageItem item : dataList)
					if (item.isSelected && !Bimp.drr.contains(item.imagePath))
						Bimp.choose(item.imagePath);
				Bimp.act_bool = true;
				finish();
			}
		});
	}

	/**
	 * Counts marks in this album only. Pictures chosen on earlier visits are counted through
	 * Bimp.drr instead.
	 */
	private int selectedCount() {
		int count = 0;
		for (ImageItem item : dataList)
			if (item.isSelected)
				count++;
		return count;
	}

	@Override
	public void doBusiness(Context mContext) {
	}

	@Override
	public void resume() {
	}

	@Override
	public void restart() {
	}

	@Override
	public void destroy() {
	}
}
