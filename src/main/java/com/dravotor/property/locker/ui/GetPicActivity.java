/*
 * Shows the device's image buckets in a grid and, when one is tapped, opens ImageGridActivity with
 * that bucket's image list and closes this screen. initView(View) first gets the shared
 * ToolAlbumHelper and initialises it with the application context. It then calls initData, which
 * loads the bucket list and a placeholder bitmap, and only then calls initView(), which builds the
 * adapter from that list. The back button resets the shared Bimp selection state when no bitmaps
 * are held, and otherwise keeps it.
 */
package com.dravotor.property.locker.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.adapter.ImageBucketAdapter;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.bean.ImageBucket;
import com.dravotor.property.locker.config.AppConfig;
import com.dravotor.property.locker.tools.ToolAlbumHelper;
import com.dravotor.property.locker.tools.ToolFile;
import com.dravotor.property.locker.tools.ToolPicture;
import com.dravotor.property.locker.widget.Bimp;

import java.io.Serializable;
import java.util.List;

/**
 *      实现相册页面选择相册
*/
public class GetPicActivity extends BaseActivity {
    /**
     * Static, so it is shared across instances and other classes. It is reassigned from a drawable
     * resource each time initData runs.
     */
    public static Bitmap bimap ;
    ImageBucketAdapter adapter;// 自定义的适配器
    ToolAlbumHelper helper;
    List<ImageBucket> dataList;
    GridView gridView;

    public static final String EXTRA_IMAGE_LIST = "imagelist";

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_image_bucket;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void destroy() {
    }
    
    @Override
    public void doBusiness(Context mContext) {

    }
    
    /** 初始化数据 **/
    private void initData(){
        // Relies on helper.init having been called first in initView(View). The result is handed
        // straight to the adapter in initView().
        dataList = helper.getImagesBucketList(false);
        bimap = ToolPicture.readBitMap(this, R.drawable.icon_addpic_unfocused);
    }
    /** 初始化View **/
    private void initView() {
        setTitle("相册");
        setBackClickListener(0, new View.OnClickListener() {
            public void onClick(View v) {
                // Reset happens only when the shared bitmap list is empty. In that case the lists,
                // the max counter and the temp image directory are all cleared. If any bitmap is
                // held, the selection is kept as it is.
                if (Bimp.bmp.size() == 0) {
                    Bimp.bmp.clear();
                    Bimp.drr.clear();
                    Bimp.max = 0;
                    // 未选择图片时清空临时存储的文件
                    ToolFile.deleteDir(AppConfig.Temp_IMAGE_PATH);
                }
                // The flag is cleared on every back press, whether or not the reset above ran.
                if (Bimp.act_bool) {
                    Bimp.act_bool = false;
                }
                GetPicActivity.this.finish();
            }
        });

        gridView = (GridView) findViewById(R.id.gridview);
        adapter = new ImageBucketAdapter(getActivity(), dataList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(GetPicActivity.this, ImageGridActivity.class);
                // The bucket's image list is cast to Serializable so it can travel as an extra. If
                // its runtime type does not implement Serializable, this cast throws
                // ClassCastException.
                intent.putExtra(EXTRA_IMAGE_LIST,(Serializable) dataList.get(position).imageList);
                startActivity(intent);
                // Finishing here drops this screen from the back stack, so backing out of the
                // image grid does not return to the bucket list.
                finish();

            }
        });
    }
    
    @Override
    public void initView(View view) {
        // Order matters: the helper must be initialised before initData reads buckets, and
        // dataList must be filled before initView() creates the adapter.
        helper = ToolAlbumHelper.getHelper();
        helper.init(getApplicationContext());
        initData();
        initView();
        
    }

    @Override
    public void resume() {
    }

    @Override
    public void restart() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
