/*
 * Shows a paged welcome guide of three drawables with a dot indicator and marks the app as no
 * longer on its first start. The action layout appears only while the last page is showing. Both
 * the button and the action layout lead to gotonext. gotonext opens the main activity for a
 * logged-in user, otherwise it opens the community auth page, and in both cases it finishes the
 * guide. doBusiness uses imageIndicatorView, which is found in initView, so initView must run
 * before doBusiness.
 */
package com.dravotor.property.locker.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.base.BaseApplication;
import com.dravotor.property.locker.tools.UIHelper;
import com.dravotor.property.locker.ui.fragment.SimpleBackPage;
import com.dravotor.property.locker.view.imageindicator.ImageIndicatorView;

/***
 * 引导页面 展示后不再启动
 */
public class GuideActivity extends BaseActivity {
    /**圆点指示view**/
    private ImageIndicatorView imageIndicatorView;
    @Bind(R.id.linearLayoutTaskAction)
    LinearLayout linearLayoutTaskAction;
    @Bind(R.id.buttonNew)
    Button buttonNew;

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public View bindView() {
        return null;
    }

    @SuppressLint("NewApi")
    @Override
    public void initView(View view) {
        imageIndicatorView = (ImageIndicatorView) findViewById(R.id.guide_indicate_view);
        imageIndicatorView.setOnItemChangeListener(new ImageIndicatorView.OnItemChangeListener() {
            @Override
            public void onPosition(int position, int totalCount) {
                // Positions are zero-based. With three images, only position 2 gives 2+1 == 3, so
                // the action layout is visible on the last page and hidden on every other page.
                if (position+1 == totalCount){
                    linearLayoutTaskAction.setVisibility(View.VISIBLE);
                }else{
                    linearLayoutTaskAction.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void destroy() {
    }
    
    @Override
    public void doBusiness(Context mContext) {
        Integer[] resArray = new Integer[]{
                R.drawable.welcome_01_480x854,
                R.drawable.welcome_02_480x854,
                R.drawable.welcome_03_480x854};
        imageIndicatorView.setupLayoutByDrawable(resArray);
        imageIndicatorView.setIndicateStyle(1);
        imageIndicatorView.show();
        //启动设置false
        BaseApplication.setFirstStart(false);
        // The button and the action layout share one action, so a tap on either one leaves the
        // guide the same way.
        buttonNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotonext();
            }
        });
        linearLayoutTaskAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotonext();
            }
        });

    }

    /**
     * 跳到下一个页面
     */
    public void gotonext() {
        boolean isAuth = AppContext.getInstance().isLogin();
        // Login state is checked at tap time, not when the guide opened.
        if (isAuth) {
            UIHelper.showMainActivity(this,0);
            finish();
        } else {
            Bundle bundle = new Bundle();
            // The auth page receives a bundle with this boolean set to true. It is requested with
            // code 1015, and the guide finishes right after starting it.
            bundle.putBoolean("BUNDLE_VALUE_2", true);
            UIHelper.showSimpleBackForResult(getActivity(), 1015, SimpleBackPage.AuthCommunityFragment, bundle);
            finish();
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void restart() {
    }
}
