/*
 * Startup splash screen. It triggers a Umeng update check, then fades the root view from 30% to
 * full opacity over two seconds. When the fade ends, it opens the main activity and finishes
 * itself, so navigation depends on the animation completing.
 */
package com.dravotor.property.locker.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.dravotor.property.locker.AppContext;
import com.dravotor.property.locker.R;
import com.dravotor.property.locker.base.BaseActivity;
import com.dravotor.property.locker.tools.UIHelper;
import com.umeng.update.UmengUpdateAgent;

/***
 * 启动页面
 */
public class LauncherActivity extends BaseActivity {
    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(View view) {
        // Runs before the fade starts, so the update check begins as soon as the splash view is
        // set up.
        UmengUpdateAgent.update(this);
        // 渐变展示启动屏
        AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
        aa.setDuration(2000);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Navigation is driven only by the end of the fade; the start and repeat callbacks
                // do nothing.
                redirectTo();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // setAnimation attaches the fade to the view rather than starting it immediately, so it
        // runs when the view is next drawn.
        view.setAnimation(aa);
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
     * 跳转到主界面
     */
    private void redirectTo() {
        AppContext.getInstance();
        UIHelper.showMainActivity(this,0);
        finish();
    }

}
