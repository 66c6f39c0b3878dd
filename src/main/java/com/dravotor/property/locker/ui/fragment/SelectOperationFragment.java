/*
 * Lets the user choose between joining a scanned household and creating their own. onCreate takes
 * a ScanBean from the arguments, and onCreateView binds the views and sets the title from it.
 * onViewCreated then writes the description from the same bean. Both buttons share one click
 * handler that tells the two modes apart by view id.
 */
package com.dravotor.property.locker.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.base.BaseFragment;
import com.dravotor.property.locker.bean.ScanBean;

public class SelectOperationFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.imageButtonChuangjianwojia)
    ImageButton imageButtonChuangjianwojia;

    @Bind(R.id.imageButtonJiarutajia)
    ImageButton imageButtonJiarutajia;

    @Bind(R.id.textViewDesc)
    TextView textViewDesc;

    /**
     * Read in onCreate, before onCreateView and onViewCreated use it; null when no arguments were
     * given.
     */
    ScanBean bean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bean = (ScanBean) bundle.getSerializable("BUNDLE_VALUE_6");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        view = inflater.inflate(R.layout.fragment_select_operation, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestData(true);//请求数据
        fillUI();
    }

    private void requestData(boolean isRefresh) {
    }

    private void fillUI() {
        // Without a bean the description keeps whatever text the layout defines.
        if (bean == null) {
            return;
        }
        // Building, unit and room are joined with no separator, so building "3", unit "2" and room
        // "101" read as "32101". Only the two choices and the owner's name are colored green.
        textViewDesc.setText(Html.fromHtml("您是想<font color=\"#499846\">直接加入</font>" + bean.getCommunityName() + "小区" +bean.getBuildingNo() + bean.getUnitNo() + bean.getRoomNo() + "的<font color=\"#499846\">"+bean.getRealName()+"家</font>吗？还是想<font color=\"#499846\">创建我家</font>？"));
    }

    /**
     * 初始化组件
     */
    @Override
    public void initView(View view) {
        // Assumes the host activity is a BaseActivity. The title becomes the owner's name plus
        // "的家" when a bean exists, and "选择模式" otherwise.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (bean != null) {
            baseActivity.setTitleBarText(0, bean.getRealName() + "的家");
        } else {
            baseActivity.setTitleBarText(0, "选择模式");
        }
        imageButtonChuangjianwojia.setOnClickListener(this);
        imageButtonJiarutajia.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.imageButtonJiarutajia:
                // Join maps to mode 0 and create maps to mode 1 under BUNDLE_VALUE_5, and each
                // mode carries the scanned bean.
                bundle.putInt("BUNDLE_VALUE_5", 0);
                bundle.putSerializable("BUNDLE_VALUE_6", bean);
                break;
            case R.id.imageButtonChuangjianwojia:
                bundle.putInt("BUNDLE_VALUE_5", 1);
                bundle.putSerializable("BUNDLE_VALUE_6", bean);
                break;

        }
    }
}
