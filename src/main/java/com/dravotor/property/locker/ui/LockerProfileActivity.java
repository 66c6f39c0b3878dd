/*
 * Personal centre screen. It titles the bar, hides the scan button, and makes back finish the
 * activity. It fills the name, phone and address from the logged-in user and registers itself as
 * the click listener for seven option layouts. Three of those layouts are Butter Knife fields and
 * four are looked up by id. onClick dispatches on the clicked view's id: one case starts
 * OpenrecordActivity directly, and the other six open a page through UIHelper. Only the about page
 * is opened for a result, with request code 1011.
 */
package com.dravotor.property.locker.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;

/***
 * 个人信息
 */
public class LockerProfileActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.linear_OpRecord)
    LinearLayout linear_OpRecord;
    
    @Bind(R.id.linear_OpHelp)
    LinearLayout linear_OpHelp;
    
    @Bind(R.id.linear_OpAbout)
    LinearLayout linear_OpAbout;
    
    @Bind(R.id.textViewName)
    TextView textViewName;
    @Bind(R.id.textViewPhone)
    TextView textViewPhone;
    @Bind(R.id.textViewAddress)
    TextView textViewAddress;

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_profile;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {

        BaseActivity activity = getActivity();
        activity.setTitleBarText(0,"个人中心");
        // Passing View.GONE with no listener hides the scan control for this screen.
        activity.setRelativeLayoutScanClickListener(View.GONE,null);
        activity.setBackClickListener(0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Name, phone and address are read from the logged-in user each time the view is set up.
        textViewName.setText(AppContext.getInstance().getLoginUser().getRealName());
        // Each of these calls dereferences getLoginUser() directly, so the screen assumes a user
        // object is present when it is set up.
        textViewPhone.setText(AppContext.getInstance().getLoginUser().getPhoneNo());
        textViewAddress.setText(AppContext.getInstance().getLoginUser().getAddress());
        linear_OpAbout.setOnClickListener(this);
        linear_OpHelp.setOnClickListener(this);
        linear_OpRecord.setOnClickListener(this);
        // These four layouts have no bound fields and are found by id here. findViewById returns
        // null if an id is absent from the layout, and setting a listener on that null would
        // throw.
        findViewById(R.id.linear_OpOrder).setOnClickListener(this);
        findViewById(R.id.linear_OpCard).setOnClickListener(this);
        findViewById(R.id.linear_OpQr).setOnClickListener(this);
        findViewById(R.id.linear_OpPhone).setOnClickListener(this);
    }

    @Override
    public void destroy() {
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

    /**
     * Handles only the layouts registered in initView; any other id falls through with no action.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.linear_OpRecord:
                // The open-record list is started as its own activity, while every other option
                // goes through UIHelper's single-page container.
                Intent intent = new Intent(LockerProfileActivity.this, OpenrecordActivity.class);
                startActivity(intent);
                break;
            case R.id.linear_OpHelp:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.HelpFragment);
                break;
            case R.id.linear_OpAbout:
                // Unlike the other options, the about page is opened for a result under request
                // code 1011.
                UIHelper.showSimpleBackForResult(getActivity(), 1011, SimpleBackPage.WebViewAboutFragment);
                break;
            case R.id.linear_OpOrder:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.OrderListFragment);
                break;
            case R.id.linear_OpCard:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.CardCouponsViewPagerFragment);
                break;
            case R.id.linear_OpQr:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.MyQrFragment);
                break;
            case R.id.linear_OpPhone:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.ModifyPhoneFragment);
                break;
        }
    }
}
